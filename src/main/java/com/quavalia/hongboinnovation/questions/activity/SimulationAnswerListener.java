/*
 * Tracks answers in simulation mode, for pager type 1 only. A right answer advances the pager
 * unless it is on the last question and bumps rightCount, and a wrong answer bumps wrongCount; in
 * both cases the answer at that position is saved.
 */
package com.quavalia.hongboinnovation.questions.activity;

import com.quavalia.hongboinnovation.questions.adapter.OnExamAnswerOptionListener;
import com.quavalia.hongboinnovation.system.http.LogUtils;

class SimulationAnswerListener implements OnExamAnswerOptionListener {
    final SimulationAnswerModeActivity activity;

    SimulationAnswerListener(SimulationAnswerModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnswerOption(int pagerType, int position, boolean answer) {
        LogUtils.logErrorMessage("SimulationAnswerModeActivity  onAnswerOption======================>" + position);
        if (pagerType == 1 && answer) {
            if (position + 1 < activity.questions.size()) {
                activity.view_pager.setCurrentItem(position + 1);
            }
            activity.rightCount += 1;
        }
        if (pagerType == 1 && !answer) {
            activity.wrongCount += 1;

        }
        // Saving is kept apart from scoring, so wrong answers are saved as well.
        if (pagerType == 1) {
            activity.saveAnswer(position);
        }
    }
}
