/*
 * Handles the server reply to the course-info request sent by
 * ScanCourseInfoActivity.getCourseInfo. On success it parses the JSON string into the activity's
 * courseInfo and asks the activity to fill its views. Status 4 shows the course-not-exist toast,
 * and any other failure shows the server's own info text.
 */
package com.quavalia.hongboinnovation.home.activity;

import com.alibaba.fastjson.JSON;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.home.model.CourseInfo;
import com.quavalia.hongboinnovation.system.bean.ResponseBean;
import com.quavalia.hongboinnovation.system.http.ResponseHandler;
import com.quavalia.hongboinnovation.system.http.ToastUtils;

class CourseInfoCallback implements ResponseHandler {
    final ScanCourseInfoActivity activity;

    CourseInfoCallback(ScanCourseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void before() {

    }

    @Override
    public void response(ResponseBean bean) {
        if (bean.isSuccess()) {
            String data = (String) bean.getData();
            activity.courseInfo = JSON.parseObject(data, CourseInfo.class);
            if (activity.courseInfo != null) {
                // Status 1 marks a loaded course; the null check above skips filling when parsing
                // yields nothing.
                activity.courseInfo.setStatus(1);
                //显示课程信息
                activity.fillCourseInfo();
            }
        } else if (bean.getStatus() == 4) {
            ToastUtils.show(activity, activity.getString(R.string.course_not_exist));
            // Only a courseInfo already loaded by an earlier success can be marked 4; nothing is
            // created here.
            if (activity.courseInfo != null) {
                activity.courseInfo.setStatus(4);
            }
        } else {
            ToastUtils.show(activity, bean.getInfo());
        }
    }
}
