/*
 * Runs the fragment's submitAnswer when the footer's submit button is clicked;
 * SimulationOptionsFragment attaches it in initListeners.
 */
package com.quavalia.hongboinnovation.mine.home;

import android.view.View;

class SubmitClickListener implements View.OnClickListener{

    final SimulationOptionsFragment fragment;

    SubmitClickListener(SimulationOptionsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.submitAnswer();
    }
}
