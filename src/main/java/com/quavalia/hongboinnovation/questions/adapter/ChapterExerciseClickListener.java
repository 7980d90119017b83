/*
 * Opens ExerciseListActivity for the OrgInfo of the tapped bank business row, passing it in a
 * Bundle.
 */
package com.quavalia.hongboinnovation.questions.adapter;

import android.os.Bundle;
import android.view.View;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.questions.activity.ExerciseListActivity;
import com.quavalia.hongboinnovation.system.http.IntentUtils;

/**
 * 说明:章节练习点击
 */
class ChapterExerciseClickListener implements View.OnClickListener {
    final BankBusinessListAdapter adapter;
    final int position;

    ChapterExerciseClickListener(BankBusinessListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
                 /*章节练习*/

        Bundle bundle = new Bundle();
        // The item is looked up at click time, using the position captured when the row was bound,
        // and stored under the key held in bundle_key_for_transfer. OrgInfo must be Serializable
        // for putSerializable to accept it.
        bundle.putSerializable(adapter.context.getString( R.string.bundle_key_for_transfer), adapter.data.get(position));

        IntentUtils.gotoActivity(adapter.context, ExerciseListActivity.class, bundle);
    }
}
