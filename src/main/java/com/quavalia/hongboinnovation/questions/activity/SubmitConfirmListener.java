package com.quavalia.hongboinnovation.questions.activity;

import com.quavalia.hongboinnovation.system.view.ActionDialog;
import com.quavalia.hongboinnovation.system.view.ButtonListener;

class SubmitConfirmListener implements ButtonListener {
    final SimulationSubmitListener submitListener;

    SubmitConfirmListener(SimulationSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void onClick(ActionDialog actionDialog, int i, Object o) {
        // The paper is submitted before the dialog is dismissed.
        submitListener.activity.submitPaper();
        actionDialog.dismiss();
    }
}
