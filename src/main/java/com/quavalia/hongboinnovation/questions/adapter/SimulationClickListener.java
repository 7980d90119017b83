/*
 * Opens SimulationExamListActivity for the tapped bank business row, passing its OrgInfo both in a
 * Bundle and through the static BaseApplication.homeBean.
 */
package com.quavalia.hongboinnovation.questions.adapter;

import android.os.Bundle;
import android.view.View;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.questions.activity.SimulationExamListActivity;
import com.quavalia.hongboinnovation.system.base.BaseApplication;
import com.quavalia.hongboinnovation.system.http.IntentUtils;

/**
 * 说明:模拟考试
 */
class SimulationClickListener implements View.OnClickListener {
    final BankBusinessListAdapter adapter;
    final int position;

    SimulationClickListener(BankBusinessListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // 模拟考试

        Bundle bundle = new Bundle();
        bundle.putSerializable(adapter.context.getString(R.string.bundle_key_for_transfer), adapter.data.get(position));

        // homeBean is written before the activity is started, so it already holds this row's item
        // when the new screen opens.
        BaseApplication.homeBean = adapter.data.get(position);

        IntentUtils.gotoActivity(adapter.context, SimulationExamListActivity.class, bundle);
    }
}
