package com.quavalia.hongboinnovation.system.view;

/**
 * ActionDialog的按钮和选项点击回调
 */
public interface ButtonListener {

    /**
     * @param dialog 所在对话框
     * @param which 按钮或选项的序号
     * @param obj 附带的数据
     */
    void onClick(ActionDialog dialog, int which, Object obj);
}
