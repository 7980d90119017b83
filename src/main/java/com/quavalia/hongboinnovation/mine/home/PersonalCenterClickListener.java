package com.quavalia.hongboinnovation.mine.home;

import android.view.View;

import com.quavalia.hongboinnovation.mine.activity.PersonalCenterActivity;
import com.quavalia.hongboinnovation.system.http.IntentUtils;

/**
 * the PersonalCenterClickListener class which is Listener Class - personal center button
 */

class PersonalCenterClickListener implements View.OnClickListener {

    final MineFragment fragment;

    /**
     * Keeps the fragment to get its activity when the item is clicked.
     */
    PersonalCenterClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // go to PersonalCenter Activity
        IntentUtils.gotoActivity(fragment.getActivity(), PersonalCenterActivity.class);

    }
}
