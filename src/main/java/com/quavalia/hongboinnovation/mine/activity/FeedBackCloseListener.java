/*
 * Closes the feedback screen by finishing the FeedBackActivity passed in when the bound view is
 * clicked.
 */
package com.quavalia.hongboinnovation.mine.activity;

import android.view.View;

class FeedBackCloseListener implements View.OnClickListener {
    final FeedBackActivity activity;

    FeedBackCloseListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
