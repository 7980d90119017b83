/*
 * Finishes the InfoActivity on a back-image tap, skipping the WebView history that the back key
 * walks.
 */
package com.quavalia.hongboinnovation.home.activity;

import android.view.View;

class InfoBackClickListener implements View.OnClickListener {
    final InfoActivity activity;

    InfoBackClickListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
