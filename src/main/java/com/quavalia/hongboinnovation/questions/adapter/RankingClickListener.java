/*
 * Opens RankingActivity for the OrgInfo of the tapped bank business row.
 */
package com.quavalia.hongboinnovation.questions.adapter;

import android.os.Bundle;
import android.view.View;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.questions.activity.RankingActivity;
import com.quavalia.hongboinnovation.system.http.IntentUtils;

/**
 * 说明:考试排行榜
 */
class RankingClickListener implements View.OnClickListener {
    final BankBusinessListAdapter adapter;
    final int position;

    RankingClickListener(BankBusinessListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
//  排行榜
        Bundle bundle = new Bundle();
        // The OrgInfo at the position captured when the row was bound travels in the Bundle under
        // the bundle_key_for_transfer key.
        bundle.putSerializable(adapter.context.getString(R.string.bundle_key_for_transfer), adapter.data.get(position));

        IntentUtils.gotoActivity(adapter.context, RankingActivity.class, bundle);

    }
}
