/*
 * Turns the bank ad list response into messages on the fragment's handler, so BankListHandler
 * changes the views. A non-empty data string is sent as message 21. A failed response with a
 * non-empty info text is sent as message 23, to be shown as a toast.
 */
package com.quavalia.hongboinnovation.questions.fragment;

import android.text.TextUtils;

import com.quavalia.hongboinnovation.system.bean.ResponseBean;
import com.quavalia.hongboinnovation.system.http.HandlerUtils;
import com.quavalia.hongboinnovation.system.http.ResponseHandler;
import com.quavalia.hongboinnovation.system.http.StringUtils;

class BankAdCallback implements ResponseHandler {
    final QuestionsBankFragment fragment;

    BankAdCallback(QuestionsBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void before() {

    }

    @Override
    public void response(ResponseBean response) {
        if (response.isSuccess()) {
            String result = (String) response.getData();
            if (!StringUtils.isEmpty(result)) {
                // An empty or null data string sends nothing, and the slideshow keeps what it
                // already shows.
                HandlerUtils.sendMessage(fragment.handler, 21, result);
            }
        } else {
            if (response != null && !TextUtils.isEmpty(response.getInfo())) {
                HandlerUtils.sendMessage(fragment.handler, 23, response.getInfo());
            }
        }
    }
}
