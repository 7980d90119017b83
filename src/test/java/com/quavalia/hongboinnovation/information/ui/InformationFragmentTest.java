/*
 * Hosts InformationFragment in a bare FragmentActivity and checks its category tabs, its category
 * popup and its paged article list against the local test server. setUp adds the fragment, forces
 * the transaction through so the fragment's views exist, then idles until the first category's
 * articles arrive. Helpers read article rows past the header, check whether a tab is selected and
 * build the footer row through the adapter. Tests tap tabs or popup cells, stop the server or
 * reseed it with no categories, and wait for the list, footer or toast to show the outcome.
 */
package com.quavalia.hongboinnovation.information.ui;

import static com.quavalia.hongboinnovation.AppTestSupport.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.quavalia.hongboinnovation.AppTestSupport;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.home.activity.InfoActivity;
import com.quavalia.hongboinnovation.home.model.ArticleItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InformationFragmentTest {

    private FragmentActivity activity;
    private InformationFragment fragment;
    /**
     * Taken from the fragment's own listView field, so it is only valid after the fragment's view
     * has been created.
     */
    private ListView list;

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /** Hosts the fragment against the stand-in and waits for the tabs and the first category's articles. */
    @Before
    public void setUp() {
        AppTestSupport.server();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new InformationFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        // Without this the commit would run later, and fragment.listView would still be unset on
        // the next line.
        activity.getSupportFragmentManager().executePendingTransactions();
        list = (ListView) fragment.listView.getRefreshableView();
        // Only "some articles" is awaited here; tests that need the exact first-page size assert
        // it themselves.
        idleUntil(() -> articleCount() > 0);
    }

    private int articleCount() {
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private ArticleItem article(int i) {
        // i counts articles from zero, so the header rows are added to reach the adapter position;
        // article(0) is the first article row.
        return (ArticleItem) list.getItemAtPosition(list.getHeaderViewsCount() + i);
    }

    private ViewGroup tabs() {
        return (ViewGroup) activity.findViewById(R.id.llayout_tab);
    }

    private boolean tabSelected(int i) {
        // The selected state lives on the txt_tab view inside each tab, not on the tab container.
        return tabs().getChildAt(i).findViewById(R.id.txt_tab).isSelected();
    }

    /** Loads after a tab or popup choice: the first row belongs to the category asked for. */
    private void waitForCategory(String cat) {
        idleUntil(() -> articleCount() > 0 && cat.equals(article(0).getArticlecat()));
    }

    private TextView footer() {
        // Asking the adapter for the last position returns the footer row whether or not it is
        // currently laid out on screen.
        View footer = list.getAdapter().getView(list.getCount() - 1, null, list);
        return (TextView) footer.findViewById(R.id.pull_to_refresh_footer_text);
    }

    @Test
    public void catlistFillsTheTabs() {
        String[] names = new String[tabs().getChildCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((TextView) tabs().getChildAt(i).findViewById(R.id.txt_tab)).getText().toString();
        }
        // The tab labels appear in the order the server's category list gives them.
        assertArrayEquals(new String[]{"行业资讯", "考试指南", "政策解读"}, names);
        assertTrue(tabSelected(0));
        // The first tab starts selected and its category, cat1, is the one loaded at setup.
        assertEquals("cat1", article(0).getArticlecat());
    }

    @Test
    public void tabTapLoadsItsCategoryAndAnArticleOpensInInfoActivity() {
        tabs().getChildAt(1).performClick();
        waitForCategory("cat2");
        // The cat2 category holds three articles.
        assertEquals(3, articleCount());
        assertTrue(tabSelected(1) && !tabSelected(0));

        // Clicking the row view itself shows the tap is handled by a listener on the row, not
        // through the list's item-click callback.
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), started.getComponent().getClassName());
        // The started intent carries the ArticleItem as a Serializable extra under the
        // intent_object key, with the same id as the first row.
        assertEquals(article(0).getId(), ((ArticleItem) started.getSerializableExtra(activity.getString(R.string.intent_object))).getId());
    }

    @Test
    public void popupChoiceMovesTheIndicatorAndLoadsItsCategory() {
        View menu = activity.findViewById(R.id.tab_menu);
        menu.performClick();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        GridView grid = (GridView) popup.getContentView().findViewById(R.id.pop_grid_view);
        // The menu button stays selected for as long as the popup shows.
        assertTrue(popup.isShowing() && menu.isSelected());
        // One popup cell per category, matching the three tabs.
        assertEquals(3, grid.getAdapter().getCount());

        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        waitForCategory("cat2");
        // Choosing popup cell 1 also selects tab 1, so the tab row follows the popup choice.
        assertTrue(tabSelected(1));
        popup.dismiss();
        // Dismissing the popup clears the menu button's selection.
        assertFalse(menu.isSelected());
    }

    @Test
    public void menuTappedWithTheServerDownOpensAnEmptyPopup() {
        // Stopped before the second fragment is added, so its category request fails and shows a
        // toast.
        AppTestSupport.stopServer();
        InformationFragment offline = new InformationFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, offline).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        int toasts = ShadowToast.shownToastCount();
        idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        // The menu is looked up inside the offline fragment's view; activity.findViewById would
        // return the first fragment's menu.
        offline.getView().findViewById(R.id.tab_menu).performClick();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // With no categories loaded the popup still opens, with an adapter of zero cells.
        assertEquals(0, ((GridView) popup.getContentView().findViewById(R.id.pop_grid_view)).getAdapter().getCount());
    }

    @Test
    public void noCategoriesShowTheEmptyListMessage() {
        // Reseeds the server with an empty category array.
        AppTestSupport.server(seed -> seed.put("categories", new JSONArray()));
        InformationFragment empty = new InformationFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, empty).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        String message = activity.getString(R.string.list_empty);
        // The empty-list message arrives as a toast once the empty category reply is handled.
        idleUntil(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(empty.categories.isEmpty());
    }

    /** Scrolls to the last article (the footer row can't be selected). */
    private void scrollToEnd() {
        // For example, with one header, ten articles and one footer, getCount() is 12 and the
        // selection goes to position 10, the last article.
        list.setSelection(list.getCount() - 1 - list.getFooterViewsCount());
    }

    @Test
    public void pullingUpPagesToTheEnd() {
        assertEquals(10, articleCount());
        scrollToEnd();
        // The second page adds four articles, 10 + 4 = 14.
        idleUntil(() -> articleCount() == 14);
        scrollToEnd();
        String all = activity.getString(R.string.pull_to_refresh_all_label);
        // A second pull-up at the end adds nothing and the footer text turns to the "all loaded"
        // label.
        idleUntil(() -> all.equals(footer().getText().toString()));
        assertEquals(View.VISIBLE, footer().getVisibility());
        assertEquals(14, articleCount());
    }

    @Test
    public void emptyCategoryShowsTheEmptyState() {
        tabs().getChildAt(2).performClick();
        // The third tab's category has no articles.
        idleUntil(() -> articleCount() == 0);
        // An empty category shows the no-data label in the footer rather than the "all loaded"
        // one.
        assertEquals(activity.getString(R.string.pull_to_refresh_no_data_label), footer().getText().toString());
        assertEquals(View.VISIBLE, footer().getVisibility());
    }
}
