/*
 * Turns the outcome of one asynchronous GET from HttpUtils.sendGetRequest into a ResponseBean and
 * hands it to HttpUtils.postResult, which delivers it on the main thread. OkHttp calls onFailure
 * or onResponse, and each path fills the same bean that sendGetRequest already returned to its
 * caller, then posts it once. Status follows one scheme: the server's own status for a 2xx JSON
 * body, -3 for I/O or parse errors, -2 for HTTP 500, -1 for 404, and the raw HTTP code otherwise.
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

class GetResponseCallback implements Callback {
    final HttpUtils owner;
    /**
     * The bean sendGetRequest returned; its fields are set here on OkHttp's thread after that
     * method has returned.
     */
    final ResponseBean result;
    final ResponseHandler listener;

    GetResponseCallback(HttpUtils httpUtils,ResponseBean bean){
        owner = httpUtils;
        result = bean;
        // The listener of this request, taken when it starts, so a later request can't take its result.
        listener = httpUtils.listener;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        e.printStackTrace();
        // -3 marks a failure before any response, such as no connection or a timeout raised as
        // IOException; data holds the exception message.
        result.setStatus(-3);
        result.setInfo(owner.context.getString(R.string.exception));
        result.setData(e.getMessage());
        // This runs on OkHttp's thread, and postResult only queues a message, so the listener runs
        // later on the main thread.
        owner.postResult(result, listener);
    }

    @Override
    public void onResponse(Response response) {
        try {
            if (response.isSuccessful()) {
                // string() reads the whole body into memory; an IOException while reading goes to
                // the outer catch with status -3.
                String json = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // optInt and optString fall back to 0 and "" for missing keys, so
                    // {"status":1,"msg":"ok"} gives status 1, info "ok" and data "".
                    result.setStatus(jsonObject.optInt("status"));
                    result.setInfo(jsonObject.optString("msg"));
                    result.setData(jsonObject.optString("data"));
                }catch (JSONException e1) {
                    // Reached when a 2xx body is not a JSON object, such as an HTML page; it posts
                    // at once and skips the final post.
                    e1.printStackTrace();
                    result.setStatus(-3);
                    result.setInfo(owner.context.getString(R.string.exception));
                    result.setData(e1.getMessage());
                    owner.postResult(result, listener);
                    return;
                }
            } else {
                if (response.code() == 500) {
                    // Non-2xx responses keep the raw body text in data so the caller can show or
                    // log what the server sent.
                    result.setStatus(-2);
                    result.setInfo(owner.context.getString(R.string.server_err));
                    result.setData(response.body().string());
                    owner.postResult(result, listener);
                    return;
                } else if (response.code() == 404) {
                    // A 404 gets the same status -1 and no-network text as the offline branch of
                    // sendGetRequest, so the listener sees both the same way.
                    result.setStatus(-1);
                    result.setInfo(owner.context.getString(R.string.remind_nonetwork));
                    result.setData(response.body().string());
                    owner.postResult(result, listener);
                    return;
                } else if (response.code() == 408) {
                    // A 408 keeps its HTTP code as status, unlike 500 and 404, which map to
                    // negative values.
                    result.setStatus(response.code());
                    result.setInfo(owner.context.getString(R.string.timeout));
                    result.setData(response.body().string());
                    owner.postResult(result, listener);
                    return;
                } else {
                    result.setStatus(response.code());
                    // Any other code, for example 403, becomes the status, with the reason phrase
                    // of the status line as info.
                    result.setInfo(response.message());
                    result.setData(response.body().string());
                    owner.postResult(result, listener);
                    return;
                }
            }
        } catch (IOException e1) {
            result.setStatus(-3);
            result.setInfo(owner.context.getString(R.string.exception));
            result.setData(e1.getMessage());
            e1.printStackTrace();
            owner.postResult(result, listener);
            return;
        }

        // Only a 2xx response whose JSON parsed reaches this post; every other path has already
        // posted and returned.
        owner.postResult(result, listener);
    }
}
