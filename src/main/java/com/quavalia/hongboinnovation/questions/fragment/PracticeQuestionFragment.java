/*
 * Shows one practice question with its options, an optional title picture and an answer section
 * with the correct answer and analysis. Verdicts go to OnAnswerOptionListener with 0 as the first
 * argument. For single-choice questions the adapter judges the pick and SingleSelectionHandler
 * handles it. For multiple-choice questions submitAnswer judges the selection after
 * AnswerSubmitClickListener fires. Answering calls setIsResponsed and reveals the answer section,
 * and initData reveals the section again when isResponse reports true. initData must create
 * optionAdapter before initListeners uses it.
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

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.http.HttpUtils;
import com.quavalia.hongboinnovation.questions.adapter.PracticeOptionListAdapter;
import com.quavalia.hongboinnovation.questions.adapter.OnAnswerOptionListener;
import com.quavalia.hongboinnovation.questions.model.Question;
import com.quavalia.hongboinnovation.questions.model.QuestionOption;
import com.quavalia.hongboinnovation.system.base.BaseFragment;
import com.quavalia.hongboinnovation.system.http.ImageLoaderHelper;
import com.quavalia.hongboinnovation.system.http.LogUtils;
import com.quavalia.hongboinnovation.system.http.ToastUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 题目Fragment，负责题目和选项的显示和题目状态的改变
 */
@SuppressLint("ValidFragment")
public class PracticeQuestionFragment extends BaseFragment {
    private boolean multiple = false;
    /**
     * Held by reference and changed by this fragment and SingleSelectionHandler once the question
     * is answered.
     */
    Question question;
    OnAnswerOptionListener answerListener;
    /**
     * Created in initData. SingleSelectionHandler also uses it to redraw.
     */
    PracticeOptionListAdapter optionAdapter;

    ListView listView;

    Button submitButton;

    RelativeLayout answerLayout;

    TextView answerText;

    TextView titleText;

    ImageView titleImage;

    /**
     * Display options for the title picture, built in initData with the default icon in both
     * slots.
     */
    private DisplayImageOptions imageOptions;

    /**
     * Position of the question, sent back with every verdict.
     */
    int index;

    @SuppressLint("ValidFragment")
    public PracticeQuestionFragment(Question questionBean, OnAnswerOptionListener answerListener, int index) {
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
        // Strips the trailing comma from submitAnswer's buffer. The buffer is non-empty here, so
        // the substring end is never negative.
        String userAnswer = buffer.toString().toUpperCase().substring(0, buffer.length() - 1);

        if (correctAnswer.contains(",")) {
            if (userAnswer.contains(",")) {
                if (userAnswer.length() == correctAnswer.length()) {
                    String[] correctOptions = correctAnswer.split(",");
                    for (int i = 0; i < correctOptions.length; i++) {
                        if (userAnswer.contains(correctOptions[i])) {
                            if (i == correctOptions.length - 1 && answerListener != null) {
                                answerListener.onAnswerOption(0, index, true);
                            }
                        } else {
                            if (answerListener != null) {
                                answerListener.onAnswerOption(0, index, false);
                            }
                            break;
                        }
                    }
                } else {
                    if (answerListener != null) {
                        answerListener.onAnswerOption(0, index, false);
                    }
                }
            } else {
                if (answerListener != null) {
                    answerListener.onAnswerOption(0, index, false);
                }
            }
        } else {
            if (correctAnswer.equalsIgnoreCase(userAnswer)) {
                if (answerListener != null) {
                    answerListener.onAnswerOption(0, index, true);
                }
            } else {
                if (answerListener != null) {
                    answerListener.onAnswerOption(0, index, false);
                }
            }
        }
    }

    /**
     * Shows or hides the answer section and its text together. It is called on submit, on a single
     * pick and from initData.
     */
    void setAnswerVisible(boolean isVisible) {
        if (isVisible) {
            answerLayout.setVisibility(View.VISIBLE);
            answerText.setVisibility(View.VISIBLE);
        } else {
            answerLayout.setVisibility(View.GONE);
            answerText.setVisibility(View.GONE);
        }
    }

