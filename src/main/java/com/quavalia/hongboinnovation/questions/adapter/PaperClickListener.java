/*
 * Opens SimulationStandardActivity for the paper in the tapped row. It passes that PaperSummary as
 * a serializable extra, under the key taken from the bundle_intent_key string resource.
 */
package com.quavalia.hongboinnovation.questions.adapter;

import android.os.Bundle;
import android.view.View;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.questions.activity.SimulationStandardActivity;
import com.quavalia.hongboinnovation.system.base.ViewHolder;
import com.quavalia.hongboinnovation.system.http.IntentUtils;

class PaperClickListener implements View.OnClickListener{

    final PaperAdapter owner ;
    final ViewHolder holder ;


    PaperClickListener(PaperAdapter owner ,ViewHolder holder) {
        this.owner = owner;
        this.holder = holder ;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The paper is taken from the adapter's data at the holder's position at the moment of the
        // tap.
        bundle.putSerializable(owner.context.getString(R.string.bundle_intent_key), owner.data.get(holder.getPosition()));
        IntentUtils.gotoActivity(owner.context, SimulationStandardActivity.class,bundle);
    }
}
