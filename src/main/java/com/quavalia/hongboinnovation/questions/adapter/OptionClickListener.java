/*
 * Handles a tap on one option row of PracticeOptionListAdapter, but only while the question is
 * still unanswered. In multiple mode it toggles the option's selected flag and redraws the list.
 * In single mode it grades the option against the correct answer, tells the single-selection
 * listener and marks the option selected. It reads the adapter's question, mode, data and listener
 * directly.
 */
package com.quavalia.hongboinnovation.questions.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.base.ViewHolder;

/**
 * 说明:选项点击事件
 */
class OptionClickListener implements View.OnClickListener {
    final PracticeOptionListAdapter adapter;
    /**
     * The holder, not the adapter's shared view fields, identifies the tapped row and its
     * position.
     */
    final ViewHolder holder;

    OptionClickListener(PracticeOptionListAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The letter of the tapped row, not of the row the adapter bound last.
        TextView optionLetter = holder.getView(R.id.optionLetter);
        /**
         * 说明这题没有回答
         * 可以点击 否则不能点击
         */
        if (!adapter.question.isResponse()) {
            // In multiple mode the dot set here is redrawn by notifyDataSetChanged, whose rebind
            // picks the same drawable from the new selected flag.
            if (adapter.mode == 1) {
                //                    多选
                if (adapter.data.get(holder.getPosition()).isSelected()) {
                    adapter.data.get(holder.getPosition()).setIsSelected(false);
                    optionLetter.setBackgroundResource(R.drawable.gray_dot);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.data.get(holder.getPosition()).setIsSelected(true);
                    // 多选用户选中的背景颜色
                    optionLetter.setBackgroundResource(R.drawable.flycolor_dot);
                    adapter.notifyDataSetChanged();
                }
            } else if (adapter.mode == 0) {
                //                    单选
                if (!TextUtils.isEmpty(adapter.question.getCorrectAnswer())) {

                    // Case is ignored, so an answer of "b" matches option "B". An empty answer
                    // skips grading, and the tap has no effect.
                    if (adapter.question.getCorrectAnswer().equalsIgnoreCase(adapter.data.get(holder.getPosition()).getOption())) {

                        if (adapter.singleSelectionListener != null) {
                            adapter.singleSelectionListener.onSingleSelection(holder.getPosition(), true);
                            optionLetter.setBackgroundResource(R.drawable.option_correct_dot);
                            optionLetter.setText("");
                        }
                    } else {
                        if (adapter.singleSelectionListener != null) {
                            adapter.singleSelectionListener.onSingleSelection(holder.getPosition(), false);
                            optionLetter.setBackgroundResource(R.drawable.option_error_dot);
                            optionLetter.setText("");
                        }
                    }
                    // The flag is set after the listener runs, so the listener sees the option
                    // still unselected.
                    adapter.data.get(holder.getPosition()).setIsSelected(true);
                }
            }
        }
    }
}
