/*
 * Exam callback, told whether the single option chosen at a position is right.
 */
package com.quavalia.hongboinnovation.questions.adapter;

public interface OnExamSingleSelectionListener {
    public void onSingleSelection(int position, boolean isRight);
}
