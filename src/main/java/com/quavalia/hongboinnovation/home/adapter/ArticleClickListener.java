/*
 * Opens InfoActivity with type 1, passing the clicked ArticleItem as a Serializable extra. The
 * item is fetched at click time from the adapter's list using the holder's current position, so it
 * matches whatever row the recycled holder now shows.
 */
package com.quavalia.hongboinnovation.home.adapter;

import android.os.Bundle;
import android.view.View;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.home.activity.InfoActivity;
import com.quavalia.hongboinnovation.system.base.ViewHolder;
import com.quavalia.hongboinnovation.system.http.IntentUtils;

class ArticleClickListener implements View.OnClickListener {
    final ArticleAdapter adapter;
    final ViewHolder holder;

    ArticleClickListener(ArticleAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt(adapter.context.getString(R.string.intent_activity_type), 1);
        bundle.putSerializable(adapter.context.getString(R.string.intent_object), adapter.items.get(holder.getPosition()));
        IntentUtils.gotoActivity(adapter.context, InfoActivity.class, bundle);
    }
}
