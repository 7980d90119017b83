/*
 * Handles the close button of the collected or wrong-question screen by finishing the
 * CollectOrErrorQuestionsActivity given at construction.
 */
package com.quavalia.hongboinnovation.mine.activity;

import android.view.View;

class CollectCloseListener implements View.OnClickListener {
    final CollectOrErrorQuestionsActivity activity;

    CollectCloseListener(CollectOrErrorQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
