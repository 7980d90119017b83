package com.quavalia.hongboinnovation.mine.home;

import android.view.View;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.mine.activity.CollectOrErrorQuestionsActivity;
import com.quavalia.hongboinnovation.system.http.IntentUtils;

/**
 * the ErrorQuestionsClickListener class which is Listener Class to go to "查看错题” Activity
 */

class ErrorQuestionsClickListener implements View.OnClickListener {

    final MineFragment fragment;

    /**
     * Keeps the fragment for its activity and string resources.
     */
    ErrorQuestionsClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //go to CollectOrErrorQuestions Activity with type 1 (error questions)
        IntentUtils.gotoActivity(fragment.getActivity(), CollectOrErrorQuestionsActivity.class,
                1,fragment.getString(R.string.extra_collect_type));

    }
}
