/*
 * Background read of the cached questions for the current paper: it queries practiceQuestionBank
 * by the paper id and sends the still-open cursor to the activity's dbHandler as message code 21,
 * leaving the parsing and closing of the cursor to StandardHandler.
 */
package com.quavalia.hongboinnovation.questions.activity;

import android.database.Cursor;
import android.os.Message;

class LoadQuestionsTask implements Runnable {

	final SimulationStandardActivity activity;

	LoadQuestionsTask(SimulationStandardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Selects the latest row saved for this paper.
		Cursor cursor = activity.dataBase.select("practiceQuestionBank",
				new String[]{"chapterId", "questionContent"},
				"chapterId = ?", new String[]{activity.paper.getId()}, null, null, "_ID desc", "1");
		//发送消息回去
		Message message = activity.dbHandler.obtainMessage();
		message.what = 21;
		message.obj = cursor;
		activity.dbHandler.sendMessage(message);
	}
}
