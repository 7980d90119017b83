package com.quavalia.hongboinnovation.mine.adapter;

/**
 * 单选的回调接口
 */
public interface SingleSelectionListener {
    /**
     * @param position  选项的位置
     * @param isCorrect 是否为正确的选项
     */
    void onSingleSelection(int position, boolean isCorrect);
}
