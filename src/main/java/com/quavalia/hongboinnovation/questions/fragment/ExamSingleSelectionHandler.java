/*
 * Handles a pick on a single-choice exam option. It marks the question answered and redraws the
 * options, then passes on the adapter's isRight flag as the verdict with first argument 1.
 */
package com.quavalia.hongboinnovation.questions.fragment;

import com.quavalia.hongboinnovation.questions.adapter.OnExamSingleSelectionListener;

class ExamSingleSelectionHandler implements OnExamSingleSelectionListener {
    final ExamQuestionFragment fragment;

    ExamSingleSelectionHandler(ExamQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSingleSelection(int position, boolean isRight) {
        fragment.question.setIsResponse(true); // 设置题目为已结束
        fragment.optionAdapter.notifyDataSetChanged();
        if (isRight) {
            fragment.answerListener.onAnswerOption(1, fragment.index, true);

        } else {
            fragment.answerListener.onAnswerOption(1, fragment.index, false);
        }
    }
}
