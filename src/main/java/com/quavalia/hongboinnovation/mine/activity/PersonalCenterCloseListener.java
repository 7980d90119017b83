/*
 * Closes the personal-center screen by finishing the PersonalCenterActivity passed in when the
 * view is clicked.
 */
package com.quavalia.hongboinnovation.mine.activity;

import android.view.View;

class PersonalCenterCloseListener implements View.OnClickListener {
    final PersonalCenterActivity activity;

    PersonalCenterCloseListener(PersonalCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
