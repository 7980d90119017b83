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
        // answerShown doubles as the "current question is a favorite" flag, and it decides whether
        // a click removes or adds.
        if (activity.answerShown) {
            activity.toggleFavorite(HttpUtils.server() + "/rest/api/paper/delfavorite");
        } else {
            activity.addFavorite();
        }
    }
}
