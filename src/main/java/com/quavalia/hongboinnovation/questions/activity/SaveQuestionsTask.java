/*
 * Queued write that serializes the activity's whole questions list to JSON and inserts it as a new
 * practiceQuestionBank row keyed by the paper id; LoadQuestionsTask later reads back the newest
 * such row.
 */
package com.quavalia.hongboinnovation.questions.activity;

import com.alibaba.fastjson.JSON;

class SaveQuestionsTask implements Runnable {
    final SimulationStandardActivity activity;

    SaveQuestionsTask(SimulationStandardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        //把所有的题目转换成json
        String bankQuestions = JSON.toJSONString(activity.questions);
        activity.dataBase.insert(false, "practiceQuestionBank",
                new String[]{"chapterId", "questionContent"},
                new String[]{activity.paper.getId(), bankQuestions});
    }
}
