/*
 * Renders the options of one StudentQuestion in a list and colours each option letter by the
 * answer state. convert runs bindViews, bindOptionState and setWidgetListener in that order for
 * each row; the first fills the view fields that the other two read, so those fields hold the row
 * bound last. Taps are handled by OptionClickListener, which reads question, answerMode, data and
 * singleListener directly, and once the question counts as answered the letters turn into correct,
 * wrong or highlight icons.
 */
package com.quavalia.hongboinnovation.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.mine.entity.StudentQuestion;
import com.quavalia.hongboinnovation.questions.model.QuestionOption;
import com.quavalia.hongboinnovation.system.base.BaseListAdapter;
import com.quavalia.hongboinnovation.system.base.ViewHolder;
import com.quavalia.hongboinnovation.system.http.ImageLoaderHelper;
import com.quavalia.hongboinnovation.system.http.LogUtils;

import java.util.List;

/**
 * 练习Adapter
 */
public class PracticeOptionAdapter extends BaseListAdapter<QuestionOption> {

    /**
     * Leaves question null, so bindOptionState only sets the letter and content text and logs a
     * debug message.
     */
    public PracticeOptionAdapter(Context context, List<QuestionOption> data, int layoutId, int answerMode) {
        super(context, data, layoutId);
        this.answerMode = answerMode;
        displayOptions = ImageLoaderHelper.getInstance().getDisplayImageOptions(R.mipmap.icon_exp_question_image_default, R.mipmap.icon_exp_question_image_default);
    }

    public PracticeOptionAdapter(Context context, List<QuestionOption> data, int layoutId, int answerMode, StudentQuestion question) {
        super(context, data, layoutId);
        this.answerMode = answerMode;
        this.question = question;
        displayOptions = ImageLoaderHelper.getInstance().getDisplayImageOptions(R.mipmap.icon_exp_question_image_default, R.mipmap.icon_exp_question_image_default);
    }

    /**
     * 选项字母
     */
    TextView optionLetter;

    /**
     * optionLetter and these views are rebound on every convert call, so they point at the most
     * recent row only.
     */
    private TextView optionContent;
    private ImageView optionImage;


    private DisplayImageOptions displayOptions;
    private View convertView;

    /**
     * 试卷的题目类
     */
    StudentQuestion question;

    /**
     * 回答模式
     */
    int answerMode = 0;


    /**
     * Must run first in convert, because bindOptionState and setWidgetListener use the fields it
     * sets.
     */
    private void bindViews(ViewHolder viewHolder) {
        optionLetter = viewHolder.getView(R.id.txt_option_letter);
        optionContent = viewHolder.getView(R.id.txt_option_content);
        optionImage = viewHolder.getView(R.id.img_option_image);
        convertView = viewHolder.getConvertView();
    }

    /**
     * 选项的状态
     *
     * @param viewHolder
     */
    private void bindOptionState(ViewHolder viewHolder, QuestionOption option) {

        // The letter text is set before any branch, because the multiple-answer branch reads it
        // back from optionLetter.
        optionLetter.setText(option.getOption());
        optionContent.setText(option.getOptionContent());

        if (question != null) {
            if (question.isResponse()) {//已经回答
                // Single mode: a chosen option shows the correct or error icon and loses its
                // letter; an unchosen option gets the highlight background only if it is the
                // answer, which reveals the right choice. Letters compare ignoring case.
                if (answerMode == 0) {//单选回答
                    if (option.isSelected()) {//是否已选择
                        if (question.getXquestionEntity().getAnswer().equalsIgnoreCase(option.getOption())) {//正确答案
                            optionLetter.setBackgroundResource(R.mipmap.icon_option_correct);
                            optionLetter.setText("");
                        } else {
                            optionLetter.setBackgroundResource(R.mipmap.icon_option_error);
                            optionLetter.setText("");
                        }
                    } else {
                        //此选项是否为正确答案
                        if (option.getOption().equalsIgnoreCase(question.getXquestionEntity().getAnswer())) {
                            optionLetter.setBackgroundResource(R.drawable.icon_option_selected);
                        } else {
                            optionLetter.setBackgroundResource(R.drawable.icon_option_select_default);
                        }

                    }

                } else {//多选回答
                    // Multiple mode treats the answer as a string of letters and checks
                    // containment in either case, e.g. answer AC with option c: C is found, so a
                    // chosen c shows correct and an unchosen c is highlighted.
                    String correctAnswer = question.getXquestionEntity().getAnswer();
                    if (!TextUtils.isEmpty(correctAnswer)) {
                        if (option.isSelected()) {
                            if (correctAnswer.contains(optionLetter.getText().toString().trim().toUpperCase()) || correctAnswer.contains(optionLetter.getText().toString().trim().toLowerCase())) {
                                optionLetter.setBackgroundResource(R.mipmap.icon_option_correct);
                                optionLetter.setText("");
                            } else {
                                optionLetter.setBackgroundResource(R.mipmap.icon_option_error);
                                optionLetter.setText("");
                            }
                        } else {
                            //此选项是否为正确答案
                            if (correctAnswer.contains(option.getOption().toUpperCase()) || correctAnswer.contains(option.getOption().toLowerCase())) {
                                optionLetter.setBackgroundResource(R.drawable.icon_option_selected);
                            } else {
                                optionLetter.setBackgroundResource(R.drawable.icon_option_select_default);
                            }

                        }

                    } else {
                        LogUtils.logDebugMessage("PracticeOptionListAdapter ===================> correctAnswer is  null");
                    }
                }

            } else {
                // Before answering only multiple mode colours the letter, as a tick when selected;
                // single mode leaves the background as it is.
                if (answerMode == 1) {//多选
                    if (option.isSelected()) {
                        optionLetter.setBackgroundResource(R.drawable.ic_multiple);
                    } else {
                        optionLetter.setBackgroundResource(R.drawable.icon_option_select_default);
                    }

                }
            }
        } else {
            LogUtils.logDebugMessage("PracticeOptionListAdapter ===================> questionBaseBean is  null");
        }
    }

    /**
     * A null listener is ignored, so once set the single listener cannot be cleared through this
     * method.
     */
    public void setSingleSelectionListener(SingleSelectionListener listener) {
        if (listener != null) {
            this.singleListener = listener;
        }
    }

    @Override
    public void convert(ViewHolder viewHolder, QuestionOption option) {
        bindViews(viewHolder);
        bindOptionState(viewHolder, option);
        setWidgetListener(viewHolder);
    }

    private MultipleSelectionListener multipleListener;

    public void setOnMultipleSelectionListener(MultipleSelectionListener listener) {
        multipleListener = listener;
    }

    SingleSelectionListener singleListener;

    /**
     * A new OptionClickListener per bind replaces the one on a reused row view, so a tap always
     * acts on the holder bound to that view.
     */
    public void setWidgetListener(final ViewHolder holder) {
        //设置事件
        convertView.setOnClickListener(new OptionClickListener(this, holder));
    }
}
