/*
 * Turns the outcome of one form POST from HttpUtils.postAsyn into a ResponseBean and hands it
 * straight to the listener given to the constructor. Unlike the callbacks that go through
 * HttpUtils.postResult, it calls listener.response on OkHttp's callback thread, so listener code
 * that touches views must move to the main thread itself. Status values match the other callbacks:
 * the server's status for a 2xx JSON body, -3 for I/O or parse errors, -2 for HTTP 500, -1 for
 * 404, and the HTTP code otherwise. The listener may be null, and each branch checks it before
 * calling.
 */
package com.quavalia.hongboinnovation.system.http;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.bean.ResponseBean;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class ListenerResponseCallback implements Callback {

    /**
     * The bean postAsyn already returned to its caller; it is filled here later on the background
     * thread.
     */
    final ResponseBean result;
    /**
     * Comes from the postAsyn argument, not from HttpUtils.listener, so this path does not depend
     * on the shared field that other request methods overwrite.
     */
    final ResponseHandler listener;
    final HttpUtils owner;

    ListenerResponseCallback(HttpUtils httpUtils,ResponseBean bean, ResponseHandler listener) {
        owner = httpUtils;
        this.result = bean;
        this.listener = listener;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        e.printStackTrace();
        // A failure before any response, such as no connection or a timeout, gives -3 with the
        // exception message as data.
        result.setStatus(-3);
        result.setInfo(owner.context.getString(R.string.exception));
        result.setData(e.getMessage());
        if (listener != null) {
            listener.response(result);
        }
    }

    @Override
    public void onResponse(Response response) {
        try {
            if (response.isSuccessful()) {
                String json = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Missing keys fall back to 0 and "", so {"status":1,"msg":"ok"} gives status
                    // 1, info "ok" and data "".
                    result.setStatus(jsonObject.optInt("status"));
                    result.setInfo(jsonObject.optString("msg"));
                    result.setData(jsonObject.optString("data"));
                    // On the success path the listener is called here, because the method has no
                    // final call after the try.
                    if (listener != null) {
                        listener.response(result);
                    }
                }catch (JSONException e1) {
                    // Reached when a 2xx body is not a JSON object, such as an HTML page.
                    e1.printStackTrace();
                    result.setStatus(-3);
                    result.setInfo(owner.context.getString(R.string.exception));
                    result.setData(e1.getMessage());
                    if (listener != null) {
                        listener.response(result);
                    }
                    return ;
                }
            } else {
                if (response.code() == 500) {
                    // Non-2xx codes keep the raw body in data: 500 maps to -2, 404 maps to -1 with
                    // the no-network text, and 408 stays 408 with the timeout text.
                    result.setStatus(-2);
                    result.setInfo(owner.context.getString(R.string.server_err));
                    result.setData(response.body().string());
                    if (listener != null) {
                        listener.response(result);
                    }
                    return;
                } else if (response.code() == 404) {
                    result.setStatus(-1);
                    result.setInfo(owner.context.getString(R.string.remind_nonetwork));
                    result.setData(response.body().string());
                    if (listener != null) {
                        listener.response(result);
                    }
                    return;
                } else if (response.code() == 408) {
                    result.setStatus(response.code());
                    result.setInfo(owner.context.getString(R.string.timeout));
                    result.setData(response.body().string());
                    if (listener != null) {
                        listener.response(result);
                    }
                    return;
                } else {
                    // Any other code, for example 403, becomes the status, with the HTTP reason
                    // phrase as info.
                    result.setStatus(response.code());
                    result.setInfo(response.message());
                    result.setData(response.body().string());
                    if (listener != null) {
                        listener.response(result);
                    }
                    return ;
                }
            }
        } catch (IOException e) {
            // Reading the body failed part way; the listener gets the same shape of result as from
            // onFailure.
            result.setStatus(-3);
            result.setInfo(owner.context.getString(R.string.exception));
            result.setData(e.getMessage());
            e.printStackTrace();
            if (listener != null) {
                listener.response(result);
            }
            return;
        }
    }
}
