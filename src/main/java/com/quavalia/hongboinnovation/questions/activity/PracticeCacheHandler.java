/*
 * Applies two messages to the practice screen. Message 21 brings a Cursor over cached question
 * rows: each row's non-empty questionContent JSON is parsed into Question objects and appended,
 * the counter and pager adapter are refreshed, and the cursor is closed. Message 61 marks the
 * current question as a favorite by setting isFavorite and selecting the favorite button.
 */
package com.quavalia.hongboinnovation.questions.activity;

import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quavalia.hongboinnovation.questions.model.Question;

class PracticeCacheHandler extends Handler {
    final PracticeAnswerModeActivity activity;

    PracticeCacheHandler(PracticeAnswerModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // Message 21 carries the Cursor posted by PracticeCacheLoader, which reads the row last
            // saved for the chapter.
            case 21:
                if (msg.obj != null) {
                    Cursor cursor = (Cursor) msg.obj;
                    // An empty cursor adds nothing, but it is still closed below.
                    if (cursor != null && cursor.getCount() > 0) {
                        while (cursor.moveToNext()) {
                            String content = cursor.getString(cursor.getColumnIndex("questionContent"));
                            if (!TextUtils.isEmpty(content)) {
                                activity.questions.addAll(JSON.parseArray(content, Question.class));
                                // The counter restarts at the first question over the new total;
                                // for example, after 25 questions load it reads "1/25".
                                activity.currentIndexText.setText("1/" + activity.questions.size());
                                activity.questionAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    cursor.close();
                }
                break;
            case 61:
                activity.isFavorite = true;
                activity.favoriteText.setSelected(true);
                break;
        }
    }
}
