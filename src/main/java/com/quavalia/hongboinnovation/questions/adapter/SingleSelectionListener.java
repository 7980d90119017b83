package com.quavalia.hongboinnovation.questions.adapter;

/**
 * 说明:单选监听
 */
public interface SingleSelectionListener {

    /**
     * isRight tells whether the chosen option was the correct one.
     */
    void onSingleSelection(int position, boolean isRight);
}
