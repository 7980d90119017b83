/*
 * Timed answering screen for one simulated paper. initData reads the questions and the paper from
 * the intent, sets the starting minutes from the paper's time limit, starts a one-second Timer
 * whose AnswerTimerTask posts to timerHandler, and fills a ViewPager with one page per question.
 * initListeners relies on imgBack from initViews and on pagerAdapter from initData. saveAnswer
 * collects the user's picks into answers, and submitPaper posts them as JSON together with the
 * paper id, member code and elapsed milliseconds. The timer is cancelled either when the countdown
 * runs out or in onDestroy.
 */
package com.quavalia.hongboinnovation.questions.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.questions.adapter.ExamPagerAdapter;
import com.quavalia.hongboinnovation.questions.model.AnswerStatistics;
import com.quavalia.hongboinnovation.questions.model.PaperQuestion;
import com.quavalia.hongboinnovation.questions.model.PaperSummary;
import com.quavalia.hongboinnovation.questions.model.QuestionAnswer;
import com.quavalia.hongboinnovation.questions.model.QuestionOption;
import com.quavalia.hongboinnovation.system.base.BaseApplication;
import com.quavalia.hongboinnovation.system.base.BaseCompatActivity;
import com.quavalia.hongboinnovation.system.transformer.ScalePageTransformer;
import com.quavalia.hongboinnovation.system.http.DialogUtil;
import com.quavalia.hongboinnovation.system.http.HttpUtils;
import com.quavalia.hongboinnovation.system.http.LogUtils;
import com.quavalia.hongboinnovation.system.view.TitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

/**
 * 模拟答题模式
 */
public class SimulationAnswerModeActivity extends BaseCompatActivity {

	@Bind(R.id.answer_title_view)
	TitleView title_view;
	@Bind(R.id.view_pager)
	ViewPager view_pager;

	@Bind(R.id.txt_question_count)
	TextView txt_question_count;

	@Bind(R.id.txt_submit_exam)
	TextView txt_submit_exam;
	private ExamPagerAdapter pagerAdapter;

	private ImageView imgBack;
	/**
	 * minutes and seconds hold the remaining time shown in the title; countDown lowers seconds on
	 * each tick and takes a minute when seconds wrap.
	 */
	private int minutes = 0;
	private int seconds = 59;
	/**
	 * One Timer drives the countdown; once it is cancelled it cannot be scheduled again, so the
	 * countdown cannot restart within this activity.
	 */
	private Timer timer = new Timer();

	ArrayList<PaperQuestion> questions;
	PaperSummary paper;
	AnswerStatistics examResult;
	int rightCount = 0;
	int wrongCount = 0;
	int currentIndex = 0;
	/**
	 * Created as a field, so it exists before initData schedules the timer task that posts to it.
	 */
	Handler timerHandler = new SimulationHandler(this);

