/*
 * Handles the reply to a feedback submission: success shows a confirmation and closes the screen,
 * while a failure picks its message by status code.
 */
package com.quavalia.hongboinnovation.mine.activity;

import com.quavalia.hongboinnovation.system.bean.ResponseBean;
import com.quavalia.hongboinnovation.system.http.ResponseHandler;
import com.quavalia.hongboinnovation.system.http.ToastUtils;

class FeedBackResponseCallback implements ResponseHandler {
    final FeedBackActivity activity;

    FeedBackResponseCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void before() {

    }

    @Override
    public void response(ResponseBean result) {
        if (result.isSuccess()) {
            ToastUtils.show(activity, "反馈成功");
            activity.finish();
        } else if (result.getStatus() == 2) {
            ToastUtils.show(activity, "系统异常");
        } else if (result.getStatus() == 3) {
            ToastUtils.show(activity, "未登录");
        } else {
            ToastUtils.show(activity, result.getInfo());
        }
    }
}
