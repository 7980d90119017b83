/*
 * Reports that the option at a position was selected or deselected.
 */
package com.quavalia.hongboinnovation.questions.adapter;

/**
 * 说明:多选盒子
 */
public interface MultipleSelectionListener {
    void onMultipleSelection(int position, boolean isSelected);
}
