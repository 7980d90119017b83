package com.quavalia.hongboinnovation.mine.activity;

import android.view.View;

class CollectDeleteClickListener implements View.OnClickListener {
    final CollectOrErrorQuestionsActivity activity;

    CollectDeleteClickListener(CollectOrErrorQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.collectType == 0) {
            activity.removeQuestion("http://203.0.113.10:8080/rest/api/paper/delfavorite");
        } else {
            activity.removeQuestion("http://203.0.113.10:8080/rest/api/paper/delerror");
        }
    }
}
