/*
 * Keeps the practice screen in step with the pager. When a page is selected it stores the position
 * as currentPosition, updates the counter, clears the favorite mark and reloads favorites so that
 * the new question can be marked. Scroll events are ignored.
 */
package com.quavalia.hongboinnovation.questions.activity;

import android.support.v4.view.ViewPager;

import com.quavalia.hongboinnovation.system.http.HttpUtils;

/**
 * 翻页事件侦听接口
 */
class PracticePageChangeListener implements ViewPager.OnPageChangeListener {
    final PracticeAnswerModeActivity activity;

    PracticePageChangeListener(PracticeAnswerModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPosition = position;
        activity.currentIndexText.setText((position + 1) + "/" + activity.questions.size());
        // Clearing the mark first means the previous page's favorite state never shows on the new
        // question while the list reloads.
        activity.favoriteText.setSelected(false);
        activity.isFavorite = false;
        activity.loadFavorites(HttpUtils.server() + "/rest/api/paper/favoritelist");
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
