package com.quavalia.hongboinnovation.questions.activity;

import android.view.View;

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
            activity.toggleFavorite("http://203.0.113.1:8080/rest/api/paper/delfavorite");
        } else {
            activity.addFavorite();
        }
    }
}
