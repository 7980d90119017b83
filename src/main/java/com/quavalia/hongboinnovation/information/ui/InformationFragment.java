/*
 * Shows article categories as a tab bar paged by four and the selected category's articles in a
 * pull-to-refresh list. Setup requests the category list; CategoryResponseCallback fills
 * categories and the tab arrays and then loads page 1 of the first category through
 * getInformationList, whose ArticleListResponseCallback fills articles and updates the adapter.
 * Tab taps, popup picks and pulls all go back through getInformationList, which keeps
 * currentCategoryId and pageNum for later pulls. The callbacks and listeners in this package read
 * and write the package-private fields directly, so those fields are the state shared among them.
 */
package com.quavalia.hongboinnovation.information.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.home.adapter.ArticleAdapter;
import com.quavalia.hongboinnovation.home.model.ArticleItem;
import com.quavalia.hongboinnovation.information.model.ArticleCategory;
import com.quavalia.hongboinnovation.system.base.BaseFragment;
import com.quavalia.hongboinnovation.system.http.HttpUtils;
import com.quavalia.hongboinnovation.system.view.CustomImageGridView;
import com.quavalia.hongboinnovation.system.view.TitleView;
import com.quavalia.hongboinnovation.system.view.popup.TabPopupWindow;
import com.quavalia.hongboinnovation.system.view.indicatorview.DensityHelper;
import com.quavalia.hongboinnovation.system.view.indicatorview.TabClickListener;
import com.quavalia.hongboinnovation.system.view.indicatorview.TabPagerIndicator;
import com.quavalia.hongboinnovation.system.view.indicatorview.TabStateListener;
import com.quavalia.hongboinnovation.system.view.pullview.OnPullRefreshListener;
import com.quavalia.hongboinnovation.system.view.pullview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 资讯页：分类标签与文章列表
 */
public class InformationFragment extends BaseFragment implements TabClickListener, TabStateListener, OnPullRefreshListener {

    TabPagerIndicator tabIndicator;
    PullToRefreshListView listView;
    private View tabBar;
    private ImageView menuButton;
    /**
     * List copy of allTabs handed to the popup; it is filled only once categories arrive, so a
     * popup opened before then has no names.
     */
    private ArrayList<String> tabNames;
    private TabPopupWindow tabPopup;
    private TitleView titleView;
    private ImageView backImage;
    private boolean hasLoaded = false;
    private ImageView arrowImage;
    /**
     * All category names in the same order as categories, so one index serves both.
     */
    String[] allTabs;
    /**
     * The names shown on the bar at once: at most four, the slice of allTabs for the page
     * selectedPage points to.
     */
    String[] visibleTabs;
    /**
     * Tab paddings in pixels, converted in initData from 10dp and 8dp; zero before that.
     */
    int tabPaddingH = 0;
    int tabPaddingV = 0;
    ArrayList<ArticleCategory> categories;
    ArrayList<ArticleItem> articles;
    ArticleAdapter adapter;
    /**
     * Sent with each list request; pageNum is 1-based, reset to 1 on refresh and raised by one per
     * load-more pull.
     */
    private int pageSize = 10;
    private String currentCategoryId;
    private int pageNum = 1;
    private int tabOffset = 0;
    /**
     * 1-based page of four tabs now on the bar; clickCurrTab and TabItemClickListener both read it
     * to map a visible tab to a category.
     */
    int selectedPage = 1;
    /**
     * Starts at 1 so that, with the <= 4 check in CategoryResponseCallback, at most four more
     * category requests follow empty answers.
     */
    int tabRetryCount = 1;


    /**
     * Builds a new list each call, so tabNames is replaced rather than appended to; entries keep
     * array order.
     */
    void copyTabNames(String[] tabs) {
        tabNames = new ArrayList<>();
        for (int i = 0; i < tabs.length; i++) {
            tabNames.add(tabs[i]);
        }
    }

