/*
 * Paper detail screen that prepares the question list before an exam can start. initData shows the
 * paper's name, time limit and pass mark, along with the member's name and head image, and then
 * requests the paper's questions. QuestionListCallback fills questions and caches them in SQLite.
 * On failure it falls back to loadQuestionsFromDb, whose cursor StandardHandler parses into the
 * same list. The start button opens SimulationAnswerModeActivity only once questions is non-empty,
 * passing the list and the paper in a bundle.
 */
package com.quavalia.hongboinnovation.questions.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.questions.model.PaperQuestion;
import com.quavalia.hongboinnovation.questions.model.PaperSummary;
import com.quavalia.hongboinnovation.system.base.BaseActivity;
import com.quavalia.hongboinnovation.system.base.BaseApplication;
import com.quavalia.hongboinnovation.system.db.DataBaseManager;
import com.quavalia.hongboinnovation.system.db.DataBaseUtil;
import com.quavalia.hongboinnovation.system.db.TaskExecutor;
import com.quavalia.hongboinnovation.system.http.HttpUtils;
import com.quavalia.hongboinnovation.system.http.IntentUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SimulationStandardActivity extends BaseActivity {

	@Bind(R.id.img_back)
	ImageView imgBack;
	@Bind(R.id.simpleDraweeView)
	SimpleDraweeView simpleDraweeView;
	@Bind(R.id.txt_name)
	TextView txtName;
	@Bind(R.id.btn_start_exam)
	Button btnStartExam;
	@Bind(R.id.txt_warm_prompt)
	TextView txtWarmPrompt;
	@Bind(R.id.txt_time)
	TextView txtTime;
	@Bind(R.id.txt_pass_standard)
	TextView txtPassStandard;
	@Bind(R.id.txt_total)
	TextView txtTotal;
	@Bind(R.id.txt_type)
	TextView txtType;

	/**
	 * Created in initData before the request, so the callback and the database fallback both
	 * append to this list.
	 */
	ArrayList<PaperQuestion> questions;
	PaperSummary paper;
	/**
	 * Set by saveQuestionsToDb or loadQuestionsFromDb just before their task is queued, because
	 * the tasks read it from this field.
	 */
	DataBaseUtil dataBase;
	/**
	 * Built with the activity, so its default Handler constructor ties it to the main thread;
	 * cursor parsing and list updates happen there.
	 */
	Handler dbHandler = new StandardHandler(this);

	/**
	 * 根据试卷获得题目列表
	 */
	private void loadQuestionList() {
		// No paper in the intent means no request is sent, so questions stays empty and the start
		// button does nothing.
		if (paper != null) {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("paperid", paper.getId());
			//发送获取试卷里面题目的请求
			HttpUtils.getHttpUtils(this).sendPostRequest(HttpUtils.server() + "/rest/api/paper/paperquestionlist", params,
					new QuestionListCallback(this));
		}
	}

	/**
	 * 存储试卷里面的题目列表到sqlite
	 */
	final void saveQuestionsToDb() {
		// Fetched before queuing, because SaveQuestionsTask reads dataBase from the activity when
		// it runs.
		dataBase = DataBaseManager.getOperationDataBaseUtil("dataBase_hongboinnovation");
		TaskExecutor.addTask(new SaveQuestionsTask(this));
	}

	/**
	 * 从sqlite加载本地的题目数据
	 */
	final void loadQuestionsFromDb() {
		dataBase = DataBaseManager.getOperationDataBaseUtil("dataBase_hongboinnovation");
		TaskExecutor.addTask(new LoadQuestionsTask(this));
	}

	@Override
	protected int getLayoutId() {
		Fresco.initialize(this);
		return R.layout.activity_simulation_standard;
	}

	@Override
	protected void initViews() {
		ButterKnife.bind(this);
	}

	@Override
	protected void initData() {
		Intent intent = getIntent();
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				// The paper arrives under bundle_intent_key; the same key later carries the
				// questions list to the answer screen.
				paper = (PaperSummary) bundle.getSerializable(getString(R.string.bundle_intent_key));
			}
		}
		if (paper != null) {
			txtType.setText(paper.getPapername());
			// The limit is shown as given, e.g. 30; the answer screen counts down from 29:59.
			txtTime.setText("" + paper.getTimelimit());
			txtPassStandard.setText("答对" + paper.getPassscore() + "题");
		}

		// memberInfo must already be set; the head path is appended to the server base address to
		// form the image URI.
		Uri photoUri = Uri.parse(HttpUtils.server() + BaseApplication.memberInfo.getHead());
		txtName.setText(BaseApplication.memberInfo.getRealname());
		//设置用户签名头像
		simpleDraweeView.setImageURI(photoUri);
		questions = new ArrayList<PaperQuestion>();
		loadQuestionList();
	}

	@Override
	protected void initListeners() {

	}

	@OnClick({R.id.img_back, R.id.btn_start_exam})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.img_back:
				finish();
				break;
			case R.id.btn_start_exam:
				// The size only becomes non-zero after the network or database load has filled the
				// list, so an earlier tap is ignored.
				if (questions.size() > 0) {
					Bundle bundle = new Bundle();
					bundle.putSerializable(getString(R.string.bundle_intent_key), questions);
					bundle.putSerializable(getString(R.string.bundle_object_key), paper);
					IntentUtils.gotoActivity(this, SimulationAnswerModeActivity.class, bundle);
				}
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
		HttpUtils.getHttpUtils(this).stop();
	}
}
