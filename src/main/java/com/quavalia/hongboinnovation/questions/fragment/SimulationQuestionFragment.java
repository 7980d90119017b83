/*
 * Shows one question as a list, with the title in a header and a submit button in a footer. Each
 * answer goes to an OnAnswerOptionListener with 1 as the first argument and this fragment's index
 * as the second. A single-choice question is judged when the adapter calls onSingleSelection. A
 * multiple-choice question shows the submit button until it is marked responded; submitAnswer then
 * joins the selected letters and compares them with the correct answer. The views found in
 * initViews must exist before initData and initListeners run, and BaseFragment keeps that order.
 */
package com.quavalia.hongboinnovation.questions.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.questions.adapter.OnAnswerOptionListener;
import com.quavalia.hongboinnovation.questions.adapter.OnMultipleSelectionListener;
import com.quavalia.hongboinnovation.questions.adapter.OnSingleSelectionListener;
import com.quavalia.hongboinnovation.questions.adapter.PracticeOptionAdapter;
import com.quavalia.hongboinnovation.questions.model.Question;
import com.quavalia.hongboinnovation.questions.model.QuestionOption;
import com.quavalia.hongboinnovation.system.base.BaseFragment;
import com.quavalia.hongboinnovation.system.http.ToastUtils;

/**
 * 模拟答题Fragment：单选点选即判，多选提交后判，结果以模式1报告，不显示解析
 */
@SuppressLint("ValidFragment")
public class SimulationQuestionFragment extends BaseFragment implements OnSingleSelectionListener, OnMultipleSelectionListener {
    /**
     * The adapter gets this same question. setIsResponsed(true) is what initData reads through
     * isResponse() when the view is built again, which keeps the submit button hidden.
     */
    Question question;
    OnAnswerOptionListener answerListener;
    PracticeOptionAdapter optionAdapter;
    ListView listView;
    Button submitButton;
    TextView titleText;
    /**
     * Passed back unchanged in every onAnswerOption call.
     */
    int index;

    @SuppressLint("ValidFragment")
    public SimulationQuestionFragment(Question question, OnAnswerOptionListener answerListener, int index) {
        this.question = question;
        this.answerListener = answerListener;
        this.index = index;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_question_options, container, false);
    }

    @Override
    protected void initViews(View view) {
        View headerView = View.inflate(getActivity(), R.layout.practice_question_header, null);
        View footerView = View.inflate(getActivity(), R.layout.questions_options_section, null);
        titleText = (TextView) headerView.findViewById(R.id.title_text);
        // The header image and the footer's answer_layout are hidden, so no explanation area is
        // shown in this mode.
        headerView.findViewById(R.id.title_image).setVisibility(View.GONE);
        listView = (ListView) view.findViewById(R.id.listview);
        submitButton = (Button) footerView.findViewById(R.id.submit);
        footerView.findViewById(R.id.answer_layout).setVisibility(View.GONE);
        // Header and footer are added here, before initData calls setAdapter.
        listView.addHeaderView(headerView);
        listView.addFooterView(footerView);
    }

    @Override
    protected void initData() {
        titleText.setText(question.getTitle());
        // Mode 1 means multiple choice and 0 means single choice; the value goes to the adapter
        // and also decides whether the submit button is shown.
        int mode = question.isMultiple() ? 1 : 0;
        optionAdapter = new PracticeOptionAdapter(getActivity(), question.getOptionBeans(),
                R.layout.questions_options_item_simulation, mode, question, false);
        // An unanswered multiple-choice question shows the button. A single-choice question, or
        // one already responded, hides it.
        submitButton.setVisibility(mode == 1 && !question.isResponse() ? View.VISIBLE : View.GONE);
        listView.setAdapter(optionAdapter);
    }

    @Override
    protected void initListeners() {
        submitButton.setOnClickListener(v -> submitAnswer());
        optionAdapter.setSingleSelectionListener(this);
        optionAdapter.setOnMultipleSelectionListener(this);
    }

    @Override
    public void onSingleSelection(int position, boolean isRight) {
        // Marks the question responded and redraws the options. isRight comes from the adapter, so
        // no comparison is done here.
        question.setIsResponsed(true);
        optionAdapter.notifyDataSetChanged();
        if (answerListener != null) {
            answerListener.onAnswerOption(1, index, isRight);
        }
    }

    @Override
    public void onMultipleSelection(int position, boolean isSelected) {
        // Only redraws. The selection itself is kept on the options and read later through
        // isSelected() in submitAnswer.
        optionAdapter.notifyDataSetChanged();
    }

    /**
     * 多选提交：所选字母按顺序以逗号连接，与正确答案比较
     */
    final void submitAnswer() {
        StringBuilder answer = new StringBuilder();
        for (QuestionOption option : question.getOptionBeans()) {
            if (option.isSelected()) {
                // Options are visited in list order, so selecting options whose getOption() values
                // are A and C builds "A,C". The comparison below ignores case but not order.
                answer.append(answer.length() > 0 ? "," : "").append(option.getOption());
            }
        }
        // With nothing selected, a toast is shown and the question stays unanswered, with the
        // button still visible.
        if (answer.length() == 0) {
            ToastUtils.show(getActivity(), "请选择答案");
            return;
        }
        // Hiding the button and marking the question responded keeps this view from submitting the
        // same question twice.
        submitButton.setVisibility(View.GONE);
        question.setIsResponsed(true);
        optionAdapter.notifyDataSetChanged();
        if (answerListener != null) {
            answerListener.onAnswerOption(1, index, answer.toString().equalsIgnoreCase(question.getCorrectAnswer()));
        }
    }

    /**
     * Swipes do nothing in this fragment.
     */
    @Override
    protected void onSwipeRight() {
    }

    @Override
    protected void onSwipeLeft() {
    }
}
