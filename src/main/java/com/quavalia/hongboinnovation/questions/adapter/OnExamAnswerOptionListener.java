package com.quavalia.hongboinnovation.questions.adapter;

/**
 * Receives answer events from exam fragments. The values are passed through unchanged.
 */
public interface OnExamAnswerOptionListener {
    public void onAnswerOption(int op, int n, boolean bl);
}
