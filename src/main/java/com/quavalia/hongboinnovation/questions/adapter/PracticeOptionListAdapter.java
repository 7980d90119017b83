/*
 * Shows the options of one practice question and colors each option's letter dot from the answer
 * state. For each row, convert first points the shared view fields at that row's views, then draws
 * the option from them, then attaches an OptionClickListener; this order must hold. Before the
 * question is answered, only multiple-choice selection is shown. After it, selected options are
 * marked right or wrong, and correct unchosen ones get their own dot. OptionClickListener reads
 * question, mode, data and singleSelectionListener from here.
 */
package com.quavalia.hongboinnovation.questions.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.questions.model.Question;
import com.quavalia.hongboinnovation.questions.model.QuestionOption;
import com.quavalia.hongboinnovation.system.base.BaseListAdapter;
import com.quavalia.hongboinnovation.system.base.ViewHolder;
import com.quavalia.hongboinnovation.system.http.ImageLoaderHelper;
import com.quavalia.hongboinnovation.system.http.LogUtils;

import java.util.List;

/**
 * 章节练习选项的显示
 */
public class PracticeOptionListAdapter extends BaseListAdapter<QuestionOption> {

    /**
     * Stays null when the four-argument constructor is used, and then bindOption only sets the
     * option texts.
     */
    Question question;

    private ImageView optionImage;
    private TextView optionContent;
    /**
     * These view fields are overwritten for every row bound, so after binding they refer to the
     * last row bound, not to any particular one.
     */
    TextView optionLetter;
    private View optionContainer;
    /**
     * 多选
     */
    private MultipleSelectionListener multipleSelectionListener;
    /**
     * 单选
     */
    SingleSelectionListener singleSelectionListener;

    /**
     * 图片加载
     */
    private DisplayImageOptions displayImageOptions;
    /**
     * 选项类型
     * 0 单选；1 多选
     */
    int mode = 0;

    public PracticeOptionListAdapter(Context context, List<QuestionOption> data, int layoutId, int mode) {
        super(context, data, layoutId);
        this.mode = mode;
        displayImageOptions = ImageLoaderHelper.getInstance().getDisplayImageOptions(R.drawable.loading_picture,
                R.drawable.loading_picture);
    }

    public PracticeOptionListAdapter(Context context, List<QuestionOption> data, int layoutId, int mode, Question question) {
        super(context, data, layoutId);
        this.mode = mode;
        this.question = question;
        displayImageOptions = ImageLoaderHelper.getInstance().getDisplayImageOptions(R.drawable.loading_picture,
                R.drawable.loading_picture);

    }

    private void bindViews(ViewHolder viewHolder) {
        optionLetter = viewHolder.getView(R.id.optionLetter);
        optionContent = viewHolder.getView(R.id.optionContent);
        optionImage = viewHolder.getView(R.id.optionImage);
        optionContainer = viewHolder.getConvertView();

    }

    /**
     * Assumes bindViews has just run for the same holder, since it writes only to the shared
     * fields.
     */
    private void bindOption(ViewHolder viewHolder, QuestionOption questionOption) {
        optionLetter.setText(questionOption.getOption());
        optionContent.setText(questionOption.getOptionContent());

        if (question != null) {
            if (question.isResponse()) {
                // Single mode: a chosen option gets the correct or error dot by a case-insensitive
                // match with the answer, and its letter is cleared. An unchosen option gets
                // grey_dot when it is the correct one and gray_dot otherwise.
                if (mode == 0) {
                    if (questionOption.isSelected()) {
                        if (question.getCorrectAnswer().equalsIgnoreCase(questionOption.getOption())) {
                            optionLetter.setBackgroundResource(R.drawable.option_correct_dot);
                            optionLetter.setText("");
                        } else {
                            optionLetter.setBackgroundResource(R.drawable.option_error_dot);
                            optionLetter.setText("");
                        }
                    } else {
                        if (questionOption.getOption().equalsIgnoreCase(question.getCorrectAnswer()))
                            optionLetter.setBackgroundResource(R.drawable.grey_dot);
                        else
                            optionLetter.setBackgroundResource(R.drawable.gray_dot);
                    }
                } else {
                    // Multiple mode treats the answer as a set of letters. With answer "ACD",
                    // option "c" counts as correct because "C" is contained in it, and the letter
                    // is checked in both upper and lower case.
                    String correctAnswer = question.getCorrectAnswer();
                    if (!TextUtils.isEmpty(correctAnswer)) {
                        if (questionOption.isSelected()) {
                            // The letter text was set from getOption on the first line of this
                            // method, so here it is the option itself, trimmed.
                            if (correctAnswer.contains(optionLetter.getText().toString().trim().toUpperCase()) || correctAnswer.contains(optionLetter.getText().toString().trim().toLowerCase())) {
                                optionLetter.setBackgroundResource(R.drawable.option_correct_dot);
                                optionLetter.setText("");
                            } else {
                                optionLetter.setBackgroundResource(R.drawable.option_error_dot);
                                optionLetter.setText("");
                            }
                        } else {
                            // As in the selected case, the letter matches in either case.
                            if (correctAnswer.contains(questionOption.getOption().toUpperCase()) || correctAnswer.contains(questionOption.getOption().toLowerCase())) {
                                optionLetter.setBackgroundResource(R.drawable.grey_dot);
                            } else {
                                optionLetter.setBackgroundResource(R.drawable.gray_dot);
                            }
                        }
                    } else {
                        LogUtils.logDebugMessage("PracticeOptionListAdapter ===================> correctAnswer is  null");
                    }
                }
            } else {
                // Before an answer, only multiple mode shows selection; single-mode dots are left
                // unchanged.
                if (mode == 1) {
                    if (questionOption.isSelected()) {
                        optionLetter.setBackgroundResource(R.drawable.flycolor_dot);
                    } else {
                        optionLetter.setBackgroundResource(R.drawable.gray_dot);
                    }
                }
            }
        } else {
            LogUtils.logDebugMessage("PracticeOptionListAdapter ===================> questionBaseBean is  null");
        }
    }

    @Override
    public void convert(ViewHolder viewHolder, QuestionOption questionOption) {
        bindViews(viewHolder);
        bindOption(viewHolder, questionOption);
        // The listener is rebuilt with this row's holder on every bind, since the container view
        // may be recycled for another option.
        setWidgetListener(viewHolder);
    }

    /**
     * 选项设置多选监听器
     */
    public void setOnMultipleSelectionListener(MultipleSelectionListener multipleSelectionListener) {
        this.multipleSelectionListener = multipleSelectionListener;
    }

    /**
     * 设置单选监听器
     */
    public void setSingleSelectionListener(SingleSelectionListener singleSelectionListener) {
        // A null argument is ignored, so a listener once set cannot be removed this way.
        if (null != singleSelectionListener) {
            this.singleSelectionListener = singleSelectionListener;
        }
    }

    public void setWidgetListener(final ViewHolder viewHolder) {
        optionContainer.setOnClickListener(new OptionClickListener(this, viewHolder));
    }


}
