/*
 * Confirm button handler for the submit dialog: it reaches the activity through the submit
 * listener it holds, submits the paper, and then dismisses the dialog.
 */
package com.quavalia.hongboinnovation.questions.activity;

import com.quavalia.hongboinnovation.system.view.ActionDialog;
import com.quavalia.hongboinnovation.system.view.ButtonListener;

class SubmitConfirmListener implements ButtonListener {
    final SimulationSubmitListener submitListener;

    SubmitConfirmListener(SimulationSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void onClick(ActionDialog dialog, int which, Object obj) {
        submitListener.activity.submitPaper();
        dialog.dismiss();
    }
}