	/**
	 * Wall-clock start of the countdown; buildSubmitParams subtracts it from the current time to
	 * send realtime in milliseconds.
	 */
	private long startTime = 0;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_simulation_exam;
	}

	@Override
	protected void initViews() {
		ButterKnife.bind(this);
		// imgBack comes from the TitleView rather than from binding, so it is only valid after
		// bind has set title_view.
		imgBack = title_view.getImg_back();
	}

	@Override
	protected void initData() {
		Intent intent = getIntent();
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				// Unchecked cast: the bundle must carry an ArrayList of PaperQuestion under this
				// key, as SimulationStandardActivity puts it there.
				questions = (ArrayList<PaperQuestion>) bundle.getSerializable(getString(R.string.bundle_intent_key));
				paper = (PaperSummary) bundle.getSerializable(getString(R.string.bundle_object_key));
				if (paper != null) {
					// The countdown starts one minute short with the seconds at 59, so a limit of
					// 30 shows 29:59 after the first tick; a limit of 0 starts at 0 and runs out
					// after 59 seconds.
					minutes = Math.max(paper.getTimelimit() - 1, 0);
				}
			}
		}
		// Until the first tick, the title shows only the minute count, e.g. 29 for a 30-minute
		// paper; after that, ticks write minutes:seconds.
		title_view.setTitle(String.format(getString(R.string.simulation_exam_title), "" + minutes));
		// The first tick comes after one second and then every second after it; ticks run on the
		// Timer thread, so AnswerTimerTask hands them to the handler instead of touching views.
		timer.schedule(new AnswerTimerTask(this), 1000, 1000);
		startTime = System.currentTimeMillis();
		// With no questions the adapter stays null, and initListeners gives it no listener.
		if (questions != null && questions.size() > 0) {
			// The counter starts on the first page, e.g. 1/20 for twenty questions.
			txt_question_count.setText("1/" + questions.size());
			pagerAdapter = new ExamPagerAdapter(getSupportFragmentManager(), questions, this);
			view_pager.setAdapter(pagerAdapter);
			view_pager.setPageTransformer(true, new ScalePageTransformer());
		}
	}

	@Override
	protected void initListeners() {
		// These calls throw if initViews has not set imgBack or bound the pager and submit views.
		imgBack.setOnClickListener(new SimulationCloseListener(this));
		view_pager.addOnPageChangeListener(new SimulationPageChangeListener(this));
		txt_submit_exam.setOnClickListener(new SimulationSubmitListener(this));
		//设置回调
		if (pagerAdapter != null) {
			pagerAdapter.setOnAnswerOptionsListener(new SimulationAnswerListener(this));
		}
	}

	/**
	 * Answers gathered by saveAnswer, in the order they were saved; buildSubmitParams serializes
	 * the whole list as submitdata.
	 */
	private ArrayList<QuestionAnswer> answers = new ArrayList<QuestionAnswer>();

	/**
	 * 保存用户做过的题
	 */
	void saveAnswer(int index) {
		// 这个条件用于判断需要保存用户的答案，不用保存用户答案不会进入
		if (questions != null && questions.size() > index && questions.get(index).isResponse()) {
			// 首先从题目的对象中获取所有选项的选中状态
			ArrayList<QuestionOption> optionBeans =
					questions.get(index).getOptionBeans();
			// 这个条件用于判断选项集合不空
			if (optionBeans != null && optionBeans.size() > 0) {
				// 新建答案对象来保存用户选择的选项
				QuestionAnswer answer = new QuestionAnswer();
				// Joins the labels of the selected options in list order with commas, e.g. options
				// A, B and C with A and C selected give A,C; questions not flagged by isResponse,
				// an out-of-range index or an empty option list add nothing.
				StringBuffer buffer = new StringBuffer();
				for (int i = 0; i < optionBeans.size(); i++) {
					//判断是被选中的选项
					QuestionOption option = optionBeans.get(i);
					if (option.isSelected()) {
						//如果选择了2，3个选项就用逗号分割
						if (!TextUtils.isEmpty(buffer)) {
							buffer.append(",");
						}
						//把用户选的选项取出来保存起来
						buffer.append(optionBeans.get(i).getOption());
					}
				}

				// Only a non-empty selection becomes an answer, paired with the question's
				// xquestion id; each call appends, so saving the same index twice leaves two
				// entries for that question.
				if (!TextUtils.isEmpty(buffer)) {
					LogUtils.logErrorMessage("SimulationAnswerModeActivity setAnswerJson=======================>" + buffer.toString());
					//把选项字符串设置进去，提交的就是这个了
					answer.setAw(buffer.toString());
					//然后把试题的id设置进去，做对应
					answer.setQid(questions.get(index).getXquestionEntity().getId());
					//然后把answer加入到集合中
					answers.add(answer);
				}
			}
		}
	}

	/**
	 * Runs once per tick: it lowers the time by one second and redraws the title as
	 * minutes:seconds, padding seconds under 10 with a zero, e.g. 5:07. While minutes is above
	 * zero, a tick at 0 seconds wraps to 59 and takes one minute. With minutes at zero, a tick at
	 * 0 seconds stops the timer and shows the time-up submit dialog instead.
	 */
	final void countDown() {
		if (minutes != 0) {
			if (seconds == 0) {
				seconds = 59;
				minutes--;
				if (seconds < 10) {
					title_view.setTitle(String.format(getString(R.string.simulation_exam_title), minutes + ":" + 0 + seconds));
				} else {
					title_view.setTitle(String.format(getString(R.string.simulation_exam_title), minutes + ":" + seconds));
				}
			} else {
				seconds--;
				if (seconds < 10) {
					title_view.setTitle(String.format(getString(R.string.simulation_exam_title), minutes + ":" + 0 + seconds));
				} else {
					title_view.setTitle(String.format(getString(R.string.simulation_exam_title), minutes + ":" + seconds));
				}
			}
		} else {
			// The last minute is shown as 0:59 down to 0:00, and the dialog comes on the tick
			// after 0:00.
			if (seconds == 0) {
				DialogUtil.submitExamDialog(this, "时间到，确定要交卷？",
						String.format(getString(R.string.submit_exam_prompt), 0, 0),
						new SimulationSubmitDialogListener(this));
				// Cancelling stops all further ticks, so this dialog is raised only once.
				timer.cancel();
			} else {
				seconds--;
				if (seconds < 10) {
					title_view.setTitle(String.format(getString(R.string.simulation_exam_title), minutes + ":" + 0 + seconds));
				} else {
					title_view.setTitle(String.format(getString(R.string.simulation_exam_title), minutes + ":" + seconds));
				}
			}
		}
	}

	/**
	 * 构建提交的数据
	 */
	@NonNull
	private HashMap<String, String> buildSubmitParams() {
		// Returns null when paper is missing. Otherwise the map holds submitdata, paperid, ucode
		// from the logged-in member, and realtime, e.g. 754000 after 12 minutes 34 seconds. An
		// empty answers list still serializes to [], which passes the emptiness check.
		HashMap<String, String> params = null;
		if (paper != null) {
			// 获取提交试卷需要的数据
			String jsonAnswers = JSON.toJSONString(answers);
			if (!TextUtils.isEmpty(jsonAnswers)) {
				params = new HashMap<String, String>();
				//试题的答题集合
				params.put("submitdata", jsonAnswers);
				//得到进行的试卷
				params.put("paperid", paper.getId());
				params.put("ucode", BaseApplication.memberInfo.getMsg());
				params.put("realtime", (System.currentTimeMillis() - startTime) + "");
			}
		}
		return params;
	}

	/**
	 * Posts the parameters to the submitPaper endpoint, with SimulationSubmitCallback handling the
	 * reply; nothing is sent when paper is missing.
	 */
	final void submitPaper() {
		// 获取提交试卷需要的参数
		HashMap<String, String> params = buildSubmitParams();
		if (params != null) {
			HttpUtils.getHttpUtils(this).sendPostRequest(HttpUtils.server() + "/rest/api/paper/submitPaper", buildSubmitParams(),
					new SimulationSubmitCallback(this));
		}
	}

	/**
	 * Cancels the countdown so ticks stop, clears the bound views and stops the HTTP work for this
	 * context; cancelling a Timer that countDown already cancelled does nothing.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (timer != null) {
			timer.cancel();
		}
		ButterKnife.unbind(this);
		HttpUtils.getHttpUtils(this).stop();
	}
}
