package com.quavalia.hongboinnovation.mine.home;

import android.view.View;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.activity.LoginActivity;
import com.quavalia.hongboinnovation.system.http.IntentUtils;

/**
 * the LogoutClickListener class which is Listener Class - logout button to LoginActivity
 */

class LogoutClickListener implements View.OnClickListener {

    final MineFragment fragment;

    /**
     * Keeps the fragment for its activity and the notice string.
     */
    LogoutClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //go to login Activity
        IntentUtils.gotoActivity(fragment.getActivity(), LoginActivity.class,
                2, fragment.getString(R.string.reLogin_to_identify_notice_string));

        // The host activity is finished after starting login, so back does not return to it.
        fragment.getActivity().finish();
    }
}
