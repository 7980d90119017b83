/*
 * Shows the answer options of one practice Question in a list and colors each option's letter
 * badge by its state. For each row, convert runs bindViews to store the row's widgets in fields,
 * then bindData to fill the text and choose a background, then setWidgetListener to attach a
 * PracticeOptionClickListener. That listener reads this adapter's mode, showResult, question,
 * listeners and data directly. It changes the selected flag on the QuestionOption items, and the
 * next bind reads that flag back to choose the coloring.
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

public class PracticeOptionAdapter extends BaseListAdapter<QuestionOption> {
    /**
     * Holds the badge of the most recently bound row; each convert overwrites it, so the helpers
     * use it only within that same bind.
     */
    TextView optionText;
    OnSingleSelectionListener singleListener;
    OnMultipleSelectionListener multipleListener;
    /**
     * The click listener acts only on 0 or 1, while result coloring treats every value other than
     * 0 as multiple choice.
     */
    int mode = 0; // 0 表示为单选 1表示为多选

    /**
     * True shows correct and wrong marks and makes the click listener ignore taps.
     */
    boolean showResult = false;
    private DisplayImageOptions imageOptions;

    private TextView contentText;
    private View convertView;
    private ImageView image;

    Question question;


    /**
     * With no Question given, bindData only logs, and a click on a row changes nothing.
     */
    public PracticeOptionAdapter(Context context, List<QuestionOption> list, int layoutId, int type) {
        super(context, list, layoutId);
        this.mode = type;
        imageOptions = ImageLoaderHelper.getInstance().getDisplayImageOptions(R.mipmap.icon_exp_question_image_default, R.mipmap.icon_exp_question_image_default);

    }


    /**
     * question gives the answer to compare with and whether it was answered; show makes bindData
     * use result coloring instead of selection coloring.
     */
    public PracticeOptionAdapter(Context context, List<QuestionOption> list, int layoutId, int type, Question question, boolean show) {
        super(context, list, layoutId);
        this.mode = type;
        this.question = question;
        showResult = show;
        imageOptions = ImageLoaderHelper.getInstance().getDisplayImageOptions(R.mipmap.icon_exp_question_image_default, R.mipmap.icon_exp_question_image_default);

    }


    /**
     * Must run first in convert, because bindData and setWidgetListener read the fields set here.
     */
    private void bindViews(ViewHolder viewHolder) {
        optionText = viewHolder.getView(R.id.option);
        contentText = viewHolder.getView(R.id.content);
        image = viewHolder.getView(R.id.option_img);
        convertView = viewHolder.getConvertView();
    }

    /**
     * The option letter and content are always written; backgrounds change only when a question
     * was given.
     */
    private void bindData(ViewHolder viewHolder, QuestionOption optionBean) {

        optionText.setText(optionBean.getOption());
        contentText.setText(optionBean.getOptionContent());
        if (question != null) {
            if (showResult) {
                updateResultBackground(viewHolder);
            } else {
                updateSelectionBackground(viewHolder);
            }
        } else {
            LogUtils.logDebugMessage("PracticeOptionListAdapter ===================> questionBaseBean is  null");
        }

    }

    /**
     * Reads the selected flag from the data list at the holder's position, not from the option
     * passed to bindData.
     */
    private void updateSelectionBackground(ViewHolder viewHolder) {

        if (data.get(viewHolder.getPosition()).isSelected()) {
            optionText.setBackgroundResource(R.drawable.flycolor_dot);
        } else {
            optionText.setBackgroundResource(R.drawable.gray_dot);
        }
    }

    // Marks correct, wrong and selected options once the question has been answered
    private void updateResultBackground(ViewHolder viewHolder) {
        // An unanswered question goes to the else branch, where only multiple choice recolors.
        if (question.isResponse()) {
            if (mode == 0) {
                if (data.get(viewHolder.getPosition()).isSelected()) {
                    // Single choice matches the whole answer to the letter, ignoring case: with
                    // answer "B", a selected "b" gets the correct badge and a selected "C" the
                    // error badge.
                    if (question.getCorrectAnswer().equalsIgnoreCase(data.get(viewHolder.getPosition()).getOption())) {
                        optionText.setBackgroundResource(R.drawable.option_correct_dot);
                    } else {
                        optionText.setBackgroundResource(R.drawable.option_error_dot);
                    }
                } else {
                    // Unselected rows still show the correct option, so a wrong pick appears
                    // beside the right one.
                    if (data.get(viewHolder.getPosition()).getOption().equalsIgnoreCase(question.getCorrectAnswer())) {
                        optionText.setBackgroundResource(R.drawable.option_correct_dot);
                    } else {
                        optionText.setBackgroundResource(R.drawable.gray_dot);
                    }

                }
            } else {
                // Multiple choice treats the answer as a run of letters and tests each option by
                // containment.
                String answer = question.getCorrectAnswer();
                // A null or empty answer leaves every badge as it was.
                if (!TextUtils.isEmpty(answer)) {
                    if (data.get(viewHolder.getPosition()).isSelected()) {
                        // After bindData the badge text equals this option's letter, and both
                        // cases are tried: with answer "AC", a selected "a" is correct and a
                        // selected "b" wrong.
                        if (answer.contains(optionText.getText().toString().trim().toUpperCase()) || answer.contains(optionText.getText().toString().trim().toLowerCase())) {
                            optionText.setBackgroundResource(R.drawable.option_correct_dot);
                        } else {
                            optionText.setBackgroundResource(R.drawable.option_error_dot);
                        }
                    } else {
                        String option = data.get(viewHolder.getPosition()).getOption();
                        // An unselected option that appears in the answer is still marked correct,
                        // which shows the full key.
                        if (answer.contains(option.toUpperCase()) || answer.contains(option.toLowerCase())) {
                            optionText.setBackgroundResource(R.drawable.option_correct_dot);
                        } else {
                            optionText.setBackgroundResource(R.drawable.gray_dot);
                        }
                    }
                }

            }

        } else {
            // Before the question is answered, multiple choice shows the current picks as
            // highlight or gray.
            if (mode == 1) {
                if (data.get(viewHolder.getPosition()).isSelected()) {
                    optionText.setBackgroundResource(R.drawable.flycolor_dot);
                } else {
                    optionText.setBackgroundResource(R.drawable.gray_dot);
                }
            }
        }
    }


    @Override
    public void convert(ViewHolder viewHolder, final QuestionOption data) {
        // The order matters, because the later two calls read the views stored by bindViews.
        bindViews(viewHolder);
        bindData(viewHolder, data);
        setWidgetListener(viewHolder);
    }


    /**
     * Passing null clears the listener; the click handler checks for null before calling it.
     */
    public void setOnMultipleSelectionListener(OnMultipleSelectionListener listener) {
        multipleListener = listener;
    }

    /**
     * Null is ignored here, so a single-selection listener that is already set cannot be removed.
     */
    public void setSingleSelectionListener(OnSingleSelectionListener listener) {
        if (listener != null) {
            this.singleListener = listener;
        }
    }

    public void setWidgetListener(ViewHolder viewHolder) {
        // A new click listener is made on every bind, which ties the tap to the holder used for
        // this bind.
        convertView.setOnClickListener(new PracticeOptionClickListener(this,viewHolder));
    }
}