    final void showTabPopup() {
        menuButton.setSelected(true);
        // Built on the first call and reused afterwards, so later calls only show it again.
        if (tabPopup == null) {
            tabPopup = new TabPopupWindow(getActivity(), tabNames, menuButton);
        }
        tabPopup.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // The x offset of showAsDropDown is measured from tabBar's left edge, so half the screen
        // width minus half the popup width centres the popup when tabBar starts at the left: 1080
        // and 600 pixels give 540 - 300 = 240.
        int centerX = windowManager.getDefaultDisplay().getWidth() / 2;
        CustomImageGridView view = tabPopup.getImageGridView();
        tabPopup.showAsDropDown(tabBar, centerX - tabPopup.getWidth() / 2, 0);
        // A new TabItemClickListener is set on each show; it loads the picked category and moves
        // the tab bar to its page.
        view.setOnItemClickListener(new TabItemClickListener(this));
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_information, container, false);
    }

    @Override
    protected void initData() {
        categories = new ArrayList<>();
        backImage.setVisibility(View.GONE);
        tabPaddingH = DensityHelper.getInstance().dip2px(getActivity(), 10);
        tabPaddingV = DensityHelper.getInstance().dip2px(getActivity(), 8);
        // Sent before articles and adapter exist; the chain it starts ends in
        // ArticleListResponseCallback using both, so they must be assigned before that answer is
        // handled.
        getTabs();
        articles = new ArrayList<>();
        adapter = new ArticleAdapter(getActivity(), articles, R.layout.activity_info_list_item_image_none);
        listView.getRefreshableView().setAdapter(adapter);
    }

    @Override
    protected void initViews(View rootView) {
        // The tab bar, indicator, menu button and arrow live in this separately inflated header
        // added to the list, so they are looked up in it and not in rootView.
        View view = View.inflate(getActivity(), R.layout.activity_info_header, null);
        listView = (PullToRefreshListView) rootView.findViewById(R.id.info_list);
        listView.getRefreshableView().addHeaderView(view);
        tabBar = view.findViewById(R.id.information_tab_bar);
        titleView = (TitleView) rootView.findViewById(R.id.child_title);
        backImage = titleView.getImg_back();
        tabIndicator = (TabPagerIndicator) view.findViewById(R.id.home_info_header_tab);
        menuButton = (ImageView) view.findViewById(R.id.tab_menu);
        arrowImage = (ImageView) view.findViewById(R.id.history_arrow);
    }


    @Override
    protected void initListeners() {
        menuButton.setOnClickListener(new TabMenuClickListener(this));
        listView.setOnRefreshListener(this);
    }

    @Override
    protected void onSwipeRight() {

    }

    @Override
    public void clickCurrTab(int i) {
        // i is the index within the visible page: selectedPage 2 and i 1 give categories index 5,
        // loaded from page 1.
        getInformationList(categories.get((selectedPage - 1) * 4 + i).getId(), true);

    }

    @Override
    protected void onSwipeLeft() {

    }

    @Override
    public void doStatisticalWhenClickTab(int i) {

    }


    public void getInformationList(String categoryId, boolean isrefresh) {
        // Stored so later pulls reload the same category.
        this.currentCategoryId = categoryId;
        // On refresh the page restarts at 1 and, since the answer's callback then clears articles,
        // the result replaces the list; otherwise it is appended.
        if (isrefresh) {
            this.pageNum = 1;
            listView.removeCompleteAndAll();
        }
        HashMap<String, String> params = new HashMap<>();
        // All values go as strings, e.g. pagesize "10", pagenum "1" and articlecat the category
        // id.
        params.put("pagesize", pageSize + "");
        params.put("pagenum", pageNum + "");
        params.put("articlecat", categoryId);
        String url = HttpUtils.server() + "/rest/api/article/articlelist";
        HttpUtils.getHttpUtils(getActivity()).sendPostRequest(url, params, new ArticleListResponseCallback(this, isrefresh));
    }

    public void getPoster() {
        HashMap<String, String> params = new HashMap<>();
        String url = HttpUtils.server() + "/rest/api/article/posterlist";
        HttpUtils.getHttpUtils(getActivity()).sendPostRequest(url, params, new PosterResponseCallback(this));
    }

    public void getTabs() {
        HashMap<String, String> params = new HashMap<>();
        String url = HttpUtils.server() + "/rest/api/article/catlist";
        HttpUtils.getHttpUtils(getActivity()).sendPostRequest(url, params, new CategoryResponseCallback(this));
    }


    @Override
    public void handleRedHotTab(int i) {

    }

    @Override
    public void initRedHot(int i) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The popup exists only if showTabPopup ran at least once.
        if (tabPopup != null) {
            tabPopup.dismiss();
        }
        // Calls stop on the HttpUtils instance obtained for this activity.
        HttpUtils.getHttpUtils(getActivity()).stop();
    }

    @Override
    public void refreshTabPosition(int i) {


    }

    @Override
    public void onPullToDownRefresh() {
        this.pageNum = 1;
        getInformationList(currentCategoryId, true);
    }

    @Override
    public void onPullToUpRefresh() {
        // Raised before the request, so after page 1 the next pull asks for page 2 and its items
        // are added after the current ones.
        this.pageNum++;
        getInformationList(currentCategoryId, false);
    }
}
