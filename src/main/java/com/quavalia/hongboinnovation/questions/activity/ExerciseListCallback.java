/*
 * Loads the chapter list for the exercise screen. On success the JSON reply is parsed into Chapter
 * objects, appended to the activity's chapters list and the adapter redrawn; on failure the
 * server's info text is shown as a toast. ExerciseItemClickListener reads these chapters by list
 * position.
 */
package com.quavalia.hongboinnovation.questions.activity;

import com.alibaba.fastjson.JSON;
import com.quavalia.hongboinnovation.questions.model.Chapter;
import com.quavalia.hongboinnovation.system.bean.ResponseBean;
import com.quavalia.hongboinnovation.system.http.ResponseHandler;
import com.quavalia.hongboinnovation.system.http.StringUtils;
import com.quavalia.hongboinnovation.system.http.ToastUtils;

/**
 * 练习章节回调
 */
class ExerciseListCallback implements ResponseHandler {
    final ExerciseListActivity activity;

    ExerciseListCallback(ExerciseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void before() {

    }

    @Override
    public void response(ResponseBean responseBean) {
        if (responseBean.isSuccess()) {
            String responseText = (String) responseBean.getData();
            // An empty reply returns silently, with no toast and no redraw.
            if (StringUtils.isEmpty(responseText)) {
                return;
            }
            activity.chapters.addAll(JSON.parseArray(responseText, Chapter.class));
            activity.chapterAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.show(activity, responseBean.getInfo());
        }
    }
}
