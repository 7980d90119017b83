/*
 * Maps an OkHttp file upload outcome onto the given ResponseBean and hands it to
 * HttpUtils.postResult with the listener saved in the constructor. A failed call, an unreadable
 * body or a body that isn't JSON sets status -3, the network_error text and the exception message.
 * A non-success reply sets -2 for 500 and -1 for 404, or else the HTTP code itself, and stores the
 * raw body. A successful reply fills status, msg and data from JSON, and every outcome posts once.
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

class UploadFileCallback implements Callback {
	final HttpUtils owner;
	/**
	 * Filled by exactly one branch and then posted as is.
	 */
	final ResponseBean result;
	final ResponseHandler listener;
	UploadFileCallback(HttpUtils owner, ResponseBean result){
		this.owner = owner;
		this.result = result;
		// The listener of this request, taken when it starts, so a later request can't take its result.
		this.listener = owner.listener;
	}
	/**
	 * 网络请求失败时调用
	 */
	@Override
	public void onFailure(Request request, IOException exception) {
		exception.printStackTrace();
		result.setStatus(-3);
		result.setInfo(owner.context.getString(R.string.network_error));
		result.setData(exception.getMessage());
		owner.postResult(result, listener);
	}
	@Override
	public void onResponse(Response response) {
		try {
			// 请求未成功时，按状态码填充错误信息并返回
			if (!response.isSuccessful()) {
				// Example: a 500 gives -2 with request_server_error, and a 403 gives 403 with the
				// server's reason phrase.
				if (response.code() == 500) {
					result.setStatus(-2);
					result.setInfo(owner.context.getString(R.string.request_server_error));
				} else if (response.code() == 404) {
					result.setStatus(-1);
					result.setInfo(owner.context.getString(R.string.not_found));
				} else if (response.code() == 408) {
					result.setStatus(response.code());
					result.setInfo(owner.context.getString(R.string.request_timeout));
				} else {
					result.setStatus(response.code());
					result.setInfo(response.message());
				}
				// A read failure here jumps to the outer catch and replaces the status with -3.
				result.setData(response.body().string());
				owner.postResult(result, listener);
				return;
			}
			String json = response.body().string();
			try {
				JSONObject jsonObject = new JSONObject(json);
				// With optInt and optString, missing keys give 0 and an empty string rather than a
				// parse error.
				result.setStatus(jsonObject.optInt("status"));
				result.setInfo(jsonObject.optString("msg"));
				result.setData(jsonObject.optString("data"));
			} catch (JSONException exception) {
				exception.printStackTrace();
				result.setStatus(-3);
				result.setInfo(owner.context.getString(R.string.network_error));
				result.setData(exception.getMessage());
				owner.postResult(result, listener);
				return;
			}
		} catch (IOException ex) {
			result.setStatus(-3);
			result.setInfo(owner.context.getString(R.string.network_error));
			result.setData(ex.getMessage());
			ex.printStackTrace();
			owner.postResult(result, listener);
			return;
		}
		// Reached only when the body parsed as JSON.
		owner.postResult(result, listener);
	}
}
