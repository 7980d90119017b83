package com.quavalia.hongboinnovation.questions.fragment;

import com.quavalia.hongboinnovation.questions.adapter.OnExamMultipleSelectionListener;

/**
 * Toggling a multiple-choice option only redraws it. isSelected is ignored and judging waits for
 * submit.
 */
class MultipleSelectionHandler implements OnExamMultipleSelectionListener {
    final ExamQuestionFragment fragment;

    MultipleSelectionHandler(ExamQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMultipleSelection(int position, boolean isSelected) {
        fragment.optionAdapter.notifyDataSetChanged();
    }
}
