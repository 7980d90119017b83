/*
 * Handles a tap on one option row of a PracticeOptionAdapter by reading and changing the adapter's
 * package-visible fields. In multiple choice it toggles the option's selected flag and reports the
 * new state. In single choice it judges the option against the question's answer, reports the
 * result and then marks the option selected.
 */
package com.quavalia.hongboinnovation.questions.adapter;

import android.text.TextUtils;
import android.view.View;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.base.ViewHolder;

class PracticeOptionClickListener implements View.OnClickListener{
    /**
     * The adapter whose state this tap changes; the holder's position picks the option.
     */
    final PracticeOptionAdapter owner ;
    final ViewHolder holder ;


    PracticeOptionClickListener(PracticeOptionAdapter owner ,ViewHolder holder) {
        this.owner = owner;
        this.holder = holder ;
    }

    @Override
    public void onClick(View v) {
        // Taps do nothing without a question, once it is answered or while results are shown.
        if (owner.question != null && !owner.question.isResponse() && !owner.showResult) {
            if (owner.mode == 1) {
                // The listener receives the flag as it is after the flip, so true means the option
                // was just selected.
                if (owner.data.get(holder.getPosition()).isSelected()) {
                    owner.data.get(holder.getPosition()).setIsSelected(false);
                    if (owner.multipleListener != null) {
                        owner.multipleListener.onMultipleSelection(holder.getPosition(), false);
                    }
                } else {
                    owner.data.get(holder.getPosition()).setIsSelected(true);
                    if (owner.multipleListener != null) {
                        owner.multipleListener.onMultipleSelection(holder.getPosition(), true);
                    }
                }
            } else if (owner.mode == 0) {
                // With no answer to compare against, the tap does nothing and does not even select
                // the option.
                if (!TextUtils.isEmpty(owner.question.getCorrectAnswer())) {
                    // Case is ignored, so answer "c" matches option "C".
                    if (owner.question.getCorrectAnswer().equalsIgnoreCase(owner.data.get(holder.getPosition()).getOption())) {

                        if (owner.singleListener != null) {
                            owner.singleListener.onSingleSelection(holder.getPosition(), true);
                            // The background is set only when a listener exists. It goes on the
                            // tapped row.
                            holder.getView(R.id.option).setBackgroundResource(R.drawable.flycolor_dot);
                        }

                    } else {
                        if (owner.singleListener != null) {
                            owner.singleListener.onSingleSelection(holder.getPosition(), false);
                            holder.getView(R.id.option).setBackgroundResource(R.drawable.flycolor_dot);
                        }

                    }
                    // This is set after the listener runs, so the callback still sees the option
                    // as unselected; the flags of the other options stay as they were.
                    owner.data.get(holder.getPosition()).setIsSelected(true);
                }
            }
        }
    }
}
