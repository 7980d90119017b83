/*
 * Caches the practice questions so that they can be loaded later: the whole questions list is
 * serialized to one JSON string and inserted as a new practiceQuestionBank row under the current
 * chapter's id.
 */
package com.quavalia.hongboinnovation.questions.activity;

import com.alibaba.fastjson.JSON;

/**
 * 保存缓存的练习题目
 */
class PracticeCacheSaver implements Runnable {
    final PracticeAnswerModeActivity activity;

    PracticeCacheSaver(PracticeAnswerModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String content = JSON.toJSONString(activity.questions);
        activity.dataBase.insert(false, "practiceQuestionBank", new String[]{"chapterId", "questionContent"}, new String[]{activity.chapter.getId(), content});
    }
}
