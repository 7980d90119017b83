/*
 * Handles an article list answer for InformationFragment. It first ends the list's pull state,
 * then on success replaces or extends fragment.articles with items parsed from the JSON data and
 * tells the adapter. refresh is fixed at construction and says whether this answer is for page 1,
 * which clears the old items first.
 */
package com.quavalia.hongboinnovation.information.ui;

import com.alibaba.fastjson.JSON;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.home.model.ArticleItem;
import com.quavalia.hongboinnovation.system.bean.ResponseBean;
import com.quavalia.hongboinnovation.system.http.ResponseHandler;
import com.quavalia.hongboinnovation.system.http.StringUtils;
import com.quavalia.hongboinnovation.system.http.ToastUtils;

class ArticleListResponseCallback implements ResponseHandler {

    final InformationFragment fragment;
    final boolean refresh;

    ArticleListResponseCallback(InformationFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void before() {

    }

    @Override
    public void response(ResponseBean beanResponse) {
        // Called before the success check, so the list leaves its refreshing state on failure too.
        fragment.listView.onRefreshComplete();
        if (beanResponse.isSuccess()) {
            String data = (String) beanResponse.getData();
            if (refresh) {
                // Cleared before the empty check, so a refresh that returns no data leaves an
                // empty list.
                fragment.articles.clear();
            }
            if (StringUtils.isEmpty(data)) {
                // An empty later page marks the end with onRefreshCompleteAndAll, while an empty
                // first page shows the no-data state.
                if (!refresh) {
                    fragment.listView.onRefreshCompleteAndAll();
                } else {
                    fragment.listView.notData();
                }
            } else {
                fragment.articles.addAll(JSON.parseArray(data, ArticleItem.class));
            }
            fragment.adapter.notifyDataSetChanged();
        } else {
            ToastUtils.show(fragment.getActivity(), R.string.list_empty);
        }
    }
}
