/*
 * Handles the server reply to deleting a question. On success it reloads the list that matches the
 * activity's collectType and shows a deletion message; otherwise it shows the server's info text.
 */
package com.quavalia.hongboinnovation.mine.activity;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.http.HttpUtils;
import com.quavalia.hongboinnovation.system.bean.ResponseBean;
import com.quavalia.hongboinnovation.system.http.ResponseHandler;
import com.quavalia.hongboinnovation.system.http.ToastUtils;

class CollectDeleteCallback implements ResponseHandler {
    final CollectOrErrorQuestionsActivity activity;

    CollectDeleteCallback(CollectOrErrorQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void before() {

    }

    @Override
    public void response(ResponseBean result) {
        if (result.isSuccess()) {
            // collectType 0 means favorites, and any other value reloads the error list, the same
            // choice CollectDeleteClickListener makes for the delete endpoint.
            if (activity.collectType == 0) {
                activity.loadQuestions(HttpUtils.server() + "/rest/api/paper/favoritelist");
            } else {
                activity.loadQuestions(HttpUtils.server() + "/rest/api/paper/errors");
            }

            ToastUtils.show(activity, activity.getString(R.string.del_suc));
        } else {
            ToastUtils.show(activity, result.getInfo());
        }
    }
}
