package com.quavalia.hongboinnovation.system.view.pullview;

/**
 * 列表下拉刷新、上拉加载更多的回调
 */
public interface OnPullRefreshListener {

    /**
     * 在列表顶部下拉并松开时调用
     */
    void onPullToDownRefresh();

    /**
     * 列表滑到底部时调用
     */
    void onPullToUpRefresh();
}
