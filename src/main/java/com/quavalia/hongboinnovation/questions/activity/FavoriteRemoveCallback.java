/*
 * Handles the reply to removing a favorite. On success it shows the removal tip from resources and
 * unselects the favorite button; on failure it toasts the server's info text and leaves the
 * favorite state as it was.
 */
package com.quavalia.hongboinnovation.questions.activity;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.bean.ResponseBean;
import com.quavalia.hongboinnovation.system.http.ResponseHandler;
import com.quavalia.hongboinnovation.system.http.ToastUtils;

/**
 * 取消收藏回调
 */
class FavoriteRemoveCallback implements ResponseHandler {
    final PracticeAnswerModeActivity activity;

    FavoriteRemoveCallback(PracticeAnswerModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void before() {

    }

    @Override
    public void response(ResponseBean responseBean) {
        if (responseBean.isSuccess()) {
            ToastUtils.show(activity, activity.getString(R.string.question_remove_favorite_tip));
            // The button's selected state is the visible mark, so it is cleared together with the
            // flag to keep the two in step.
            activity.favoriteText.setSelected(false);
            // Clearing isFavorite makes the next favorite click call addFavorite instead of
            // delete.
            activity.isFavorite = false;
        } else {
            ToastUtils.show(activity, responseBean.getInfo());
        }
    }
}
