/*
 * Click listener for the tab menu button; each click asks the fragment to show its tab popup.
 */
package com.quavalia.hongboinnovation.information.ui;

import android.view.View;

class TabMenuClickListener implements View.OnClickListener {

    final InformationFragment fragment;

    TabMenuClickListener(InformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.showTabPopup();
    }
}
