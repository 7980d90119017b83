package com.quavalia.hongboinnovation.system.view.indicatorview;

/**
 * 标签栏的点击回调
 */
public interface TabClickListener {

    /**
     * 点击了当前页的第i个标签
     */
    void clickCurrTab(int i);

    /**
     * 点击第i个标签时的统计
     */
    void doStatisticalWhenClickTab(int i);
}
