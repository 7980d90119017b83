/*
 * Turns the outcome of one form POST from the listener version of HttpUtils.sendPostRequest into a
 * ResponseBean and passes it to HttpUtils.postResult for delivery on the main thread. It follows
 * the GET callback branch for branch, except that a 404 carries the net_error text instead of the
 * no-network text. Each path through onFailure or onResponse fills the bean that sendPostRequest
 * created and posts it once.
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

class PostResponseCallback implements Callback {
    /**
     * Created in sendPostRequest but not returned to its caller, who gets the Call instead; the
     * listener sees it only through postResult.
     */
    final ResponseBean result;
    final HttpUtils owner;
    final ResponseHandler listener;
    PostResponseCallback(HttpUtils httpUtils, ResponseBean bean){
        owner = httpUtils;
        result = bean;
        // The listener of this request, taken when it starts, so a later request can't take its result.
        listener = httpUtils.listener;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        e.printStackTrace();
        // -3 covers connection failures and timeouts raised as IOException, with the exception
        // message as data.
        result.setStatus(-3);
        result.setInfo(owner.context.getString(R.string.exception));
        result.setData(e.getMessage());
        owner.postResult(result, listener);
    }

    @Override
    public void onResponse(Response response) {
        try {
            if (response.isSuccessful()) {
                String json = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // optInt and optString fall back to 0 and "", so {"status":0,"msg":"bad"}
                    // gives status 0, info "bad" and data "".
                    result.setStatus(jsonObject.optInt("status"));
                    result.setInfo(jsonObject.optString("msg"));
                    result.setData(jsonObject.optString("data"));
                }catch (JSONException e1) {
                    // A 2xx body that is not a JSON object ends here and is posted at once,
                    // skipping the final post.
                    e1.printStackTrace();
                    result.setStatus(-3);
                    result.setInfo(owner.context.getString(R.string.exception));
                    result.setData(e1.getMessage());
                    owner.postResult(result, listener);
                    return ;
                }
            } else {
                if (response.code() == 500) {
                    // A 500 maps to -2 with the server error text, and data keeps the raw body.
                    result.setStatus(-2);
                    result.setInfo(owner.context.getString(R.string.server_err));
                    result.setData(response.body().string());
                    owner.postResult(result, listener);
                    return;
                } else if (response.code() == 404) {
                    // A 404 gives status -1, as in the GET callback, but with the net_error text.
                    result.setStatus(-1);
                    result.setInfo(owner.context.getString(R.string.net_error));
                    result.setData(response.body().string());
                    owner.postResult(result, listener);
                    return;
                } else if (response.code() == 408) {
                    // A 408 keeps its HTTP code as status, with the timeout text.
                    result.setStatus(response.code());
                    result.setInfo(owner.context.getString(R.string.timeout));
                    result.setData(response.body().string());
                    owner.postResult(result, listener);
                    return;
                } else {
                    // Any other non-2xx code, for example 401, becomes the status, with the reason
                    // phrase as info.
                    result.setStatus(response.code());
                    result.setInfo(response.message());
                    result.setData(response.body().string());
                    owner.postResult(result, listener);
                    return ;
                }
            }
        } catch (IOException e1) {
            // Reading the body failed, and this is reported the same way as onFailure.
            result.setStatus(-3);
            result.setInfo(owner.context.getString(R.string.exception));
            result.setData(e1.getMessage());
            e1.printStackTrace();
            owner.postResult(result, listener);
            return;
        }

        // Only a 2xx response whose JSON parsed reaches this post.
        owner.postResult(result, listener);
    }
}
