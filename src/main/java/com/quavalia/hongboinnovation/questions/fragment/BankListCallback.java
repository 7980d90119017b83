/*
 * Fills the bank business list from the question bank list response. On success, a non-empty JSON
 * array string is parsed into OrgInfo objects and added to the fragment's bankBusinesses, and
 * bankAdapter is told to redraw. On failure, the response info is shown as a toast.
 */
package com.quavalia.hongboinnovation.questions.fragment;

import com.alibaba.fastjson.JSON;
import com.quavalia.hongboinnovation.home.model.OrgInfo;
import com.quavalia.hongboinnovation.system.bean.ResponseBean;
import com.quavalia.hongboinnovation.system.http.ResponseHandler;
import com.quavalia.hongboinnovation.system.http.StringUtils;
import com.quavalia.hongboinnovation.system.http.ToastUtils;

class BankListCallback implements ResponseHandler {
    final QuestionsBankFragment fragment;

    BankListCallback(QuestionsBankFragment fragment) {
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
                // Appends rather than replaces, so the entries from each successful response go
                // after the ones already in the list.
                fragment.bankBusinesses.addAll(JSON.parseArray(result, OrgInfo.class));
                fragment.bankAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.show(fragment.getActivity(), response.getInfo());
        }
    }
}
