/*
 * Opens TwoDScanActivity when the title bar's right text is tapped; HomeFragment gets the result
 * later through the scan broadcast it listens for.
 */
package com.quavalia.hongboinnovation.home.fragment;

import android.view.View;

import com.quavalia.hongboinnovation.home.activity.TwoDScanActivity;
import com.quavalia.hongboinnovation.system.http.IntentUtils;

class ScanClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    ScanClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        IntentUtils.gotoActivity(fragment.getActivity(), TwoDScanActivity.class);
    }
}
