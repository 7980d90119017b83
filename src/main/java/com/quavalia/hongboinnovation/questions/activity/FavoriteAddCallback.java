/*
 * Handles the reply to adding a favorite. On success it reloads the favorites list from the server
 * so the current question can be marked again, then toasts a success message; on failure it toasts
 * the server's info text.
 */
package com.quavalia.hongboinnovation.questions.activity;

import com.quavalia.hongboinnovation.system.bean.ResponseBean;
import com.quavalia.hongboinnovation.system.http.HttpUtils;
import com.quavalia.hongboinnovation.system.http.ResponseHandler;
import com.quavalia.hongboinnovation.system.http.ToastUtils;

/**
 * 添加收藏回调
 */
class FavoriteAddCallback implements ResponseHandler {
    final PracticeAnswerModeActivity activity;

    FavoriteAddCallback(PracticeAnswerModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void before() {

    }

    @Override
    public void response(ResponseBean responseBean) {
        if (responseBean.isSuccess()) {
            activity.loadFavorites(HttpUtils.server() + "/rest/api/paper/favoritelist");
            ToastUtils.show(activity, "收藏成功！");
        } else {
            ToastUtils.show(activity, responseBean.getInfo());
        }
    }
}
