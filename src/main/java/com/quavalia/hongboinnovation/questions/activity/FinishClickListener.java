/*
 * Click handler on the results screen that finishes the ExamResultsActivity it holds, regardless
 * of which view fired it.
 */
package com.quavalia.hongboinnovation.questions.activity;

import android.view.View;

/**
 * 在结果页面点击完成回调
 */

class FinishClickListener implements View.OnClickListener {

	final ExamResultsActivity activity;

	FinishClickListener(ExamResultsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
