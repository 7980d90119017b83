/*
 * Opens the practice screen for the chapter tapped in the exercise list, passing that Chapter and
 * a starting index of 0 in a Bundle.
 */
package com.quavalia.hongboinnovation.questions.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.http.IntentUtils;

class ExerciseItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final ExerciseListActivity activity;

    ExerciseItemClickListener(ExerciseListActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The keys come from string resources, so the practice screen must read its extras with
        // the same resource strings.
        Bundle bundle = new Bundle();
        // The position must be valid in chapters.
        bundle.putSerializable(activity.getString(R.string.chapter_extra), activity.chapters.get(position));
        // Index 0: the practice screen starts at the first question.
        bundle.putInt(activity.getString(R.string.index_extra), 0);
        IntentUtils.gotoActivity(activity, PracticeAnswerModeActivity.class, bundle);
    }
}
