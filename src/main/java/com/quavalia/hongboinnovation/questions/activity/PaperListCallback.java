/*
 * Handles the paper-list reply for SimulationExamListActivity. On success with a non-empty string
 * body, it parses the body as a JSON array of PaperSummary and appends it to the activity's
 * papers. It then refreshes the adapter, which wraps that same list. A failure or an empty body
 * leaves the list unchanged.
 */
package com.quavalia.hongboinnovation.questions.activity;

import com.alibaba.fastjson.JSON;
import com.quavalia.hongboinnovation.questions.model.PaperSummary;
import com.quavalia.hongboinnovation.system.bean.ResponseBean;
import com.quavalia.hongboinnovation.system.http.ResponseHandler;
import com.quavalia.hongboinnovation.system.http.StringUtils;

class PaperListCallback implements ResponseHandler {

	final SimulationExamListActivity activity;

	PaperListCallback(SimulationExamListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void before() {

	}

	@Override
	public void response(ResponseBean response) {
		if (response.isSuccess()) {
			//从服务器获取的数据
			String value = (String) response.getData();
			if (!StringUtils.isEmpty(value)) {
				//利用fastjson把数据集合跟实体类做映射
				activity.papers.addAll(JSON.parseArray(value, PaperSummary.class));
				//刷新列表
				activity.adapter.notifyDataSetChanged();
			}
		}
	}
}
