/*
 * Closes the about-us screen: a click on the bound view finishes the AboutUsActivity that was
 * passed to the constructor.
 */
package com.quavalia.hongboinnovation.mine.activity;

import android.view.View;

/**
 * 点击关闭按钮的监听者
 */
class AboutUsCloseListener implements View.OnClickListener {
    final AboutUsActivity activity;

    AboutUsCloseListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
