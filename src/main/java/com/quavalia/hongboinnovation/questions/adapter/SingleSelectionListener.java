package com.quavalia.hongboinnovation.questions.adapter;

/**
 * 说明:单选监听
 */
public interface SingleSelectionListener {

    /**
     * isSelected tells whether the chosen option was the correct one.
     */
    void onSingleSelection(int position, boolean isSelected);
}
