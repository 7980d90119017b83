/*
 * Fills the question pager from a server list reply. A non-empty JSON array replaces the
 * activity's questions, refreshes the pager adapter and rewrites the position counter; a failure
 * shows the server's info text.
 */
package com.quavalia.hongboinnovation.mine.activity;

import com.alibaba.fastjson.JSON;
import com.quavalia.hongboinnovation.mine.entity.StudentQuestion;
import com.quavalia.hongboinnovation.system.bean.ResponseBean;
import com.quavalia.hongboinnovation.system.http.ResponseHandler;
import com.quavalia.hongboinnovation.system.http.StringUtils;
import com.quavalia.hongboinnovation.system.http.ToastUtils;

class CollectListCallback implements ResponseHandler {
    final CollectOrErrorQuestionsActivity activity;

    CollectListCallback(CollectOrErrorQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void before() {

    }

    @Override
    public void response(ResponseBean result) {
        if (result.isSuccess()) {
            String jsonResult = (String) result.getData();
            if (!StringUtils.isEmpty(jsonResult)) {

                // Clearing first makes a reload replace the list instead of adding to it; an empty
                // data string leaves the old list as it was.
                activity.questions.clear();
                activity.questions.addAll(JSON.parseArray(jsonResult, StudentQuestion.class));
                activity.pagerAdapter.notifyDataSetChanged();
                // Keeps the shown position within the list size: if the pager was on item 7 and
                // only 5 questions remain it reads 5/5, and an empty list reads 0/0.
                activity.txt_question_count.setText(Math.min(activity.viewPager.getCurrentItem() + 1, activity.questions.size()) + "/" + activity.questions.size());
            }
        } else {
            ToastUtils.show(activity, result.getInfo());
        }
    }
    
}
