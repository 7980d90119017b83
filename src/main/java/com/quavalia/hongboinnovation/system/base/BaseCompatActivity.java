/*
 * Same template as BaseActivity, but built on FragmentActivity so support fragments can be
 * embedded: onCreate sets the layout, then calls initViews, initData and initListeners in that
 * order.
 */
package com.quavalia.hongboinnovation.system.base;

import android.support.v4.app.FragmentActivity;
import android.os.Bundle;

/**
 * FragmentActivity基类（可嵌入Fragment）：先设置布局，再依次初始化控件、数据和监听
 */
public abstract class BaseCompatActivity extends FragmentActivity {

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
