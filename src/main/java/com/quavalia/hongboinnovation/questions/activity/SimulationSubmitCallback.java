/*
 * Handles the reply to submitting a simulation paper. On success it parses the JSON into an
 * AnswerStatistics object kept as examResult, toasts the success text, opens ExamResultsActivity
 * with the statistics and the paper as extras, and finishes the exam screen. On failure it toasts
 * the server's info text and the exam stays open.
 */
package com.quavalia.hongboinnovation.questions.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.questions.model.AnswerStatistics;
import com.quavalia.hongboinnovation.system.bean.ResponseBean;
import com.quavalia.hongboinnovation.system.http.ResponseHandler;
import com.quavalia.hongboinnovation.system.http.StringUtils;
import com.quavalia.hongboinnovation.system.http.ToastUtils;

/**
 * 模拟考试交卷回调
 */
class SimulationSubmitCallback implements ResponseHandler {
    final SimulationAnswerModeActivity activity;

    SimulationSubmitCallback(SimulationAnswerModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void before() {

    }

    @Override
    public void response(ResponseBean responseBean) {
        if (responseBean.isSuccess()) {
            String responseText = (String) responseBean.getData();
            // An empty reply returns with no toast and leaves the exam screen open.
            if (StringUtils.isEmpty(responseText)) {
                return;
            }
            activity.examResult = JSON.parseObject(responseText, AnswerStatistics.class);
            ToastUtils.show(activity, activity.getString(R.string.paper_submit_success));
            Bundle bundle = new Bundle();
            bundle.putSerializable(activity.getString(R.string.exam_result_extra), activity.examResult);
            bundle.putSerializable(activity.getString(R.string.exam_extra), activity.paper);
            Intent intent = new Intent(activity, ExamResultsActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            // Finishing after starting the results screen takes the exam off the back stack, so
            // Back does not return to the paper.
            activity.finish();
        } else {
            ToastUtils.show(activity, responseBean.getInfo());
        }
    }
}
