/*
 * Toggles the current question's favorite state on click: it asks the activity to delete the
 * favorite when isFavorite is set, and to add one otherwise.
 */
package com.quavalia.hongboinnovation.questions.activity;

import android.view.View;

import com.quavalia.hongboinnovation.system.http.HttpUtils;

/**
 * 收藏点击事件
 */
class FavoriteClickListener implements View.OnClickListener {
    final PracticeAnswerModeActivity activity;

    FavoriteClickListener(PracticeAnswerModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // isFavorite decides whether a click removes or adds.
        if (activity.isFavorite) {
            activity.removeFavorite(HttpUtils.server() + "/rest/api/paper/delfavorite");
        } else {
            activity.addFavorite();
        }
    }
}
