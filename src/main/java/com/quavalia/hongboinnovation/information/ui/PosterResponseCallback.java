/*
 * Handles the poster list answer for InformationFragment. A success leaves the fragment unchanged.
 * On failure it shows a toast: a fixed message for status 2, otherwise the server's info text, or
 * the list_empty string when that text is empty.
 */
package com.quavalia.hongboinnovation.information.ui;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.bean.ResponseBean;
import com.quavalia.hongboinnovation.system.http.ResponseHandler;
import com.quavalia.hongboinnovation.system.http.StringUtils;
import com.quavalia.hongboinnovation.system.http.ToastUtils;

class PosterResponseCallback implements ResponseHandler {

    final InformationFragment fragment;

    PosterResponseCallback(InformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void before() {

    }

    @Override
    public void response(ResponseBean beanResponse) {
        if (beanResponse.isSuccess()) {
            String data = (String) beanResponse.getData();
            if (StringUtils.isEmpty(data)) {
            }
        } else {
            if (beanResponse.getStatus() == 2) {
                ToastUtils.show(fragment.getActivity(), "系统异常");
            } else {
                // Falling back to the list_empty resource keeps the toast from showing an empty
                // text.
                if (StringUtils.isEmpty(beanResponse.getInfo())) {
                    ToastUtils.show(fragment.getActivity(), fragment.getString(R.string.list_empty));
                } else {
                    ToastUtils.show(fragment.getActivity(), beanResponse.getInfo());
                }
            }
        }
    }
}
