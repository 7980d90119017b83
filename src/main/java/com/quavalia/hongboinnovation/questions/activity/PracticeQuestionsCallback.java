package com.quavalia.hongboinnovation.questions.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quavalia.hongboinnovation.questions.model.Question;
import com.quavalia.hongboinnovation.system.bean.ResponseBean;
import com.quavalia.hongboinnovation.system.http.HandlerUtils;
import com.quavalia.hongboinnovation.system.http.ResponseHandler;
import com.quavalia.hongboinnovation.system.http.StringUtils;
import com.quavalia.hongboinnovation.system.http.ToastUtils;

/**
 * 获取章节问题回调
 */
class PracticeQuestionsCallback implements ResponseHandler {
    final PracticeAnswerModeActivity activity;

    PracticeQuestionsCallback(PracticeAnswerModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void before() {

    }

    @Override
    public void response(ResponseBean responseBean) {
        if (responseBean.isSuccess()) {
            String responseText = (String) responseBean.getData();
            if (StringUtils.isEmpty(responseText)) {
                return;
            }
            // Network results replace the current list and are saved to the cache. On failure the
            // cached list is loaded instead.
            activity.questions.clear();
            activity.questions.addAll(JSON.parseArray(responseText, Question.class));
            activity.questionAdapter.notifyDataSetChanged();
            activity.saveToDatabase();
            // The counter is set to "1/" at once, without waiting for a page change.
            activity.currentIndexText.setText("1/" + activity.questions.size());
            // This guards the get(currentPosition) below when the new list is shorter than the
            // current position.
            if (activity.questions.size() <= activity.currentPosition) {
                return;
            }
            // As in FavoriteListCallback, favoriteIndex records the match before the button is marked.
            for (int i = 0; i < activity.favorites.size(); i++) {
                if (TextUtils.equals(activity.favorites.get(i).getQuestionid(), activity.questions.get(activity.currentPosition).getId())) {
                    activity.favoriteIndex = i;
                    HandlerUtils.sendMessage(activity.handler, 61);
                    break;
                }
            }
        } else {
            ToastUtils.show(activity, responseBean.getInfo());
            // Loads the list last saved for the chapter when the request fails.
            activity.loadFromDatabase();
        }
    }
}
