/*
 * Callback for question pages, reporting whether the answer at a position was right.
 */
package com.quavalia.hongboinnovation.questions.adapter;

public interface OnAnswerOptionListener {
    public void onAnswerOption(int pagerType, int position, boolean isRight);
}
