/*
 * Handles the sign-log reply. On success it parses a CourseSign array into the activity's records
 * and refreshes the adapter; on failure it shows the server's info text or, if that is empty, a
 * generic failure string.
 */
package com.quavalia.hongboinnovation.mine.activity;

import com.alibaba.fastjson.JSON;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.mine.entity.CourseSign;
import com.quavalia.hongboinnovation.system.bean.ResponseBean;
import com.quavalia.hongboinnovation.system.http.ResponseHandler;
import com.quavalia.hongboinnovation.system.http.StringUtils;
import com.quavalia.hongboinnovation.system.http.ToastUtils;

class SignRecordCallback implements ResponseHandler {
    final SignRecordActivity activity;

    SignRecordCallback(SignRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void before() {

    }

    @Override
    public void response(ResponseBean result) {
        if (result.isSuccess()) {
            String jsonResult = (String) result.getData();
            // The records are added to the existing list without clearing it, so the adapter keeps
            // any entries already there.
            activity.records.addAll(JSON.parseArray(jsonResult, CourseSign.class));

            activity.adapter.notifyDataSetChanged();
        } else if (StringUtils.isEmpty(result.getInfo())) {
            ToastUtils.show(activity, activity.getString(R.string.sign_server_fail));
        } else {
            ToastUtils.show(activity, result.getInfo());
        }
    }
}
