/*
 * Timer tick that, once scheduled, posts a message with code 21 to the activity's timerHandler, so
 * the handler rather than the Timer thread does the work of each tick.
 */
package com.quavalia.hongboinnovation.questions.activity;

import android.os.Message;

import java.util.TimerTask;

class AnswerTimerTask extends TimerTask {

	final SimulationAnswerModeActivity activity;

	AnswerTimerTask(SimulationAnswerModeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Message msg = activity.timerHandler.obtainMessage();
		msg.what = 21;
		activity.timerHandler.sendMessage(msg);
	}
}
