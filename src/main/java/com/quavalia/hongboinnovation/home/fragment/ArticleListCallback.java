/*
 * Handles the reply to an article-list request for HomeFragment by writing straight into the
 * fragment's article list, adapter, page counter and first-page flag. The refresh flag is fixed
 * when the callback is built and decides the result: the reply replaces the list (initial load or
 * pull-down) or is appended to it (pull-up). On failure it steps back the page that
 * onPullToUpRefresh advanced and shows the server's message.
 */
package com.quavalia.hongboinnovation.home.fragment;

import com.alibaba.fastjson.JSON;
import com.quavalia.hongboinnovation.home.model.ArticleItem;
import com.quavalia.hongboinnovation.system.bean.ResponseBean;
import com.quavalia.hongboinnovation.system.http.ResponseHandler;
import com.quavalia.hongboinnovation.system.http.StringUtils;
import com.quavalia.hongboinnovation.system.http.ToastUtils;

class ArticleListCallback implements ResponseHandler {
    final HomeFragment fragment;
    final boolean refresh;

    ArticleListCallback(HomeFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void before() {

    }

    @Override
    public void response(ResponseBean result) {
        // The pull indicator is ended first, so it stops on success and on failure alike.
        fragment.listView.onRefreshComplete();
        if (result.isSuccess()) {
            String data = (String) result.getData();
            // Empty data after the first page means no more pages; on the first page it leaves the
            // list empty.
            if (StringUtils.isEmpty(data) && !fragment.firstPage) {
                fragment.listView.onRefreshCompleteAndAll();
            } else {
                if (refresh) {
                    // Old items are cleared only once a reply has succeeded, so a failed refresh
                    // keeps what was already shown.
                    fragment.articleList.clear();
                }
                if (!StringUtils.isEmpty(data)) {
                    fragment.articleList.addAll(JSON.parseArray(data, ArticleItem.class));
                }
                fragment.articleAdapter.notifyDataSetChanged();
                // Any successful reply that is not the empty end-of-list case clears the flag,
                // even when that reply was empty on the first page.
                fragment.firstPage = false;
            }
        } else {
            if (!refresh) {
                // The page that failed is asked for again on the next pull-up.
                fragment.pageNum--;
            }
            ToastUtils.show(fragment.getActivity(), result.getInfo());
        }
    }
}