    /**
     * Collects the selected options as, for example, "A,C," and shows a toast when none is picked.
     * Otherwise it reveals the answer, hides submit, marks the question answered and redraws, even
     * when no correct answer is stored. In that case the question ends with no verdict.
     */
    final void submitAnswer() {
        String correctAnswer = question.getCorrectAnswer();
        StringBuffer buffer = new StringBuffer();
        ArrayList<QuestionOption> questionOptions = question.getOptionBeans();
        if (null != question && questionOptions.size() > 0) {
            for (int i = 0; i < questionOptions.size(); i++) {
                if (questionOptions.get(i).isSelected()) {
                    buffer.append(questionOptions.get(i).getOption()).append(",");    // 获取用户选择的选项信息
                }
            }

            // 如果未选择，则提示
            if (buffer.length() <= 0) {
                ToastUtils.show(getActivity(), "请选择答案！");
            } else {
                setAnswerVisible(true);
                submitButton.setVisibility(View.GONE);
                question.setIsResponsed(true); // 设置题目为已结束
                optionAdapter.notifyDataSetChanged();
                // As in the exam fragment, an answer is checked only against a stored one.
                if (!TextUtils.isEmpty(correctAnswer)) {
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
        // Built here because displayFromNet uses these options further down in this method.
        imageOptions = ImageLoaderHelper.getInstance().getDisplayImageOptions(R.mipmap.default_icon, R.mipmap.default_icon);
        if (!TextUtils.isEmpty(question.getTitle())) {
            titleText.setText(question.getTitle());
        }
        if (!TextUtils.isEmpty(question.getCorrectAnswer())) {
            answerText.setText("正确答案：" + question.getCorrectAnswer() + "\n" + question.getAnalysis());
        }
        if (question != null) {
            // Reveals the answer section for a question already marked as responded.
            if (question.isResponse()) {
                setAnswerVisible(true);
            } else {
                setAnswerVisible(false);
            }

            // Mode 1 makes a multiple-choice adapter that keeps submit visible until the question
            // is answered. Mode 0 answers on a single pick, so it has no button.
            if (question.isMultiple()) {
                optionAdapter = new PracticeOptionListAdapter(getActivity(),
                        question.getOptionBeans(), R.layout.questions_options_item_simulation,
                        1, question);

                if (question.isResponse()) {
                    submitButton.setVisibility(View.GONE);
                } else {
                    submitButton.setVisibility(View.VISIBLE);
                }
            } else {
                optionAdapter = new PracticeOptionListAdapter(getActivity(),
                        question.getOptionBeans(),
                        R.layout.questions_options_item_simulation,
                        0, question);

                submitButton.setVisibility(View.GONE);
            }

            listView.setAdapter(optionAdapter);

            // The picture URL is the server base, a path separator and the stored relative path.
            // With no picture the image view is hidden.
            if (!TextUtils.isEmpty(question.getTitlepic())) {
                titleImage.setVisibility(View.VISIBLE);
                ImageLoaderHelper.getInstance().displayFromNet(HttpUtils.server() + File.separator + question.getTitlepic(), titleImage, imageOptions);
            } else {
                titleImage.setVisibility(View.GONE);
            }

        } else {
            LogUtils.logDebugMessage("SimulationOptionsFragment2 ===================> questionBaseBean is  null");
        }
    }

    @Override
    protected void initViews(View view) {
        // The header carries the title text and picture, and the footer carries submit and the
        // answer section, so both scroll with the options. initData sets their visibility later.
        View headerView = View.inflate(getActivity(), R.layout.practice_question_header, null);
        View footerView = View.inflate(getActivity(), R.layout.questions_options_section, null);

        titleImage = (ImageView) headerView.findViewById(R.id.title_image);
        titleText = (TextView) headerView.findViewById(R.id.title_text);
        listView = (ListView) view.findViewById(R.id.listview);

        submitButton = (Button) footerView.findViewById(R.id.submit);
        answerLayout = (RelativeLayout) footerView.findViewById(R.id.answer_layout);
        answerText = (TextView) footerView.findViewById(R.id.answer_text);

        listView.addHeaderView(headerView);
        listView.addFooterView(footerView);
    }

    @Override
    protected void initListeners() {
        // Depends on optionAdapter from initData. Only a single-selection listener is set, because
        // multiple-choice answers are judged on submit.
        submitButton.setOnClickListener(new AnswerSubmitClickListener(this));
        optionAdapter.setSingleSelectionListener(new SingleSelectionHandler(this));
    }

    @Override
    protected void onSwipeRight() {

    }

    @Override
    protected void onSwipeLeft() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
