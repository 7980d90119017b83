/*
 * Closes the change-password screen by finishing the ModifyPasswordActivity given at construction
 * when the view is clicked.
 */
package com.quavalia.hongboinnovation.mine.activity;

import android.view.View;

class ModifyPasswordCloseListener implements View.OnClickListener {
    final ModifyPasswordActivity activity;

    ModifyPasswordCloseListener(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
