/*
 * Builds the home screen: a pull-to-refresh article list whose header holds a poster banner and an
 * organisation grid, plus a title-bar text that starts the scanner. initData and initListeners use
 * the views found in initViews. initData creates the lists and adapters and sends three POST
 * requests, and their callbacks write back into this fragment's package-private fields. Articles
 * are paged by pageNum and pageSize: pull-down resets to page 1 and pull-up asks for the next
 * page. Scan results arrive as a broadcast whose action is registered in onFilterReady.
 */
package com.quavalia.hongboinnovation.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.home.adapter.ArticleAdapter;
import com.quavalia.hongboinnovation.home.adapter.GridItemAdapter;
import com.quavalia.hongboinnovation.home.model.ArticleItem;
import com.quavalia.hongboinnovation.home.model.OrgInfo;
import com.quavalia.hongboinnovation.information.model.Poster;
import com.quavalia.hongboinnovation.system.base.BaseFragment;
import com.quavalia.hongboinnovation.system.http.HttpUtils;
import com.quavalia.hongboinnovation.system.view.CustomImageGridView;
import com.quavalia.hongboinnovation.system.view.TitleView;
import com.quavalia.hongboinnovation.system.view.flashview.FlashView;
import com.quavalia.hongboinnovation.system.view.pullview.PullToRefreshListView;
import com.quavalia.hongboinnovation.system.view.pullview.OnPullRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeFragment extends BaseFragment implements OnPullRefreshListener {

    /**
     * Package-private fields are read and written by the callbacks and the handler in this
     * package.
     */
    PullToRefreshListView listView;

    ArticleAdapter articleAdapter;

    ArrayList<ArticleItem> articleList;

    GridItemAdapter orgAdapter;

    ArrayList<OrgInfo> orgList;

    FlashView banner;

    private CustomImageGridView gridView;

    private TitleView titleView;

    private ImageView backImg;

    private TextView rightText;

    private HttpUtils httpHelper;

    ArrayList<Poster> posterList;

    private String scanResult;

    /**
     * Number of articles asked for per request, sent as pagesize.
     */
    private int pageSize = 10;

    /**
     * Page number sent as pagenum, counting from 1.
     */
    int pageNum = 1;

    // stays true until the first page of articles has been loaded
    boolean firstPage = true;

    ArrayList<String> imageUris;

    /**
     * Receives the poster and organisation replies that PosterCallback and OrgListCallback post to
     * it.
     */
    Handler handler = new HomeHandler(this);

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    protected void initData() {
        banner.adjustScreen(banner, 0.25f);
        httpHelper = HttpUtils.getHttpUtils(getActivity());
        backImg.setVisibility(View.GONE);
        rightText.setText(getString(R.string.text_right_hint));
        rightText.setGravity(Gravity.CENTER_VERTICAL);
        // The lists exist before their requests are sent, so the handler's replies always have a
        // list to clear and fill.
        posterList = new ArrayList<>();
        imageUris = new ArrayList<>();
        getPosterList();
        orgList = new ArrayList<>();
        loadCourseDescribe();
        orgAdapter = new GridItemAdapter(getActivity(), orgList, R.layout.item_grid_org);
        gridView.setAdapter(orgAdapter);
        // getInformationList(true) asks for page 1, and its reply replaces the list's contents.
        articleList = new ArrayList<>();
        getInformationList(true);
        articleAdapter = new ArticleAdapter(getActivity(), articleList, R.layout.item_list_article);
        listView.getRefreshableView().setAdapter(articleAdapter);
    }

    @Override
    protected void initViews(View rootView) {
        // The header is inflated with no parent and added to the list, so the banner and grid
        // scroll with the articles.
        View headView = View.inflate(getActivity(), R.layout.head_home, null);
        listView = (PullToRefreshListView) rootView.findViewById(R.id.home_article_list);
        listView.getRefreshableView().addHeaderView(headView);
        banner = (FlashView) headView.findViewById(R.id.flash_view);
        gridView = (CustomImageGridView) headView.findViewById(R.id.gridview_org);
        titleView = (TitleView) rootView.findViewById(R.id.home_title_view);
        backImg = titleView.getImg_back();
        rightText = titleView.getTxt_right();
    }

    @Override
    protected void initListeners() {
        listView.setOnRefreshListener(this);

        rightText.setOnClickListener(new ScanClickListener(this));

        banner.setOnPageClickListener(new BannerClickListener(this));
    }

    @Override
    protected void onSwipeLeft() {

    }

    @Override
    protected void onSwipeRight() {

    }

    @Override
    protected void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Only the scan broadcast is handled; its payload is read under the two_d_data resource
        // key, kept in scanResult and shown as a toast.
        if (intent != null && intent.getAction().equals("broad_scan_result_notify")) {
            scanResult = intent.getStringExtra(getString(R.string.two_d_data));
            Toast.makeText(context, scanResult, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onFilterReady(IntentFilter filter) {
        super.onFilterReady(filter);
        // Adds the scan action to the fragment's filter so onReceive gets that broadcast.
        filter.addAction("broad_scan_result_notify");
    }

    /**
     * Sends the current pageSize and pageNum with an empty articlecat; isRefresh goes to the
     * callback, which uses it to choose between replace and append. For example, after two
     * pull-ups the request carries pagesize=10 and pagenum=3.
     */
    public void getInformationList(boolean isRefresh) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pagesize", pageSize + "");
        params.put("pagenum", pageNum + "");
        params.put("articlecat", "");
        HttpUtils.getHttpUtils(getActivity()).sendPostRequest(HttpUtils.server() + "/rest/api/article/articlelist", params, new ArticleListCallback(this, isRefresh));
    }

    /**
     * Sends no parameters; OrgListCallback forwards the reply to handler as message 31.
     */
    private void loadCourseDescribe() {
        HashMap<String, String> params = new HashMap<>();
        httpHelper.postAsyn(HttpUtils.server() + "/rest/api/coursesign/coursedescribelist", params, new OrgListCallback(this));
    }

    /**
     * Sends no parameters; PosterCallback forwards the reply to handler as message 21.
     */
    public void getPosterList() {
        HashMap<String, String> params = new HashMap<>();
        httpHelper.postAsyn(HttpUtils.server() + "/rest/api/article/posterlist", params, new PosterCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // httpHelper is set only in initData, so it can still be null here.
        if (httpHelper != null) {
            httpHelper.stop();
        }
    }

    @Override
    public void onPullToDownRefresh() {
        // Goes back to page 1 and clears the list's all-loaded state so pull-up works again; the
        // reply replaces the list.
        pageNum = 1;
        listView.removeCompleteAndAll();
        getInformationList(true);
    }

    @Override
    public void onPullToUpRefresh() {
        // Advances the page before the request; a failed load steps it back (ArticleListCallback).
        pageNum++;
        getInformationList(false);
    }
}
