/*
 * Click handler that closes the exam list screen by calling finish on its activity, whatever view
 * was clicked.
 */
package com.quavalia.hongboinnovation.questions.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	final SimulationExamListActivity activity;

	BackClickListener(SimulationExamListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
