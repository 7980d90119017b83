/*
 * Turns the student info reply into a StudentRecord, stores it on the activity and shows it. A
 * failed reply is ignored and no message is shown.
 */
package com.quavalia.hongboinnovation.mine.activity;

import com.alibaba.fastjson.JSON;
import com.quavalia.hongboinnovation.mine.entity.StudentRecord;
import com.quavalia.hongboinnovation.system.bean.ResponseBean;
import com.quavalia.hongboinnovation.system.http.ResponseHandler;

class PersonalInfoCallback implements ResponseHandler {
    final PersonalCenterActivity activity;

    PersonalInfoCallback(PersonalCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void before() {

    }

    @Override
    public void response(ResponseBean result) {
        if (result.isSuccess()) {
            String jsonResult = (String) result.getData();

            // fastjson gives null for null or empty text, and the null check below then leaves the
            // screen unchanged.
            activity.personInfo = JSON.parseObject(jsonResult, StudentRecord.class);
            if (activity.personInfo != null) {
                activity.showPersonInfo(activity.personInfo);
            }
        }
    }
}
