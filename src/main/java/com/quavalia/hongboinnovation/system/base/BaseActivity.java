/*
 * Template for plain Activities: onCreate sets the layout from getLayoutId, then calls initViews,
 * initData and initListeners in that order, so a subclass finds its views before it fills or wires
 * them.
 */
package com.quavalia.hongboinnovation.system.base;

import android.app.Activity;
import android.os.Bundle;

/**
 * Activity基类：先设置布局，再依次初始化控件、数据和监听
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
        initData();
        initListeners();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract void initListeners();
}
