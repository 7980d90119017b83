/*
 * When a page is selected, records it as currentIndex and shows a one-based counter over the
 * question total. Scroll events are ignored.
 */
package com.quavalia.hongboinnovation.questions.activity;

import android.support.v4.view.ViewPager;

class SimulationPageChangeListener implements ViewPager.OnPageChangeListener {
    final SimulationAnswerModeActivity activity;

    SimulationPageChangeListener(SimulationAnswerModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.currentIndex = position;
        // The position is zero-based, so page 0 of 50 questions reads "1/50".
        activity.txt_question_count.setText((position + 1) + "/" + activity.questions.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
