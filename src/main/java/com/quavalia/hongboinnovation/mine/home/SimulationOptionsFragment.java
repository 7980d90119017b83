/*
 * Shows one practice question as a list: the header holds the title, the rows are options from
 * PracticeOptionAdapter, and the footer holds a submit button and an answer panel. Multiple choice
 * is answered through the submit button, then SubmitClickListener, submitAnswer and checkAnswer.
 * Single choice is answered through the adapter's selection callback to OptionSelectionListener.
 * Both paths report onAnswerOption(0, position, correct), set isResponse, open the answer panel
 * and refresh the adapter. The package-private fields are read directly by those two listener
 * classes.
 */
package com.quavalia.hongboinnovation.mine.home;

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
import com.quavalia.hongboinnovation.mine.adapter.AnswerOptionListener;
import com.quavalia.hongboinnovation.mine.adapter.PracticeOptionAdapter;
import com.quavalia.hongboinnovation.mine.entity.StudentQuestion;
import com.quavalia.hongboinnovation.questions.model.QuestionOption;
import com.quavalia.hongboinnovation.system.base.BaseFragment;
import com.quavalia.hongboinnovation.system.http.ToastUtils;
import com.quavalia.hongboinnovation.system.http.LogUtils;

import java.util.ArrayList;

/**
 * the SimulationOptionsFragment class shows one choice question with its options,
 * created through the constructor
 * SimulationOptionsFragment(StudentQuestion questionBean, AnswerOptionListener answerListener, int position)
 */

@SuppressLint("ValidFragment")
public class SimulationOptionsFragment extends BaseFragment {

    //list header layout sub widget
    ImageView headerImage;
    TextView titleText;

    //list view
    ListView optionList;

    //list footer layout sub widget
    Button submitButton;
    RelativeLayout answerLayout;
    TextView answerText;

    //option adapter
    PracticeOptionAdapter optionAdapter;

    //whether is multiple options
    private boolean multipleChoice = false;

    //question option data information
    StudentQuestion questionBean;

    //answer result listener
    AnswerOptionListener answerListener;

    //position
    int position;

    /**
     * position is passed back unchanged in every onAnswerOption call; questionBean must be
     * non-null, since isMultiple is read from it here.
     */
    @SuppressLint("ValidFragment")
    public SimulationOptionsFragment(StudentQuestion questionBean,
                                     AnswerOptionListener answerListener, int position) {

        this.questionBean = questionBean;
        this.answerListener = answerListener;
        this.position = position;
        multipleChoice = questionBean.isMultiple();
    }

    /**
     * The footer's answer layout and its text are always shown or hidden together; callers are
     * submit, single-choice selection, and initData restoring the answered state.
     */
    void setAnswerVisible(boolean visible) {
        if (visible) {
            answerLayout.setVisibility(View.VISIBLE);
            answerText.setVisibility(View.VISIBLE);
        } else {
            answerLayout.setVisibility(View.GONE);
            answerText.setVisibility(View.GONE);
        }
    }

    // compare the selected options (comma terminated) with the right answer and report the result
    private void checkAnswer(String trueAnswer, StringBuffer myAnswer) {

        String trueAnswerText = trueAnswer.toUpperCase();
        // Drops the trailing comma that submitAnswer adds after each selected option, e.g. A and C
        // give "A,C," and then "A,C"; myAnswer must be non-empty, which submitAnswer checks, since
        // substring(0, -1) would throw.
        String myAnswerText = myAnswer.toString().toUpperCase().substring(0,myAnswer.length() - 1);

        //multiple option
        if (trueAnswerText.contains(",")) {
            //get myAnswer
            if (myAnswerText.contains(",")) {

                // A multiple answer is right only when both strings have equal length and every
                // part of the right answer occurs in the chosen text; success is reported at the
                // last part. For right "A,C", chosen "C,A" reports true, and chosen "A,B" reports
                // false at C and returns.
                if(myAnswerText.length() == trueAnswerText.length()) {
                    String trueAnswers[] = trueAnswerText.split(",");
                    for (int i = 0; i < trueAnswers.length; i++) {
                        if (myAnswerText.contains(trueAnswers[i])) {
                            if (i == trueAnswers.length - 1) {
                                if (answerListener != null)
                                    answerListener.onAnswerOption(0,position,true);
                            }
                        } else {
                            if (answerListener != null)
                                answerListener.onAnswerOption(0,position,false);
                            return;
                        }
                    }
                }else {
                    if (answerListener != null)
                        answerListener.onAnswerOption(0,position,false);
                }

            } else {
                if (answerListener != null)
                    answerListener.onAnswerOption(0,position,false);
            }

            //single option
        } else {
            // A single right answer must equal the whole chosen text, so choosing two options,
            // e.g. "A,B" against "A", reports false.
            if (trueAnswerText.equalsIgnoreCase(myAnswerText)) {

                if (answerListener != null)
                    answerListener.onAnswerOption(0,position,true);
            } else {

                if (answerListener != null)
                    answerListener.onAnswerOption(0,position,false);
            }
        }
    }

