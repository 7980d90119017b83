/*
 * Handles the avatar upload reply. On success it saves the returned server URL on the logged-in
 * member, broadcasts the server URL and local path with the portrait-update action, and shows the
 * local file in the avatar view. On failure it only shows a toast.
 */
package com.quavalia.hongboinnovation.mine.activity;

import android.content.Intent;
import android.net.Uri;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.base.BaseApplication;
import com.quavalia.hongboinnovation.system.bean.ResponseBean;
import com.quavalia.hongboinnovation.system.http.ResponseHandler;
import com.quavalia.hongboinnovation.system.http.ToastUtils;

class UploadHeadCallback implements ResponseHandler {
    final PersonalCenterActivity activity;

    UploadHeadCallback(PersonalCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void before() {

    }

    @Override
    public void response(ResponseBean result) {
        if (result.isSuccess()) {
            String serverHeadUrl = (String) result.getData();

            if (BaseApplication.memberInfo != null) {
                // The member record is updated only when a member is logged in; the broadcast and
                // the view update still happen either way.
                BaseApplication.memberInfo.setHead(serverHeadUrl);
            }

            Intent intent = new Intent().setAction("broad_portrait_update_success_notify");
            intent.putExtra(activity.getString(R.string.portrait_server_url_extra), serverHeadUrl);
            intent.putExtra(activity.getString(R.string.portrait_local_uri_extra), activity.photoPath);
            activity.sendBroadcast(intent);

            ToastUtils.show(activity, "头像更改成功！");
            activity.photoPath = "file://" + activity.photoPath;
            Uri uri = Uri.parse(activity.photoPath);
            activity.avatarView.setImageURI(uri);
        } else {
            ToastUtils.show(activity, "头像更改失败！");
        }
    }
}
