/*
 * Checks the typed feedback before sending it. The trimmed text must be 15 to 300 characters long;
 * otherwise a formatted limit message is shown and submitFeedback is not called.
 */
package com.quavalia.hongboinnovation.mine.activity;

import android.view.View;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.http.StringUtils;
import com.quavalia.hongboinnovation.system.http.ToastUtils;

/**
 * 提交反馈监听者
 */
class FeedBackSubmitListener implements View.OnClickListener {
    final FeedBackActivity activity;

    FeedBackSubmitListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The trimmed text is stored in the activity's content field, so leading and trailing
        // spaces do not count toward either limit.
        activity.content = activity.contentEdit.getText().toString().trim();

        // A 14-character text fails here, and texts of exactly 15 or exactly 300 characters pass
        // both checks.
        if (StringUtils.isEmpty(activity.content) || activity.content.length() < 15) {
            ToastUtils.show(activity, String.format(activity.getString(R.string.can_not_be_null), 15));
        } else if (activity.content.length() > 300) {
            ToastUtils.show(activity, String.format(activity.getString(R.string.can_not_exceed), 300));
        } else {
            activity.submitFeedback();
        }
    }
}
