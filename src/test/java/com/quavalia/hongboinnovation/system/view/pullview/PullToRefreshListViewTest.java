/*
 * Builds a PullToRefreshListView with 50 rows in a bare activity and counts onPullToUpRefresh
 * calls while the list is scrolled to its end. Pull-up must fire once per pass that reaches the
 * end. It must stay silent after onRefreshCompleteAndAll until removeCompleteAndAll, and while
 * setIsPullUpEnable(false) is in force.
 */
package com.quavalia.hongboinnovation.system.view.pullview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Pull-up (reaching the list's end) against the end-of-list state and the pull-up switch. */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshListViewTest {

    private PullToRefreshListView view;

    /**
     * Incremented only by the listener's pull-up callback; tests compare it with the number of
     * passes that reached the end.
     */
    private int pullUps;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty attribute set from Robolectric takes the place of XML inflation.
        view = new PullToRefreshListView(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(view);
        // The list gets 50 identical rows, so selecting row 49 means scrolling to its end.
        view.getRefreshableView().setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Collections.nCopies(50, "item")));
        view.setOnRefreshListener(new OnPullRefreshListener() {
            @Override
            public void onPullToDownRefresh() {
            }

            @Override
            public void onPullToUpRefresh() {
                pullUps++;
            }
        });
    }

    /** Scrolls to the top and then to the last of the 50 items. */
    private void scrollToEnd() {
        ListView list = view.getRefreshableView();
        // Going back to the top first makes every call a fresh arrival at the end, so a later pass
        // can fire again. The idles let the list lay out and report each scroll.
        list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.setSelection(49);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pullUpStopsAfterCompleteAndAllUntilRemoved() {
        scrollToEnd();
        // The first pass fires once; the passes after it check that the state changes suppress and
        // then restore this.
        assertEquals(1, pullUps);
        view.onRefreshCompleteAndAll();
        scrollToEnd();
        assertEquals(1, pullUps);
        view.removeCompleteAndAll();
        scrollToEnd();
        assertEquals(2, pullUps);
    }

    @Test
    public void pullUpOnlyWhileEnabled() {
        view.setIsPullUpEnable(false);
        scrollToEnd();
        assertEquals(0, pullUps);
        view.setIsPullUpEnable(true);
        scrollToEnd();
        assertEquals(1, pullUps);
    }
}
