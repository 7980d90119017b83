/*
 * Counts practice answers reported by the answer adapter, for pager type 0 only. A right answer
 * advances the pager unless it is on the last question and bumps the right count; a wrong answer
 * bumps the wrong count and stays. Each label updates with its count.
 */
package com.quavalia.hongboinnovation.questions.activity;

import com.quavalia.hongboinnovation.questions.adapter.OnAnswerOptionListener;

/**
 * 答题事件接口实现
 */
class PracticeAnswerListener implements OnAnswerOptionListener {
    final PracticeAnswerModeActivity activity;

    PracticeAnswerListener(PracticeAnswerModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnswerOption(int pagerType, int position, boolean answer) {
        if (pagerType == 0 && answer) {
            // With 10 questions, a right answer at position 9 gives 10, which is not below 10, so
            // the pager stays.
            if (position + 1 < activity.questions.size()) {
                activity.viewPager.setCurrentItem(position + 1);
            }
            activity.rightCount += 1;
            activity.rightCountText.setText(activity.rightCount + "");
        }
        if (pagerType == 0 && !answer) {
            activity.wrongCount += 1;
            activity.wrongCountText.setText(activity.wrongCount + "");
        }
    }
}
