package com.quavalia.hongboinnovation.mine.home;

import android.view.View;

import com.quavalia.hongboinnovation.mine.activity.SignRecordActivity;
import com.quavalia.hongboinnovation.system.http.IntentUtils;

/**
 * the SignRecordClickListener class which is Listener Class - "签到记录" button
 */

class SignRecordClickListener implements View.OnClickListener {

    final MineFragment fragment;

    /**
     * Keeps the fragment to get its activity when the item is clicked.
     */
    SignRecordClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //go to SignRecord Activity
        IntentUtils.gotoActivity(fragment.getActivity(), SignRecordActivity.class);

    }
}
