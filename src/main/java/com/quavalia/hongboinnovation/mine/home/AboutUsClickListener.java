/*
 * Opens the about-us screen from the mine page: MineFragment attaches one instance to its about-us
 * row, and each click starts AboutUsActivity from the fragment's host activity.
 */
package com.quavalia.hongboinnovation.mine.home;

import android.view.View;

import com.quavalia.hongboinnovation.mine.activity.AboutUsActivity;
import com.quavalia.hongboinnovation.system.http.IntentUtils;

/**
 * the AboutUsClickListener class which is Listener Class - "关于我们“button
 */

class AboutUsClickListener implements View.OnClickListener {

    final MineFragment fragment;

    AboutUsClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //goto AboutUs Activity
        IntentUtils.gotoActivity(fragment.getActivity(), AboutUsActivity.class);
    }
}
