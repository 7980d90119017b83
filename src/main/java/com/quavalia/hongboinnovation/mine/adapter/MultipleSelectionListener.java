package com.quavalia.hongboinnovation.mine.adapter;

/**
 * 多选回调接口
 */
public interface MultipleSelectionListener {
    /**
     * @param position  选项的位置
     * @param isCorrect 是否为正确的选项
     */
    void onMultipleSelection(int position, boolean isCorrect);
}
