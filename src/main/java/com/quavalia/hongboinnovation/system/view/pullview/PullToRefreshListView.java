/*
 * Wraps a ListView below a header that starts at zero height. Touches are watched in
 * dispatchTouchEvent: pulling down at the top grows the header to half the finger distance, and
 * releasing once it is at least headerHeight tall shows the spinner and calls onPullToDownRefresh.
 * Two things call onPullToUpRefresh through pullUp: scrolling to the last data row, and dragging
 * up past headerHeight when the list cannot scroll. The refreshing flag blocks both kinds of load
 * until onRefreshComplete, and the all flag blocks load-more until removeCompleteAndAll.
 */
package com.quavalia.hongboinnovation.system.view.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quavalia.hongboinnovation.R;

/**
 * 下拉刷新、滑到底部加载更多的列表。顶部下拉松开调用onPullToDownRefresh，
 * 列表滑到最后一项调用onPullToUpRefresh；数据加载完毕后调用onRefreshComplete。
 */
public class PullToRefreshListView extends LinearLayout implements AbsListView.OnScrollListener {

    private final ListView listView;

    private final View header;

    private final TextView headerText;

    private final View headerImage;

    private final View headerProgress;

    private final TextView footerText;

    /**
     * Pixel height a pull must reach to count as a refresh. It is also the upward drag distance
     * that triggers load-more in onTouch.
     */
    private final int headerHeight;

    private OnPullRefreshListener listener;

    private boolean pullDownEnable = true;

    private boolean pullUpEnable = true;

    /**
     * True from the start of either kind of load until onRefreshComplete. It keeps loads from
     * overlapping and freezes the header during a load.
     */
    private boolean refreshing;

    /**
     * 全部数据已加载，removeCompleteAndAll之前不再上拉加载
     */
    private boolean all;

    /**
     * Y of the current gesture's ACTION_DOWN, or -1 when no gesture is being tracked.
     */
    private float downY = -1;

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = inflate(context, R.layout.pull_to_refresh_header, null);
        // Zero height, so the header takes no space until a pull.
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        headerText = (TextView) header.findViewById(R.id.pull_to_refresh_text);
        headerImage = header.findViewById(R.id.pull_to_refresh_image);
        headerProgress = header.findViewById(R.id.pull_to_refresh_progress);
        headerHeight = getResources().getDimensionPixelSize(R.dimen.pull_to_refresh_header_height);
        listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        View footer = inflate(context, R.layout.pull_to_refresh_footer, null);
        footerText = (TextView) footer.findViewById(R.id.pull_to_refresh_footer_text);
        // Added as a non-selectable footer with null data, so hasData and onScroll subtract it
        // from the item counts.
        listView.addFooterView(footer, null, false);
        listView.setOnScrollListener(this);
    }

    public ListView getRefreshableView() {
        return listView;
    }

    public void setOnRefreshListener(OnPullRefreshListener listener) {
        this.listener = listener;
    }

    public void setIsPullDownEnable(boolean enable) {
        pullDownEnable = enable;
    }

    public void setIsPullUpEnable(boolean enable) {
        pullUpEnable = enable;
        if (!enable) {
            // Turning pull-up off hides the footer. Turning it back on does not show the footer
            // until showFooter runs again.
            footerText.setVisibility(GONE);
        }
    }

    /**
     * 结束刷新/加载状态
     */
    public void onRefreshComplete() {
        refreshing = false;
        setHeaderHeight(0);
        headerImage.setVisibility(VISIBLE);
        headerProgress.setVisibility(GONE);
        // The footer shows the all-loaded text if all is set; otherwise it is hidden.
        showFooter(all ? R.string.pull_to_refresh_all_label : 0);
    }

    /**
     * 结束加载并标记全部数据已加载，不再上拉加载
     */
    public void onRefreshCompleteAndAll() {
        all = true;
        onRefreshComplete();
    }

    /**
     * 清除全部加载的标记，可再次上拉加载
     */
    public void removeCompleteAndAll() {
        all = false;
        showFooter(0);
    }

    /**
     * 显示暂无数据
     */
    public void notData() {
        showFooter(R.string.pull_to_refresh_no_data_label);
    }

    /**
     * text is a string resource id, and 0 means hide the footer.
     */
    private void showFooter(int text) {
        footerText.setVisibility(text == 0 ? GONE : VISIBLE);
        if (text != 0) {
            footerText.setText(text);
        }
    }

    private void setHeaderHeight(int height) {
        header.getLayoutParams().height = height;
        // GONE at zero, so the header adds nothing to layout.
        header.setVisibility(height > 0 ? VISIBLE : GONE);
        header.requestLayout();
    }

    private boolean hasData() {
        // True only when rows other than header and footer views exist: with just the one footer,
        // a count of 1 means no data.
        return listView.getCount() > listView.getHeaderViewsCount() + listView.getFooterViewsCount();
    }

    private void pullUp() {
        // Each check drops the request: no listener, pull-up turned off, a load already running,
        // everything loaded, or an empty list.
        if (listener == null || !pullUpEnable || refreshing || all || !hasData()) {
            return;
        }
        refreshing = true;
        showFooter(R.string.pull_to_refresh_loading_label);
        listener.onPullToUpRefresh();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 列表已滚动且最后一条数据可见时加载更多（最后一项是底部提示）
        if (firstVisibleItem > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - listView.getFooterViewsCount()) {
            // firstVisibleItem > 0 stops a list that has not been scrolled from loading on its
            // first onScroll call. For example, 20 rows plus the footer give totalItemCount 21, so
            // loading starts once first plus visible reaches 20.
            pullUp();
        }
    }

    /**
     * 行可点击时列表本身收不到按下事件，所以在外层观察整个手势
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event is observed first and then passed on unchanged, so the list still scrolls and
        // clicks normally.
        onTouch(event);
        return super.dispatchTouchEvent(event);
    }

    private void onTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                // Moves with no recorded down event, or moves during a load, are ignored.
                if (downY < 0 || refreshing) {
                    break;
                }
                // A dy below -headerHeight means the finger went up more than headerHeight.
                // canScrollVertically(1) being false means the list is already at its bottom.
                if (dy < -headerHeight && !listView.canScrollVertically(1)) {
                    // 内容不足一屏时上拉也加载更多
                    pullUp();
                } else if (dy > 0 && pullDownEnable && listener != null && !listView.canScrollVertically(-1)) {
                    // Half the drag distance adds resistance: a 300px drag shows a 150px header.
                    // The release state starts once the drag is twice headerHeight.
                    setHeaderHeight((int) dy / 2);
                    boolean release = dy / 2 >= headerHeight;
                    headerText.setText(release ? R.string.pull_to_refresh_release_label : R.string.pull_to_refresh_pull_label);
                    // The arrow flips 180 degrees to show that letting go will refresh.
                    headerImage.setRotation(release ? 180 : 0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends tracking, so stray moves before the next down are ignored.
                downY = -1;
                // A header at least headerHeight tall means the pull reached the release point.
                // The header then settles at exactly headerHeight and stays there while loading.
                if (!refreshing && header.getLayoutParams().height >= headerHeight) {
                    refreshing = true;
                    setHeaderHeight(headerHeight);
                    headerImage.setVisibility(GONE);
                    headerProgress.setVisibility(VISIBLE);
                    headerText.setText(R.string.pull_to_refresh_refreshing_label);
                    listener.onPullToDownRefresh();
                } else if (!refreshing) {
                    // Short pulls collapse. During a load the header is left alone until
                    // onRefreshComplete.
                    setHeaderHeight(0);
                }
                break;
        }
    }
}
