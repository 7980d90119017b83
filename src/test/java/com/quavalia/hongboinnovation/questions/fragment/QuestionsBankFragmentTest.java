/*
 * Tests the question bank tab of MainActivity under Robolectric and shares openQuestionTab, which
 * other screen tests use to reach a bank row. openQuestionTab clicks the tab button, then polls
 * until the bank fragment exists with its list showing two banks and two ad picture URIs loaded.
 * bankFragment finds that fragment among the activity's fragments. The tests check each bank's
 * tag, the ad pictures and the error set entry.
 */
package com.quavalia.hongboinnovation.questions.fragment;

import static com.quavalia.hongboinnovation.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.quavalia.hongboinnovation.AppTestSupport;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.mine.activity.CollectOrErrorQuestionsActivity;
import com.quavalia.hongboinnovation.system.activity.MainActivity;
import com.quavalia.hongboinnovation.system.http.HttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class QuestionsBankFragmentTest {

    /** Opens the question tab of MainActivity and waits for both banks and both ad pictures. */
    public static QuestionsBankFragment openQuestionTab(MainActivity activity) {
        activity.findViewById(R.id.main_rbtn_question).performClick();
        // The fragment and its list only appear after the tab switch, so each is checked for null
        // before the counts are read.
        idleUntil(() -> bankFragment(activity) != null && bankFragment(activity).listView != null
                && bankFragment(activity).listView.getChildCount() == 2 && bankFragment(activity).imageUris.size() == 2);
        return bankFragment(activity);
    }

    private static QuestionsBankFragment bankFragment(MainActivity activity) {
        // Returns the first QuestionsBankFragment among the manager's fragments, or null while the
        // tab has not created one.
        return (QuestionsBankFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QuestionsBankFragment).findFirst().orElse(null);
    }

    @Test
    public void questionTabListsTheBanksWithTagsAndTheAdPictures() {
        AppTestSupport.server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        QuestionsBankFragment fragment = openQuestionTab(activity);
        ListView list = fragment.listView;
        assertEquals("PMP", ((TextView) list.getChildAt(0).findViewById(R.id.rotate_text_view)).getText().toString());
        assertEquals("软件", ((TextView) list.getChildAt(1).findViewById(R.id.rotate_text_view)).getText().toString());
        // Picture URIs are the server base plus each path, in the listed order.
        assertEquals(Arrays.asList(HttpUtils.server() + "/pictures/orange.png", HttpUtils.server() + "/pictures/green.png"), fragment.imageUris);
        assertEquals(2, ((ViewPager) fragment.flash_view.findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    @Test
    public void errorSetEntryOpensTheErrorQuestionsInErrorMode() {
        AppTestSupport.server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        openQuestionTab(activity).listView.getChildAt(0).findViewById(R.id.lLayout_error_set).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CollectOrErrorQuestionsActivity.class.getName(), next.getComponent().getClassName());
        // With 0 as the default, a missing extra also fails the check. 1 is the value the error
        // set entry is expected to send.
        assertEquals(1, next.getIntExtra(activity.getString(R.string.extra_collect_type), 0));
    }
}
