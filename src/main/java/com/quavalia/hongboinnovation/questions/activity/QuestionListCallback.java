/*
 * Handles the question-list reply for SimulationStandardActivity and uses the local database as a
 * fallback. On success with a non-empty body, the parsed PaperQuestion array is appended to
 * activity.questions and then saved to SQLite. The questions are added before the save is queued
 * because the save task serializes that list. On failure, the server's info is toasted and the
 * last saved copy for the paper is loaded instead.
 */
package com.quavalia.hongboinnovation.questions.activity;

import com.alibaba.fastjson.JSON;
import com.quavalia.hongboinnovation.questions.model.PaperQuestion;
import com.quavalia.hongboinnovation.system.bean.ResponseBean;
import com.quavalia.hongboinnovation.system.http.ResponseHandler;
import com.quavalia.hongboinnovation.system.http.StringUtils;
import com.quavalia.hongboinnovation.system.http.ToastUtils;

class QuestionListCallback implements ResponseHandler {

	final SimulationStandardActivity activity;

	QuestionListCallback(SimulationStandardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void before() {

	}

	@Override
	public void response(ResponseBean response) {
		if (response.isSuccess()) {
			//服务器返回的数据
			String value = (String) response.getData();
			if (!StringUtils.isEmpty(value)) {
				//利用fastjson映射到相关数据实体类
				activity.questions.addAll(JSON.parseArray(value, PaperQuestion.class));
				//存储到sqlite数据库
				activity.saveQuestionsToDb();
			}
		} else {
			//加载本地的试题列表
			ToastUtils.show(activity, response.getInfo());
			activity.loadQuestionsFromDb();
		}
	}
}
