package com.quavalia.hongboinnovation.mine.home;

import android.view.View;

import com.quavalia.hongboinnovation.mine.activity.ModifyPasswordActivity;
import com.quavalia.hongboinnovation.system.http.IntentUtils;

/**
 * the ModifyPasswordClickListener class which is Listener Class - "修改密码" button
 */

class ModifyPasswordClickListener implements View.OnClickListener {

    final MineFragment fragment;

    /**
     * Keeps the fragment to get its activity when the item is clicked.
     */
    ModifyPasswordClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // go to modify password Activity
        IntentUtils.gotoActivity(fragment.getActivity(),ModifyPasswordActivity.class);

    }
}
