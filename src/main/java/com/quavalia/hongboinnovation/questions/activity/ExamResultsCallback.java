/*
 * Fills the exam results screen from a server reply. A successful reply's JSON text is parsed into
 * ExamRecord objects, appended to the activity's records list, and the record adapter is told to
 * redraw; a failed reply is ignored with no message.
 */
package com.quavalia.hongboinnovation.questions.activity;

import com.alibaba.fastjson.JSON;
import com.quavalia.hongboinnovation.questions.model.ExamRecord;
import com.quavalia.hongboinnovation.system.bean.ResponseBean;
import com.quavalia.hongboinnovation.system.http.ResponseHandler;
import com.quavalia.hongboinnovation.system.http.StringUtils;

/**
 * 考试成绩回调
 */
class ExamResultsCallback implements ResponseHandler {
    final ExamResultsActivity activity;

    ExamResultsCallback(ExamResultsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void before() {

    }

    @Override
    public void response(ResponseBean responseBean) {
        if (responseBean.isSuccess()) {
            String responseText = (String) responseBean.getData();
            // An empty reply text leaves the list and adapter untouched.
            if (StringUtils.isEmpty(responseText)) {
                return;
            }
            // Appends rather than replaces, so a second reply adds its records after the first.
            activity.records.addAll(JSON.parseArray(responseText, ExamRecord.class));
            activity.recordAdapter.notifyDataSetChanged();
        }
    }
}
