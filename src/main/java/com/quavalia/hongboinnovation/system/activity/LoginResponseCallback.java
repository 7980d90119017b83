/*
 * Handles the login reply. On success it parses data as a StudentRecord JSON string into
 * BaseApplication.memberInfo, opens MainActivity and finishes the login screen. On failure it
 * writes the server's info into tipText, or a default message when info is blank.
 */
package com.quavalia.hongboinnovation.system.activity;

import com.alibaba.fastjson.JSON;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.mine.entity.StudentRecord;
import com.quavalia.hongboinnovation.system.base.BaseApplication;
import com.quavalia.hongboinnovation.system.bean.ResponseBean;
import com.quavalia.hongboinnovation.system.http.IntentUtils;
import com.quavalia.hongboinnovation.system.http.ResponseHandler;
import com.quavalia.hongboinnovation.system.http.StringUtils;

/**
 * 登录结果：成功时保存学员信息（msg为ucode）并进入主界面，失败时在提示行显示原因
 */
class LoginResponseCallback implements ResponseHandler {
    final LoginActivity activity;

    LoginResponseCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void before() {

    }

    @Override
    public void response(ResponseBean result) {
        if (result.isSuccess()) {
            // data must be a JSON string on success, because it is cast to String before parsing.
            BaseApplication.memberInfo = JSON.parseObject((String) result.getData(), StudentRecord.class);
            IntentUtils.gotoActivity(activity, MainActivity.class);
            // finish() removes the login screen from the back stack once MainActivity has been
            // started.
            activity.finish();
        } else if (StringUtils.isEmpty(result.getInfo())) {
            activity.tipText.setText(R.string.error_login_phoneNum_or_password);
        } else {
            activity.tipText.setText(result.getInfo());
        }
    }
}
