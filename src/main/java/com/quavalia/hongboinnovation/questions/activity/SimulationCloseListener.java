/*
 * Closes the simulation answer screen when its close button is clicked, by finishing the activity
 * it holds.
 */
package com.quavalia.hongboinnovation.questions.activity;

import android.view.View;

class SimulationCloseListener implements View.OnClickListener {
    final SimulationAnswerModeActivity activity;

    SimulationCloseListener(SimulationAnswerModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
