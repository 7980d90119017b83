/*
 * On click, asks the activity to remove a question. It uses the favorites delete endpoint when
 * collectType is 0 and the error-book delete endpoint for any other value.
 */
package com.quavalia.hongboinnovation.mine.activity;

import android.view.View;

import com.quavalia.hongboinnovation.system.http.HttpUtils;

class CollectDeleteClickListener implements View.OnClickListener {
    final CollectOrErrorQuestionsActivity activity;

    CollectDeleteClickListener(CollectOrErrorQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.collectType == 0) {
            activity.removeQuestion(HttpUtils.server() + "/rest/api/paper/delfavorite");
        } else {
            activity.removeQuestion(HttpUtils.server() + "/rest/api/paper/delerror");
        }
    }
}
