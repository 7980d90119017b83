/*
 * Reports the result of the sign-in post to the user as a toast. Success also closes
 * ScanCourseInfoActivity. Status 4 shows the course-not-exist text, status 6 the course-overdue
 * text, and any other failure a generic sign-failed text.
 */
package com.quavalia.hongboinnovation.home.activity;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.bean.ResponseBean;
import com.quavalia.hongboinnovation.system.http.ResponseHandler;
import com.quavalia.hongboinnovation.system.http.ToastUtils;

class SignResponseCallback implements ResponseHandler {
    final ScanCourseInfoActivity activity;

    SignResponseCallback(ScanCourseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void before() {

    }

    @Override
    public void response(ResponseBean bean) {
        if (bean.isSuccess()) {
            //签到成功
            ToastUtils.show(activity, activity.getString(R.string.course_sign_success));
            activity.finish();
        } else if (bean.getStatus() == 4) {
            ToastUtils.show(activity, activity.getString(R.string.course_not_exist));
        } else if (bean.getStatus() == 6) {
            ToastUtils.show(activity, activity.getString(R.string.course_overdue));
        } else {
            // Unlike CourseInfoCallback, this branch does not show the server's info text.
            ToastUtils.show(activity, activity.getString(R.string.course_sign_failed));
        }
    }
}
