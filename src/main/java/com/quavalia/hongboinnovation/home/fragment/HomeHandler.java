/*
 * Applies poster and organisation list replies to HomeFragment on the thread whose looper the
 * handler was created on, picking the case by the code the callbacks set: 31 for organisations and
 * 21 for posters. A successful reply replaces the fragment's list with the JSON array in its data
 * string and refreshes the matching view. A failed reply shows the server's message as a toast.
 * Messages with a null obj or any other code are ignored.
 */
package com.quavalia.hongboinnovation.home.fragment;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.quavalia.hongboinnovation.home.model.OrgInfo;
import com.quavalia.hongboinnovation.system.http.HttpUtils;
import com.quavalia.hongboinnovation.information.model.Poster;
import com.quavalia.hongboinnovation.system.bean.ResponseBean;
import com.quavalia.hongboinnovation.system.http.ToastUtils;

import java.io.File;

class HomeHandler extends Handler {
    final HomeFragment fragment;

    HomeHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // organisation / course list loaded
            case 31:
                if (msg.obj != null) {
                    ResponseBean result = (ResponseBean) msg.obj;
                    if (result.isSuccess()) {
                        String data = (String) result.getData();
                        // Clearing and refilling keeps the same list object that orgAdapter was
                        // built on.
                        fragment.orgList.clear();
                        fragment.orgList.addAll(JSON.parseArray(data, OrgInfo.class));
                        fragment.orgAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.show(fragment.getActivity(), result.getInfo());
                    }
                }
                break;
            // poster list loaded
            case 21:
                if (msg.obj != null) {
                    ResponseBean result = (ResponseBean) msg.obj;
                    if (result.isSuccess()) {
                        String data = (String) result.getData();
                        fragment.posterList.clear();
                        fragment.posterList.addAll(JSON.parseArray(data, Poster.class));
                        // Each banner URI is the server address, the file separator and the
                        // poster's picture path; on Android a picture of "img/a.png" gives
                        // server() + "/img/a.png".
                        fragment.imageUris.clear();
                        for (int i = 0; i < fragment.posterList.size(); i++) {
                            fragment.imageUris.add(HttpUtils.server() + File.separator + fragment.posterList.get(i).getPicture());
                        }
                        // An empty poster list leaves the banner's earlier images in place.
                        if(fragment.imageUris.size() > 0){
                            fragment.banner.setImageUris(fragment.imageUris);
                        }
                    } else {
                        ToastUtils.show(fragment.getActivity(), result.getInfo());
                    }
                }
                break;
        }
    }
}
