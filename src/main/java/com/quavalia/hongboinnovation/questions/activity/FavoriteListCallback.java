/*
 * Refreshes the activity's favorites from a server reply and, when the question on screen is among
 * them, records its position in favoriteIndex and marks it as a favorite. A call from a thread
 * other than the main one re-posts itself with runOnUiThread, so the lists and views are touched
 * only on the main thread. A match compares each favorite's question id with the id of the
 * question at currentPosition.
 */
package com.quavalia.hongboinnovation.questions.activity;

import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quavalia.hongboinnovation.mine.entity.StudentQuestion;
import com.quavalia.hongboinnovation.system.bean.ResponseBean;
import com.quavalia.hongboinnovation.system.http.HandlerUtils;
import com.quavalia.hongboinnovation.system.http.ResponseHandler;
import com.quavalia.hongboinnovation.system.http.StringUtils;
import com.quavalia.hongboinnovation.system.http.ToastUtils;

/**
 * 获取我的收藏回调
 */
class FavoriteListCallback implements ResponseHandler {
    final PracticeAnswerModeActivity activity;

    FavoriteListCallback(PracticeAnswerModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void before() {

    }

    @Override
    public void response(ResponseBean responseBean) {
        // postAsyn answers on OkHttp's thread: handle the reply on the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity.runOnUiThread(() -> response(responseBean));
            return;
        }
        if (responseBean.isSuccess()) {
            String responseText = (String) responseBean.getData();
            if (StringUtils.isEmpty(responseText)) {
                return;
            }
            // Clearing first makes each reply replace the previous favorites instead of adding
            // duplicates.
            activity.favorites.clear();
            activity.favorites.addAll(JSON.parseArray(responseText, StudentQuestion.class));
            // With no question at currentPosition, such as before questions have loaded, the
            // favorites are stored but nothing is marked.
            if (activity.questions.size() <= activity.currentPosition) {
                return;
            }
            for (int i = 0; i < activity.favorites.size(); i++) {
                if (TextUtils.equals(activity.favorites.get(i).getQuestionid(), activity.questions.get(activity.currentPosition).getId())) {
                    activity.favoriteIndex = i;
                    // Message 61 is routed through the handler, which sets isFavorite and selects
                    // the favorite button.
                    HandlerUtils.sendMessage(activity.handler, 61);
                    break;
                }
            }
        } else {
            ToastUtils.show(activity, responseBean.getInfo());
        }
    }
}
