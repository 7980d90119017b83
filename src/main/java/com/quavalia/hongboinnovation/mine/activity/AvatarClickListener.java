/*
 * Opens a dialog titled with the mine_avatar_dialog_title string whenever the bound view is
 * clicked, using the PersonalCenterActivity passed in as both the dialog's context and the source
 * of the title.
 */
package com.quavalia.hongboinnovation.mine.activity;

import android.view.View;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.http.DialogUtil;

/**
 * 点击头像：选择拍照或从相册选取新头像
 */
class AvatarClickListener implements View.OnClickListener {
    final PersonalCenterActivity activity;

    AvatarClickListener(PersonalCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DialogUtil.showSelectCustomImageDialog(activity, activity.getString(R.string.mine_avatar_dialog_title));
    }
}
