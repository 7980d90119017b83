/*
 * Handles a tap on one option row of PracticeOptionAdapter, reading and changing the adapter's
 * shared question, mode, data and listener. Nothing happens once the question is answered; in
 * multiple mode (1) it toggles the option's selected flag and rebinds the list, and in single mode
 * (0) it marks the option right or wrong against the stored answer and reports that to the
 * single-selection listener.
 */
package com.quavalia.hongboinnovation.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.base.ViewHolder;

class OptionClickListener implements View.OnClickListener {
    final PracticeOptionAdapter adapter;
    final ViewHolder holder;

    OptionClickListener(PracticeOptionAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The letter of the tapped row, not of the row the adapter bound last.
        TextView optionLetter = holder.getView(R.id.txt_option_letter);
                /*
                 * 如果已经回答则不在处理点击事件
                 */
        if (!adapter.question.isResponse()) {
            // notifyDataSetChanged makes the adapter rebind rows, so the background set here is
            // redrawn from the selected flag when the adapter has a question.
            if (adapter.answerMode == 1) {//多选
                if (adapter.data.get(holder.getPosition()).isSelected()) {
                    adapter.data.get(holder.getPosition()).setIsSelected(false);
                    optionLetter.setBackgroundResource(R.drawable.icon_option_select_default);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.data.get(holder.getPosition()).setIsSelected(true);
                    optionLetter.setBackgroundResource(R.drawable.ic_multiple);
                    adapter.notifyDataSetChanged();
                }

            } else {//单选
                /*
                    *判断是否有正确答案
                   */
                if (adapter.answerMode == 0 && !TextUtils.isEmpty(adapter.question.getXquestionEntity().getAnswer())) {
                    /**
                     * 选中此选项，是否为正确答案
                     */
                    if (adapter.question.getXquestionEntity().getAnswer().equalsIgnoreCase(adapter.data.get(holder.getPosition()).getOption())) {
                        // The comparison ignores case, so an answer of b matches option B; the
                        // icon change happens only when a listener is set.
                        if (adapter.singleListener != null) {
                            adapter.singleListener.onSingleSelection(holder.getPosition(), true);//回调选中监听器
                            optionLetter.setBackgroundResource(R.mipmap.icon_option_correct);
                            optionLetter.setText("");
                        }

                    } else {
                        if (adapter.singleListener != null) {
                            adapter.singleListener.onSingleSelection(holder.getPosition(), false);//回调选中监听器
                            optionLetter.setBackgroundResource(R.mipmap.icon_option_error);
                            optionLetter.setText("");
                        }
                    }

                    // Marked selected whether or not a listener exists, so bindOptionState can
                    // show the choice once the question counts as answered.
                    adapter.data.get(holder.getPosition()).setIsSelected(true);

                }

            }

        }

    }
}
