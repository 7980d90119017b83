package com.quavalia.hongboinnovation.questions.activity;

import android.database.Cursor;
import android.os.Message;

/**
 * 加载缓存的练习题目
 */
class PracticeCacheLoader implements Runnable {
    final PracticeAnswerModeActivity activity;

    PracticeCacheLoader(PracticeAnswerModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Reads the row last saved for this chapter. The Cursor is passed to the handler thread,
        // which reads it there.
        Cursor cursor = activity.dataBase.select("practiceQuestionBank", new String[]{"chapterId", "questionContent"}, "chapterId = ?", new String[]{activity.chapter.getId()}, null, null, "_ID desc", "1");
        Message message = activity.handler.obtainMessage();
        // Message 21 is the code PracticeCacheHandler expects for cached cursor data.
        message.what = 21;
        message.obj = cursor;
        activity.handler.sendMessage(message);
    }
}
