/*
 * On a submit click it selects the submit button and opens a confirm dialog whose tip reports
 * answered and unanswered counts.
 */
package com.quavalia.hongboinnovation.questions.activity;

import android.view.View;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.http.DialogUtil;

class SimulationSubmitListener implements View.OnClickListener {

    final SimulationAnswerModeActivity activity;

    SimulationSubmitListener(SimulationAnswerModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.txt_submit_exam.setSelected(true);
        // Answered is right plus wrong; for example, 30 right and 5 wrong out of 50 questions
        // gives 35 answered and 15 left.
        int answered = activity.rightCount + activity.wrongCount;
        String tip = String.format(activity.getString(R.string.exam_submit_tip), answered, activity.questions.size() - answered);
        DialogUtil.submitExamDialog(activity, "时间未到，确定要交卷？", tip, new SubmitConfirmListener(this));
    }
}
