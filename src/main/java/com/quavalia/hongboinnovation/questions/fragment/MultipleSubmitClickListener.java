/*
 * Sends a click on the exam question's submit button to ExamQuestionFragment.submitAnswer, which
 * judges the multiple-choice selection.
 */
package com.quavalia.hongboinnovation.questions.fragment;

import android.view.View;

class MultipleSubmitClickListener implements View.OnClickListener {
    final ExamQuestionFragment fragment;

    MultipleSubmitClickListener(ExamQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.submitAnswer();
    }
}
