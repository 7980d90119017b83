/*
 * Opens InfoActivity with type 0 for the tapped OrgInfo, read from the adapter's list at the
 * holder's position at click time. In any mode other than 0 the tap is ignored. InfoActivity then
 * titles the page with the item's name and loads its course description by id.
 */
package com.quavalia.hongboinnovation.home.adapter;

import android.os.Bundle;
import android.view.View;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.home.activity.InfoActivity;
import com.quavalia.hongboinnovation.home.model.OrgInfo;
import com.quavalia.hongboinnovation.system.base.ViewHolder;
import com.quavalia.hongboinnovation.system.http.IntentUtils;

class GridItemClickListener implements View.OnClickListener {
    final GridItemAdapter adapter;
    final ViewHolder holder;

    GridItemClickListener(GridItemAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mode == 0) {
            //跳转到详情页面
            OrgInfo item = adapter.items.get(holder.getPosition());
            Bundle bundle = new Bundle();
            bundle.putSerializable(adapter.context.getString(R.string.intent_object), item);
            bundle.putInt(adapter.context.getString(R.string.intent_activity_type), 0);
            IntentUtils.gotoActivity(adapter.context, InfoActivity.class, bundle);
        }
    }
}
