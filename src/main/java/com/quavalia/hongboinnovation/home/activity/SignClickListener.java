/*
 * Sends the sign-in request only when BaseApplication.memberInfo is set and the activity holds a
 * non-empty course id; otherwise the tap does nothing and shows no message.
 */
package com.quavalia.hongboinnovation.home.activity;

import android.view.View;

import com.quavalia.hongboinnovation.system.base.BaseApplication;
import com.quavalia.hongboinnovation.system.http.StringUtils;

class SignClickListener implements View.OnClickListener {
    final ScanCourseInfoActivity activity;

    SignClickListener(ScanCourseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (BaseApplication.memberInfo != null) {
            if (!StringUtils.isEmpty(activity.courseId)) {
                activity.submitSign();
            }
        }
    }
}
