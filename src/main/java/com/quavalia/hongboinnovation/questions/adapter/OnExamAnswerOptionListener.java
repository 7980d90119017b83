/*
 * Callback for exam pages, reporting whether the answer at a position was right.
 */
package com.quavalia.hongboinnovation.questions.adapter;

public interface OnExamAnswerOptionListener {
    public void onAnswerOption(int pagerType, int position, boolean isRight);
}
