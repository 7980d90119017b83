/*
 * Reacts to the adapter's single-selection callback by forwarding isEquals as the correctness flag
 * to answerListener with the fragment's position. It then shows the answer panel, marks the
 * question answered and refreshes the option rows.
 */
package com.quavalia.hongboinnovation.mine.home;

import com.quavalia.hongboinnovation.mine.adapter.SingleSelectionListener;

class OptionSelectionListener implements SingleSelectionListener{

    final SimulationOptionsFragment fragment;

    OptionSelectionListener(SimulationOptionsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onSingleSelection(int position, boolean isEquals) {

        if(isEquals)
            fragment.answerListener.onAnswerOption(0,fragment.position,true);
        else
            fragment.answerListener.onAnswerOption(0,fragment.position,false);

        fragment.setAnswerVisible(true);

        fragment.questionBean.setIsResponse(true);

        fragment.optionAdapter.notifyDataSetChanged();
    }
}
