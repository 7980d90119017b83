/*
 * Opens the feedback screen from the mine page: MineFragment attaches one instance to its feedback
 * row, and each click starts FeedBackActivity through IntentUtils from the fragment's host
 * activity.
 */
package com.quavalia.hongboinnovation.mine.home;

import android.view.View;

import com.quavalia.hongboinnovation.mine.activity.FeedBackActivity;
import com.quavalia.hongboinnovation.system.http.IntentUtils;

/**
 * the FeedbackClickListener class which is Listener Class -"意见反馈"button
 */

class FeedbackClickListener implements View.OnClickListener {

    final MineFragment fragment;

    FeedbackClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        //goto FeedBack Activity
        IntentUtils.gotoActivity(fragment.getActivity(), FeedBackActivity.class);
    }
}
