/*
 * Practice callback, told when the option at a position is selected or cleared.
 */
package com.quavalia.hongboinnovation.questions.adapter;

public interface OnMultipleSelectionListener {
    public void onMultipleSelection(int position, boolean isSelected);
}
