/*
 * Dialog button handler that submits the simulation paper through the activity; the dialog, button
 * index and extra object are not used.
 */
package com.quavalia.hongboinnovation.questions.activity;

import com.quavalia.hongboinnovation.system.view.ActionDialog;
import com.quavalia.hongboinnovation.system.view.ButtonListener;

class SimulationSubmitDialogListener implements ButtonListener {
    final SimulationAnswerModeActivity activity;

    SimulationSubmitDialogListener(SimulationAnswerModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(ActionDialog dialog, int which, Object obj) {
        activity.submitPaper();
    }
}
