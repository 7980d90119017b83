/*
 * Shows one exam paper question as a list of options, with the title in a header and the submit
 * button and answer text in a footer, and reports each verdict to OnExamAnswerOptionListener. For
 * single-choice questions the adapter judges the pick and ExamSingleSelectionHandler reports it.
 * For multiple-choice questions submitAnswer judges the selection when MultipleSubmitClickListener
 * fires. Both paths mark the PaperQuestion as responded, then refresh the adapter. initViews must
 * find the views before initData fills them, and initData must create optionAdapter before
 * initListeners uses it.
 */
package com.quavalia.hongboinnovation.questions.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.questions.adapter.ExamOptionAdapter;
import com.quavalia.hongboinnovation.questions.adapter.OnExamAnswerOptionListener;
import com.quavalia.hongboinnovation.questions.model.PaperQuestion;
import com.quavalia.hongboinnovation.questions.model.QuestionOption;
import com.quavalia.hongboinnovation.system.base.BaseFragment;
import com.quavalia.hongboinnovation.system.http.LogUtils;
import com.quavalia.hongboinnovation.system.http.ToastUtils;

import java.util.ArrayList;

/**
 * 考试Fragment，负责考试题目和解析的显示，以及标记和刷新当前题目状态
 */
@SuppressLint("ValidFragment")
public class ExamQuestionFragment extends BaseFragment {
    private boolean multiple = false;
    private boolean answered = false;
    /**
     * The question is held by reference. Its isResponse flag lets initData hide the submit button
     * for a multiple-choice question that is already answered.
     */
    PaperQuestion question;
    /**
     * Every verdict from this fragment and its handlers passes 1 as the first argument.
     */
    OnExamAnswerOptionListener answerListener;
    ExamOptionAdapter optionAdapter;

    ListView listView;

    Button submitButton;

    RelativeLayout answerLayout;

    TextView answerText;

    TextView titleText;

    ImageView titleImage;

    /**
     * Position of this question, sent back with every verdict.
     */
    int index;

    @SuppressLint("ValidFragment")
    public ExamQuestionFragment(PaperQuestion questionBean, OnExamAnswerOptionListener answerListener, int index) {
        // questionBean must be non-null, because isMultiple is read from it right away.
        this.question = questionBean;
        this.answerListener = answerListener;
        this.index = index;
        this.multiple = questionBean.isMultiple();
    }


    /**
     * 检验选择的答案是否正确
     */
    private void checkAnswer(String correctAnswer, StringBuffer buffer) {
        correctAnswer = correctAnswer.toUpperCase();
        // Drops the trailing comma that submitAnswer adds, so buffer "A,C," becomes "A,C".
        // submitAnswer calls this only when the buffer is non-empty.
        String userAnswer = buffer.toString().toUpperCase().substring(0, buffer.length() - 1);
        LogUtils.logErrorMessage("jude=======================>" + userAnswer);
        if (correctAnswer.contains(",")) {
            if (userAnswer.contains(",")) {
                if (userAnswer.length() == correctAnswer.length()) {
                    String[] correctOptions = correctAnswer.split(",");
                    for (int i = 0; i < correctOptions.length; i++) {
                        if (userAnswer.contains(correctOptions[i])) {
                            // True is reported only after the last part is found, so a full match
                            // sends one true and any miss sends one false.
                            if (i == correctOptions.length - 1 && answerListener != null) {
                                answerListener.onAnswerOption(1, index, true);
                            }
                        } else {
                            if (answerListener != null) {
                                answerListener.onAnswerOption(1, index, false);
                            }
                            break;
                        }
                    }
                } else {
                    if (answerListener != null) {
                        answerListener.onAnswerOption(1, index, false);
                    }
                }
            } else {
                if (answerListener != null) {
                    answerListener.onAnswerOption(1, index, false);
                }
            }
        } else {
            if (correctAnswer.equalsIgnoreCase(userAnswer)) {
                if (answerListener != null) {
                    answerListener.onAnswerOption(1, index, true);
                }
            } else {
                if (answerListener != null) {
                    answerListener.onAnswerOption(1, index, false);
                }
            }
        }
    }

