/*
 * Closes the exercise list screen when its close button is clicked, by finishing the activity it
 * holds.
 */
package com.quavalia.hongboinnovation.questions.activity;

import android.view.View;

/**
 * 关闭按钮点击事件
 */
class ExerciseListCloseListener implements View.OnClickListener {
    final ExerciseListActivity activity;

    ExerciseListCloseListener(ExerciseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
