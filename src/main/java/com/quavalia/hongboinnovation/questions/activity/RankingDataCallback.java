/*
 * Loads student rankings. A successful, non-empty reply replaces the rankings list with parsed
 * ExamScore objects, then the activity shows the top three and the adapter redraws. A failed reply
 * is ignored with no message.
 */
package com.quavalia.hongboinnovation.questions.activity;

import com.alibaba.fastjson.JSON;
import com.quavalia.hongboinnovation.questions.model.ExamScore;
import com.quavalia.hongboinnovation.system.bean.ResponseBean;
import com.quavalia.hongboinnovation.system.http.ResponseHandler;
import com.quavalia.hongboinnovation.system.http.StringUtils;

/**
 * 获取学生排名回调
 */
class RankingDataCallback implements ResponseHandler {
    final RankingActivity activity;

    RankingDataCallback(RankingActivity activity) {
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
            // Clearing first makes each reply replace the ranking instead of appending to it.
            activity.rankings.clear();
            activity.rankings.addAll(JSON.parseArray(responseText, ExamScore.class));
            // Runs after the list is refilled, so the top three come from the new rankings.
            activity.showTopThree();
            activity.adapter.notifyDataSetChanged();
        }
    }
}
