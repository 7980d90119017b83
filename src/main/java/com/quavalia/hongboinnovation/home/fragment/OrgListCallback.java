/*
 * Forwards the organisation-list reply, whether success or failure, to HomeFragment's handler as
 * message 31 with the ResponseBean as obj; HomeHandler does all the parsing and view updates.
 */
package com.quavalia.hongboinnovation.home.fragment;

import android.os.Message;

import com.quavalia.hongboinnovation.system.bean.ResponseBean;
import com.quavalia.hongboinnovation.system.http.ResponseHandler;

class OrgListCallback implements ResponseHandler {
    final HomeFragment fragment;

    OrgListCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void before() {

    }

    @Override
    public void response(ResponseBean result) {
        // obtainMessage takes a pooled Message that is already targeted at this handler.
        Message message = fragment.handler.obtainMessage();
        message.what = 31;
        message.obj = result;
        fragment.handler.sendMessage(message);
    }
}
