package com.quavalia.hongboinnovation.system.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.quavalia.hongboinnovation.system.bean.ResponseBean;

/**
 * Results are delivered on the looper given here, so listeners run on that thread. Only messages
 * with what 0x1e and a (listener, result) Pair in obj are handled.
 */
class ResponseDeliveryHandler extends Handler {
    final HttpUtils owner;

    ResponseDeliveryHandler(HttpUtils httpUtils,Looper looper) {
        super(looper);
        owner = httpUtils;
    }

    @Override
    public void handleMessage(Message msg) {
        // The message carries the listener of the request that gave this result, so a newer
        // request's listener never receives it.
        super.handleMessage(msg);
        if(msg.what==0x1e && msg.obj!=null){
            Pair<ResponseHandler, ResponseBean> reply = (Pair<ResponseHandler, ResponseBean>) msg.obj;
            // With a null listener the result is dropped without notice.
            if(reply.first!=null){
                reply.first.response(reply.second);
            }
        }
    }
};
