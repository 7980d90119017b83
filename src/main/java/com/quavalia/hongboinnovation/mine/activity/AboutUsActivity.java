/*
 * Shows the about-us screen: the base activity inflates activity_about_us, initViews takes the
 * back image from the title view, and initListeners attaches a close listener to it, so initViews
 * must run before initListeners.
 */
package com.quavalia.hongboinnovation.mine.activity;

import android.widget.ImageView;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.base.BaseActivity;
import com.quavalia.hongboinnovation.system.view.TitleView;

public class AboutUsActivity extends BaseActivity {

    private ImageView backImage;
    private TitleView titleView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initViews() {
        titleView = (TitleView) findViewById(R.id.title_about_us_view);
        backImage = titleView.getImg_back();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        //返回
        backImage.setOnClickListener(new AboutUsCloseListener(this));
    }


}