    /**
     * Joins the letters of the selected options, each followed by a comma, so choosing A and C
     * gives "A,C,". With nothing selected it only shows a toast. With no stored correct answer
     * nothing happens and the submit button stays. Otherwise it hides the button, marks the
     * question answered, redraws the options and judges the selection.
     */
    final void submitAnswer() {
        String correctAnswer = question.getCorrectAnswer();
        StringBuffer buffer = new StringBuffer();
        ArrayList<QuestionOption> questionOptions = question.getOptionBeans();
        if (null != question && questionOptions.size() > 0) {
            for (int i = 0; i < questionOptions.size(); i++) {
                if (questionOptions.get(i).isSelected()) {
                    buffer.append(questionOptions.get(i).getOption()).append(",");// 获取用户选择的选项信息
                }
            }

            // 如果未选择，则提示
            if (buffer.length() <= 0) {
                ToastUtils.show(getActivity(), "请选择答案");
            } else {
                if (!TextUtils.isEmpty(correctAnswer)) {
                    submitButton.setVisibility(View.GONE);
                    question.setIsResponse(true); // 设置题目为已结束
                    optionAdapter.notifyDataSetChanged();
                    checkAnswer(correctAnswer, buffer);// 检查用户是否为正确答案
                }
            }
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_question_options, container, false);
    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(question.getXquestionEntity().getTitle())) {
            titleText.setText(question.getXquestionEntity().getTitle());
        }

        if (!TextUtils.isEmpty(question.getCorrectAnswer())) {
            // The correct answer and the analysis go on separate lines, but initViews hides this
            // text.
            answerText.setText("正确答案：" + question.getCorrectAnswer() + "\n" + question.getXquestionEntity().getAnalysis());
        }

        if (question != null) {
            // A multiple-choice question gets adapter mode 1 and shows submit until it is
            // answered. A single-choice question gets mode 0 and no button, since the pick itself
            // answers it.
            if (question.isMultiple()) {
                optionAdapter = new ExamOptionAdapter(getActivity(), question.getOptionBeans(), R.layout.questions_options_item_simulation,
                        1, question, answered);
                if (question.isResponse()) {
                    submitButton.setVisibility(View.GONE);
                } else {
                    submitButton.setVisibility(View.VISIBLE);
                }
            } else {
                optionAdapter = new ExamOptionAdapter(getActivity(),
                        question.getOptionBeans(), R.layout.questions_options_item_simulation, 0, question, answered);
                submitButton.setVisibility(View.GONE);
            }
            listView.setAdapter(optionAdapter);
        } else {
            LogUtils.logErrorMessage("SimulationOptionsFragment2 ===================> questionBaseBean is  null");
        }
    }

    @Override
    protected void initViews(View mRootView) {
        // The header holds the title and picture and the footer holds submit and the answer
        // section. Adding both to the list makes them scroll with the options.
        View headerView = View.inflate(getActivity(), R.layout.practice_question_header, null);
        View footerView = View.inflate(getActivity(), R.layout.questions_options_section, null);

        titleImage = (ImageView) headerView.findViewById(R.id.title_image);

        listView = (ListView) mRootView.findViewById(R.id.listview);

        submitButton = (Button) footerView.findViewById(R.id.submit);
        answerLayout = (RelativeLayout) footerView.findViewById(R.id.answer_layout);
        answerText = (TextView) footerView.findViewById(R.id.answer_text);
        titleText = (TextView) headerView.findViewById(R.id.title_text);
        // listView的头部view
        listView.addHeaderView(headerView);
        listView.addFooterView(footerView);
        answerLayout.setVisibility(View.GONE);
        answerText.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        // Needs optionAdapter, which only initData creates. Both selection listeners are set
        // whatever the question type.
        submitButton.setOnClickListener(new MultipleSubmitClickListener(this));
        optionAdapter.setSingleSelectionListener(new ExamSingleSelectionHandler(this));
        optionAdapter.setOnMultipleSelectionListener(new MultipleSelectionHandler(this));
    }

    @Override
    protected void onSwipeRight() {

    }

    @Override
    protected void onSwipeLeft() {

    }
}