    final void submitAnswer() {

        String trueAnswer = questionBean.getXquestionEntity().getAnswer();
        StringBuffer myAnswer = new StringBuffer();

        ArrayList<QuestionOption> optionBeans = questionBean.getOptionBeans();

        //get multiple selected option
        if (questionBean != null && optionBeans.size() > 0) {

            // Collects selected options in list order, each followed by a comma, e.g. A and C
            // selected builds "A,C,"; checkAnswer relies on that trailing comma.
            for (int i = 0; i < optionBeans.size(); i++) {

                if (optionBeans.get(i).isSelected()) {
                    myAnswer.append(optionBeans.get(i).getOption()).append(",");
                }
            }

            // With nothing selected, only a toast is shown; the question stays unanswered and the
            // submit button stays available for another try.
            if (myAnswer.length() <= 0) {

                ToastUtils.show(getActivity(), "请选择答案！");
            } else {

                setAnswerVisible(true);
                //answer button is invisibility
                submitButton.setVisibility(View.GONE);

                //update the adapter
                questionBean.setIsResponse(true);
                // isResponse is set before notifyDataSetChanged so the adapter, which holds this
                // questionBean, redraws the rows in the answered state; the submit button is
                // already hidden, so the question is not submitted from it again.
                optionAdapter.notifyDataSetChanged();

                //check the true or false answer
                checkAnswer(trueAnswer, myAnswer);
            }
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_simulation_options, container, false);
    }

    @Override
    protected void initData() {

        //the practice question param
        if (!TextUtils.isEmpty(questionBean.getXquestionEntity().getTitle())) {
            titleText.setText(questionBean.getXquestionEntity().getTitle());
        }

        if (!TextUtils.isEmpty(questionBean.getXquestionEntity().getAnswer())) {
            // The answer text shows the right answer and its analysis on two lines.
            answerText.setText("正确答案："+questionBean.getXquestionEntity().getAnswer()+"\n"+questionBean.getXquestionEntity().getAnalysis());
        }

        if (questionBean != null){

            // answer information layout widgets
            if (questionBean.isResponse()) {
                // Because the answered flag lives in questionBean, a rebuilt view of an answered
                // question reopens its answer panel.
                setAnswerVisible(true);
            } else {
                setAnswerVisible(false);
            }

            //judge whether the current option kinds(single or multiple) and set data
            if (questionBean.isMultiple()) {

                // The fourth argument sets the adapter mode: 1 here for multiple choice, 0 below
                // for single choice. The submit button appears only for an unanswered
                // multiple-choice question, because a single-choice pick is answered at once
                // through OptionSelectionListener.
                optionAdapter = new PracticeOptionAdapter(getActivity(),
                        questionBean.getOptionBeans(),
                        R.layout.option_item_layout, 1,questionBean);

                if (questionBean.isResponse())
                    submitButton.setVisibility(View.GONE);
                else
                    submitButton.setVisibility(View.VISIBLE);
            } else {

                optionAdapter = new PracticeOptionAdapter(getActivity(),
                        questionBean.getOptionBeans(),
                        R.layout.option_item_layout, 0,questionBean);

                submitButton.setVisibility(View.GONE);
            }

            // initViews has already added the header and footer; older ListView versions require
            // that before setAdapter.
            optionList.setAdapter(optionAdapter);

            } else{
                LogUtils.logDebugMessage("SimulationOptionsFragment2 ===================> questionBaseBean is  null");
            }
    }

    @Override
    protected void initViews(View view) {

        View headerView = View.inflate(getActivity(), R.layout.simulation_header_layout, null);
        View footerView = View.inflate(getActivity(), R.layout.practice_footer_layout, null);

        //header view sub widgets
        headerImage = (ImageView) headerView.findViewById(R.id.header_layout_image);
        titleText = (TextView) headerView.findViewById(R.id.header_layout_title);

        //listView
        optionList = (ListView) view.findViewById(R.id.simulation_option_layout);

        //footer view sub widgets
        submitButton = (Button) footerView.findViewById(R.id.commit_button);
        answerLayout = (RelativeLayout) footerView.findViewById(R.id.answer_content_layout);
        answerText = (TextView) footerView.findViewById(R.id.answer_content_text);

        //set list header and Footer view
        optionList.addHeaderView(headerView);
        optionList.addFooterView(footerView);
    }

    @Override
    protected void initListeners() {
        // optionAdapter is created in initData, so initData must run before this method.
        submitButton.setOnClickListener(new SubmitClickListener(SimulationOptionsFragment.this));
        optionAdapter.setSingleSelectionListener(new OptionSelectionListener(SimulationOptionsFragment.this));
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
