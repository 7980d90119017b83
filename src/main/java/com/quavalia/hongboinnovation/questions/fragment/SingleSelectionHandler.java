/*
 * Handles a pick on a single-choice practice option. It reports the adapter's verdict with first
 * argument 0, then reveals the answer section, marks the question answered and redraws the
 * options. The verdict is sent before any view changes.
 */
package com.quavalia.hongboinnovation.questions.fragment;

import com.quavalia.hongboinnovation.questions.adapter.SingleSelectionListener;

class SingleSelectionHandler implements SingleSelectionListener {
    final PracticeQuestionFragment fragment;

    SingleSelectionHandler(PracticeQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSingleSelection(int position, boolean isRight) {
        if (isRight) {
            fragment.answerListener.onAnswerOption(0, fragment.index, true);
        } else {
            fragment.answerListener.onAnswerOption(0, fragment.index, false);
        }

        fragment.setAnswerVisible(true);
        fragment.question.setIsResponsed(true); // 设置题目为已结束
        fragment.optionAdapter.notifyDataSetChanged();
    }
}
