package com.quavalia.hongboinnovation.mine.home;

import android.view.View;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.mine.activity.CollectOrErrorQuestionsActivity;
import com.quavalia.hongboinnovation.system.http.IntentUtils;

/**
 * the CollectQuestionsClickListener class which is Listener Class to go to "查看收藏题” Activity
 */

class CollectQuestionsClickListener implements View.OnClickListener {

    final MineFragment fragment;

    /**
     * Keeps the fragment for its activity and string resources.
     */
    CollectQuestionsClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //go to CollectOrErrorQuestions Activity with type 0 (collected questions)
        IntentUtils.gotoActivity(fragment.getActivity(), CollectOrErrorQuestionsActivity.class,
                0,
                fragment.getString(R.string.extra_collect_type));

    }
}
