/*
 * Closes the sign-in history screen by finishing the SignRecordActivity given at construction when
 * the view is clicked.
 */
package com.quavalia.hongboinnovation.mine.activity;

import android.view.View;

class SignRecordCloseListener implements View.OnClickListener {
    final SignRecordActivity activity;

    SignRecordCloseListener(SignRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
