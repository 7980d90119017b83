package com.quavalia.hongboinnovation.system.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.quavalia.hongboinnovation.system.bean.ResponseBean;

class ResponseHandler2 extends Handler {
    final HttpUtils owner;

    ResponseHandler2(HttpUtils httpUtils,Looper looper) {
        super(looper);
        owner = httpUtils;
    }

    @Override
    public void handleMessage(Message msg) {
        // Dispatch reads owner.listener at delivery time, so a listener replaced by a newer
        // request receives this older result.
        super.handleMessage(msg);
        if(owner.listener!=null){
            // A message with a null obj is ignored, so a result is never delivered as null.
            if(msg.what==0x1e && msg.obj!=null){
                owner.listener.response((ResponseBean) msg.obj);
            }
        }
    }
};
