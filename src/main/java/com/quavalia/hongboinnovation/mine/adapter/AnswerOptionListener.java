package com.quavalia.hongboinnovation.mine.adapter;

/**
 * The pager adapter hands one instance of this to every page fragment it creates.
 */
public interface AnswerOptionListener {
    /**
     * @param type    答题类型，0--练习
     * @param index   题目的位置
     * @param isRight 是否答对
     */
    void onAnswerOption(int type, int index, boolean isRight);

}
