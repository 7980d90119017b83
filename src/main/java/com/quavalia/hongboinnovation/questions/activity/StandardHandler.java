/*
 * Main-thread receiver for LoadQuestionsTask. For message code 21, it reads each row's
 * questionContent from the cursor, parses it as a JSON array of PaperQuestion and appends the
 * result to the activity's questions, then closes the cursor. Other codes are ignored, and an
 * empty cursor adds nothing.
 */
package com.quavalia.hongboinnovation.questions.activity;

import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quavalia.hongboinnovation.questions.model.PaperQuestion;

class StandardHandler extends Handler {

	final SimulationStandardActivity activity;

	StandardHandler(SimulationStandardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			//如果msg的值是线程池发来的数据21
			case 21:
				//如果msg里面的对象不为空
				if (msg.obj != null) {
					//强制类型转换
					Cursor cursor = (Cursor) msg.obj;
					//如果光标不为空且其数量大于0
					if (cursor != null && cursor.getCount() > 0) {
						//一条一条从sqlite里面取数据，没有数据了就会返回false就不进入
						while (cursor.moveToNext()) {
							//获取指定列的数据
							String content = cursor.getString(cursor.getColumnIndex("questionContent"));
							//如果内容不为空
							if (!TextUtils.isEmpty(content)) {
								//映射成为实体类，这样就可以直接拿到里面的数据
								activity.questions.addAll(JSON.parseArray(content, PaperQuestion.class));
							}
						}
					}
					cursor.close();
				}
				// Only the latest row of this paper is selected; the cursor is closed once read.
				break;
		}
	}
}
