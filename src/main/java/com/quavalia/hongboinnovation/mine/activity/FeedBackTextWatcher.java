/*
 * Limits the feedback box to 300 characters while the user types. Longer text is cut back to its
 * first 300 characters, a toast is shown, and the cursor is moved to the end.
 */
package com.quavalia.hongboinnovation.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.http.StringUtils;
import com.quavalia.hongboinnovation.system.http.ToastUtils;

/**
 * 编辑框的文本内容改变监听
 */
class FeedBackTextWatcher implements TextWatcher {
    final FeedBackActivity activity;

    FeedBackTextWatcher(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //限定反馈的字符数不超过300
        if (!StringUtils.isEmpty(s.toString()) && s.toString().length() > 300) {
            ToastUtils.show(activity, String.format(activity.getString(R.string.can_not_exceed), 300));
            // Setting the text fires this watcher again, but the cut text of 300 characters is no
            // longer over the limit, so it does not repeat.
            activity.contentEdit.setText(s.toString().substring(0, 300));
            activity.contentEdit.setSelection(activity.contentEdit.getText().toString().length());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
