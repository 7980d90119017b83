/*
 * Opens InfoActivity for the tapped banner poster, passing a type value of 2 and the Poster object
 * in a Bundle under keys read from string resources.
 */
package com.quavalia.hongboinnovation.home.fragment;

import android.os.Bundle;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.home.activity.InfoActivity;
import com.quavalia.hongboinnovation.system.http.IntentUtils;
import com.quavalia.hongboinnovation.system.view.flashview.listener.BannerClickCallback;

class BannerClickListener implements BannerClickCallback {
    final HomeFragment fragment;

    BannerClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt(fragment.getString(R.string.intent_activity_type), 2);
        // position is used directly as an index into posterList, whose order matches the imageUris
        // list that HomeHandler builds from it.
        bundle.putSerializable(fragment.getString(R.string.intent_object), fragment.posterList.get(position));
        IntentUtils.gotoActivity(fragment.getActivity(), InfoActivity.class, bundle);
    }
}
