/*
 * Finishes ScanCourseInfoActivity when its title-bar back image is tapped, without sending any
 * sign-in request.
 */
package com.quavalia.hongboinnovation.home.activity;

import android.view.View;

class ScanBackClickListener implements View.OnClickListener {
    final ScanCourseInfoActivity activity;

    ScanBackClickListener(ScanCourseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
