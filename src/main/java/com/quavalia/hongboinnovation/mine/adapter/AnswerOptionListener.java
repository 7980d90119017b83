package com.quavalia.hongboinnovation.mine.adapter;

public interface AnswerOptionListener {
    /**
     * @param questionPosition 题目的位置
     * @param optionPosition   选项的位置
     * @param isSingle         是否为单选题 true--单选 false--多选
     */
    void onAnswerOption(int questionPosition, int optionPosition, boolean isSingle);

}
