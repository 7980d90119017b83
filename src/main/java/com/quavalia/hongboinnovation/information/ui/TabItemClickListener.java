/*
 * Handles a pick in the tab popup grid, where position indexes all categories. It finds the page
 * of four holding the pick, rebuilds visibleTabs for that page, resets the indicator only when the
 * page changes, highlights the tab within the page and loads that category's list.
 */
package com.quavalia.hongboinnovation.information.ui;

import android.view.View;
import android.widget.AdapterView;

class TabItemClickListener implements AdapterView.OnItemClickListener {

    final InformationFragment fragment;

    TabItemClickListener(InformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 标签栏每页显示4个分类
        if (position < 4) {
            if (fragment.allTabs.length >= 4) {
                fragment.visibleTabs = new String[]{fragment.allTabs[0], fragment.allTabs[1], fragment.allTabs[2], fragment.allTabs[3]};
            } else {
                fragment.visibleTabs = fragment.allTabs;
            }
            // First page: position is already the in-page index, and the indicator is reset only
            // when coming from another page.
            if (fragment.selectedPage != 1) {
                fragment.tabIndicator.setParams(fragment.tabPaddingH, fragment.tabPaddingV, fragment.visibleTabs, true, fragment, fragment);
                fragment.selectedPage = 1;
            }
            fragment.tabIndicator.setTabStyle(position);
            fragment.tabIndicator.setTabAnimation(position);

        } else {
            // With 10 tabs, position 9 gives tempPage 2, the last page since (10 - 1) / 4 = 2, so
            // visibleTabs holds allTabs[8] and allTabs[9]; position 5 gives tempPage 1, a full
            // page allTabs[4..7].
            int tempPage = position / 4;
            int selectedPage = tempPage + 1;
            if (tempPage == (fragment.allTabs.length - 1) / 4) {
                fragment.visibleTabs = new String[fragment.allTabs.length - tempPage * 4];
                for (int i = 0; i < fragment.allTabs.length - tempPage * 4; i++) {
                    fragment.visibleTabs[i] = fragment.allTabs[tempPage * 4 + i];
                }
            } else if (tempPage < (fragment.allTabs.length - 1) / 4) {
                fragment.visibleTabs = new String[4];
                for (int i = 0; i < 4; i++) {
                    fragment.visibleTabs[i] = fragment.allTabs[tempPage * 4 + i];
                }
            }
            if (selectedPage != fragment.selectedPage) {
                fragment.tabIndicator.setParams(fragment.tabPaddingH, fragment.tabPaddingV, fragment.visibleTabs, true, fragment, fragment);
                fragment.selectedPage = selectedPage;
            }
            // position % 4 is the tab's place within its page, e.g. 9 gives 1.
            fragment.tabIndicator.setTabStyle(position % 4);
            fragment.tabIndicator.setTabAnimation(position % 4);
        }
        // position indexes categories directly, relying on allTabs having been built in the same
        // order.
        fragment.getInformationList(fragment.categories.get(position).getId(),true);
    }
}
