/*
 * Dispatches messages for the simulation screen: message 21 calls the activity's countDown, and
 * any other message is ignored.
 */
package com.quavalia.hongboinnovation.questions.activity;

import android.os.Handler;
import android.os.Message;

class SimulationHandler extends Handler {
    final SimulationAnswerModeActivity activity;

    SimulationHandler(SimulationAnswerModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what){
            case 21:
                activity.countDown();
                break;
            default:
                break;
        }
    }
}
