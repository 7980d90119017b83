/*
 * Applies the ad and error messages that BankAdCallback posts. Message 21 holds a JSON array of
 * Article records: it rebuilds the fragment's bankAds and imageUris and hands the URIs to the
 * flash view. Message 23 holds text that is shown as a toast. Other codes are ignored.
 */
package com.quavalia.hongboinnovation.questions.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quavalia.hongboinnovation.questions.model.Article;
import com.quavalia.hongboinnovation.system.http.HttpUtils;
import com.quavalia.hongboinnovation.system.http.ToastUtils;

import java.io.File;

class BankListHandler extends Handler {
    final QuestionsBankFragment fragment;

    BankListHandler(QuestionsBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 21:
                if (msg.obj != null) {
                    String result = (String) msg.obj;
                    // Both lists are cleared, so a second 21 message replaces the slideshow.
                    fragment.bankAds.clear();
                    fragment.imageUris.clear();
                    fragment.bankAds.addAll(JSON.parseArray(result, Article.class));
                    // Only articles with a non-empty picture become URIs, so imageUris can be
                    // shorter than bankAds and their indexes need not line up. A picture path p
                    // becomes server() followed by the path separator and p.
                    for (int i = 0; i < fragment.bankAds.size(); i++) {
                        if (!TextUtils.isEmpty(fragment.bankAds.get(i).getPicture())) {
                            fragment.imageUris.add(HttpUtils.server() + File.separator + fragment.bankAds.get(i).getPicture());
                        }
                    }

                    fragment.flash_view.setImageUris(fragment.imageUris);
                }
                break;
            case 23:
                if (msg.obj != null) {
                    String result = (String) msg.obj;
                    ToastUtils.show(fragment.getActivity(), result);
                }
                break;
        }
    }
}
