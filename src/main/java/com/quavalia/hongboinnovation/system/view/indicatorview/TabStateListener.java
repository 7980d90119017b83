package com.quavalia.hongboinnovation.system.view.indicatorview;

/**
 * 标签栏的状态回调：标签红点与选中位置
 */
public interface TabStateListener {

    /**
     * 建立第i个标签时初始化它的红点
     */
    void initRedHot(int i);

    /**
     * 点击第i个标签时处理它的红点
     */
    void handleRedHotTab(int i);

    /**
     * 选中的标签变为第i个
     */
    void refreshTabPosition(int i);
}
