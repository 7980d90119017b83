/*
 * Forwards a click on the practice question's submit button to
 * PracticeQuestionFragment.submitAnswer, which collects the selected options and judges them.
 */
package com.quavalia.hongboinnovation.questions.fragment;

import android.view.View;

class AnswerSubmitClickListener implements View.OnClickListener {
    final PracticeQuestionFragment fragment;

    AnswerSubmitClickListener(PracticeQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.submitAnswer();
    }
}
