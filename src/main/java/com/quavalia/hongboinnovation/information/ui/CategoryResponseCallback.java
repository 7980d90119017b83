/*
 * Handles the category list answer for InformationFragment. With at least one category it stores
 * them, builds allTabs and visibleTabs from their names, sets up the tab indicator and the popup's
 * name list, then loads the first category's articles. An empty answer asks again through getTabs
 * up to a limit, and a failure is reported by a toast chosen by status.
 */
package com.quavalia.hongboinnovation.information.ui;

import com.alibaba.fastjson.JSON;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.information.model.ArticleCategory;
import com.quavalia.hongboinnovation.system.bean.ResponseBean;
import com.quavalia.hongboinnovation.system.http.ResponseHandler;
import com.quavalia.hongboinnovation.system.http.StringUtils;
import com.quavalia.hongboinnovation.system.http.ToastUtils;

class CategoryResponseCallback implements ResponseHandler {

    final InformationFragment fragment;

    CategoryResponseCallback(InformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void before() {

    }

    @Override
    public void response(ResponseBean beanResponse) {
        if (beanResponse.isSuccess()) {
            String data = (String) beanResponse.getData();
            // Empty means either a string that StringUtils.isEmpty accepts or a parsed JSON array
            // with no entries.
            if (StringUtils.isEmpty(data) || JSON.parseArray(data).isEmpty()) {
                // 分类为空（含空数组）时重新请求，最多重试4次
                if (fragment.tabRetryCount <= 4) {
                    fragment.getTabs();
                    fragment.tabRetryCount++;
                } else {
                    ToastUtils.show(fragment.getActivity(), fragment.getString(R.string.list_empty));
                }
            } else {
                fragment.categories.addAll(JSON.parseArray(data, ArticleCategory.class));
                // Names are copied in list order, so allTabs[i] always names categories.get(i);
                // TabItemClickListener relies on this.
                fragment.allTabs = new String[fragment.categories.size()];
                for (int i = 0; i < fragment.categories.size(); i++) {
                    fragment.allTabs[i] = fragment.categories.get(i).getName();
                }
                // Only four tabs fit the bar: with 6 categories visibleTabs is allTabs[0..3], with
                // 3 it is allTabs itself.
                if (fragment.allTabs.length >= 4) {
                    fragment.visibleTabs = new String[]{fragment.allTabs[0], fragment.allTabs[1], fragment.allTabs[2], fragment.allTabs[3]};
                } else {
                    fragment.visibleTabs = fragment.allTabs;
                }
                // The fragment is passed as both the tab click listener and the tab state
                // listener.
                fragment.tabIndicator.setParams(fragment.tabPaddingH, fragment.tabPaddingV, fragment.visibleTabs, true, fragment, fragment);
                // Gives the popup the full name list, not just the visible four.
                fragment.copyTabNames(fragment.allTabs);
                // Holds at least one category, because an empty array was taken as empty above.
                fragment.getInformationList(fragment.categories.get(0).getId(), true);
            }
        } else {
            // Status 0 and 2 get fixed messages; any other failure shows the server's info text.
            if (beanResponse.getStatus() == 0) {
                ToastUtils.show(fragment.getActivity(), "请求失败");
            } else if (beanResponse.getStatus() == 2) {
                ToastUtils.show(fragment.getActivity(), "系统异常");
            } else {
                ToastUtils.show(fragment.getActivity(), beanResponse.getInfo());
            }
        }
    }
}
