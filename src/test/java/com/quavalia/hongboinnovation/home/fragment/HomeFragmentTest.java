/*
 * Drives MainActivity's home screen under Robolectric against the local HTTP server that
 * AppTestSupport.server() opens before each test and stopServer() closes after it. setUp builds
 * the activity and idles until the banner pager, the gridview_org grid and the first article page
 * have all arrived, so every test starts from ten articles, three grid cells and two pager
 * children. Tests then scroll, drag or tap views and wait with idleUntil for the article count, a
 * toast or a started activity. Article counts always leave out the list's header and footer rows.
 */
package com.quavalia.hongboinnovation.home.fragment;

import static com.quavalia.hongboinnovation.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.quavalia.hongboinnovation.AppTestSupport;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.home.activity.InfoActivity;
import com.quavalia.hongboinnovation.system.activity.MainActivity;
import com.quavalia.hongboinnovation.system.http.HttpUtils;
import com.quavalia.hongboinnovation.system.view.pullview.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private MainActivity activity;
    /**
     * The inner ListView of the pull-to-refresh wrapper; positions in it include header and footer
     * rows.
     */
    private ListView list;

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Before
    public void setUp() {
        // The server comes up before the activity is built, because building it through setup() is
        // what starts the first requests.
        AppTestSupport.server();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = ((PullToRefreshListView) activity.findViewById(R.id.home_article_list)).getRefreshableView();
        // All three conditions are awaited together; waiting on the article count alone could let
        // a test start before the banner or grid is filled.
        idleUntil(() -> articles() == 10 && grid().getChildCount() == 3 && pager().getChildCount() == 2);
    }

    private int articles() {
        // For example, with one header and one footer around ten articles, getCount() is 12 and
        // this returns 10.
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private GridView grid() {
        return (GridView) activity.findViewById(R.id.gridview_org);
    }

    private ViewPager pager() {
        return (ViewPager) activity.findViewById(R.id.viewPager);
    }

    /** Scrolls to the last article; the list lays out on the next frame and, seeing its end, pulls up. */
    private void scrollToEnd() {
        list.setSelection(articles());
        // idleFor advances the main looper's clock by 100 ms, so frame callbacks posted for that
        // span also run, not only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void bannerGridAndFirstPageComeFromTheServer() {
        assertEquals(2, pager().getAdapter().getCount());
        assertEquals("PMP认证培训", text(grid().getChildAt(0), R.id.org_item_name));
        // The first article is read from child 1, the row after child 0.
        assertEquals("敏捷实践在传统企业中的落地", text(list.getChildAt(1), R.id.article_title));
    }

    @Test
    public void pullUpAddsTheNextPageAndStopsAtTheEndAndPullDownStartsAgain() {
        scrollToEnd();
        // The first page held 10 articles, so the second page adds 7.
        idleUntil(() -> articles() == 17);
        scrollToEnd();
        TextView footer = (TextView) activity.findViewById(R.id.pull_to_refresh_footer_text);
        // A further pull-up at the end adds nothing; the footer switches to the "all loaded" label
        // instead.
        idleUntil(() -> footer.getVisibility() == View.VISIBLE && footer.getText().toString().equals(activity.getString(R.string.pull_to_refresh_all_label)));
        assertEquals(17, articles());
        // Back at the top so that a downward drag reaches the pull-down header.
        list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View pull = activity.findViewById(R.id.home_article_list);
        // A drag at x 100 from y 10 down to y 400, then release: a 390 px pull on the wrapper
        // view, not on the inner list.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, step[0], 100, step[1], 0));
        }
        // Pulling down reloads from the first page, so the count drops back to 10.
        idleUntil(() -> articles() == 10);
        scrollToEnd();
        // Page two loads again after the refresh, which shows the end-of-list state was reset.
        idleUntil(() -> articles() == 17);
    }

    @Test
    public void aFailedPullUpAsksForTheSamePageAgain() {
        // With the server down the pull-up request fails, and the failure surfaces as a new toast
        // counted against the number shown before.
        AppTestSupport.stopServer();
        int toasts = ShadowToast.shownToastCount();
        scrollToEnd();
        idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        AppTestSupport.server();
        scrollToEnd();
        // Reaching 17 (10 + 7) means the failed page was not counted as loaded and the same page
        // was requested on the second pull-up.
        idleUntil(() -> articles() == 17);
    }

    @Test
    public void noArticlesAtAllLeaveTheListEmpty() {
        // Reseeds the server with an empty article array.
        AppTestSupport.server(seed -> seed.put("articles", new JSONArray()));
        // A fresh activity is needed because the one from setUp already loaded the full data.
        MainActivity empty = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) empty.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        // firstPage turns false once the first load has finished, so the empty list is checked
        // only after the reply.
        idleUntil(() -> !home.firstPage);
        assertTrue(home.articleList.isEmpty());
    }

    @Test
    public void tapsOpenInfoOnTheirPagesAndBackWalksThePageHistory() {
        String api = HttpUtils.server() + "/rest/api/";
        open(pager().getChildAt(1), api + "article/articleinfopage?id=a16");
        open(list.getChildAt(1), api + "article/articleinfopage?id=a01");
        InfoActivity info = open(grid().getChildAt(0), api + "coursesign/coursedescribepage?id=o1");
        WebView web = (WebView) info.findViewById(R.id.info_web_view);
        // Two history entries, the loaded page and a second article, give the WebView a page to go
        // back to.
        shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
        shadowOf(web).pushEntryToHistory(api + "article/articleinfopage?id=a02");
        info.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back with history calls goBack once and leaves the activity open.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(info.isFinishing());
        // The title bar's back arrow finishes the activity whatever the WebView history holds.
        info.findViewById(R.id.title_img_back).performClick();
        assertTrue(info.isFinishing());
    }

    private InfoActivity open(View view, String url) {
        view.performClick();
        // Building InfoActivity from the intent the tap started gives it the extras that tap put
        // there.
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // Each tap is checked by the exact REST page URL its InfoActivity loads.
        assertEquals(url, shadowOf((WebView) info.findViewById(R.id.info_web_view)).getLastLoadedUrl());
        return info;
    }
}
