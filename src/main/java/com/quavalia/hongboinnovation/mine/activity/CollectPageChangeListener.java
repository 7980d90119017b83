/*
 * Tracks the pager page: each selection stores the index on the activity and shows a 1-based
 * counter, so index 0 of 12 questions reads 1/12. Scroll callbacks do nothing.
 */
package com.quavalia.hongboinnovation.mine.activity;

import android.support.v4.view.ViewPager;

class CollectPageChangeListener implements ViewPager.OnPageChangeListener {
    final CollectOrErrorQuestionsActivity activity;

    CollectPageChangeListener(CollectOrErrorQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int index) {
        activity.currentIndex = index;
        activity.txt_question_count.setText(index + 1 + "/" + activity.questions.size());
    }
}
