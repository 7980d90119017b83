/*
 * Reacts to answers picked in the collected or wrong-question pager: for type 0 it moves on after
 * a right answer and raises the activity's right or wrong counter shown on screen.
 */
package com.quavalia.hongboinnovation.mine.activity;

import com.quavalia.hongboinnovation.mine.adapter.AnswerOptionListener;

class CollectAnswerOptionListener implements AnswerOptionListener {
    final CollectOrErrorQuestionsActivity activity;

    CollectAnswerOptionListener(CollectOrErrorQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnswerOption(int type, int index, boolean isRight) {
        //点击正确答案后自动跳到下一题
        if (type == 0 && isRight) {
            // On the last page it does not move: with 5 questions and index 4, 5 is not below 5,
            // but the right count still goes up.
            if ((index + 1) < activity.questions.size()) {
                activity.viewPager.setCurrentItem(index + 1);
            }

            activity.txt_right_question_set.setText((++activity.rightCount) + "");
        }

        //收藏或错题本，将答错的题的数据做统计
        if (type == 0 && !isRight) {
            activity.txt_error_question_set.setText((++activity.errorCount) + "");
        }
    }
}
