/*
 * Exercises the chapter practice screen under Robolectric. Each test opens the screen straight
 * from an intent holding a Chapter, waits for its three questions, and works the option lists of
 * the pager's fragments by tapping rows and the footer's submit button. The tests check the
 * progress and right/wrong counters, the answer reveal, paging on right answers, a missing login,
 * two screens open at once, the offline cache and the favourite heart. The heart's effect on the
 * server is read back by posting to the favourite list endpoint.
 */
package com.quavalia.hongboinnovation.questions.activity;

import static com.quavalia.hongboinnovation.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.quavalia.hongboinnovation.AppTestSupport;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.questions.model.Chapter;
import com.quavalia.hongboinnovation.system.base.BaseApplication;
import com.quavalia.hongboinnovation.system.db.TaskExecutor;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class PracticeAnswerModeActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.stopServer(); // favourites start empty
        AppTestSupport.login();
    }

    /** Opens the practice of a chapter, as the chapter list does, and waits for its questions. */
    private static PracticeAnswerModeActivity open(String chapterId) {
        Chapter chapter = new Chapter();
        chapter.setId(chapterId);
        // The Chapter travels as an extra under the app's chapter_extra key, and only its id is
        // set.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PracticeAnswerModeActivity.class)
                .putExtra(RuntimeEnvironment.getApplication().getString(R.string.chapter_extra), chapter);
        PracticeAnswerModeActivity activity = Robolectric.buildActivity(PracticeAnswerModeActivity.class, intent).setup().get();
        // More than four rows on page 0 means the header, the options and the footer are laid out,
        // so tests can tap rows right away.
        idleUntil(() -> activity.questions.size() == 3 && options(activity, 0).getChildCount() > 4);
        return activity;
    }

    /** The option list of a page: the header row, the options, then the footer with submit and answer. */
    private static ListView options(PracticeAnswerModeActivity activity, int page) {
        // FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>. A page
        // the pager has not created yet has no such fragment, so the lookup returns null and
        // getView fails. This is why tests wait before reading pages other than 0.
        View view = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.mViewPager + ":" + page).getView();
        return (ListView) view.findViewById(R.id.listview);
    }

    /**
     * Taps each row in turn and idles the main looper after each, so the adapter's reaction is
     * done before the next tap. Row 0 is the header, so row 1 is option A.
     */
    private static void tap(ListView list, int... rows) {
        for (int row : rows) {
            list.getChildAt(row).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static View footer(ListView list, int id) {
        // The footer is the adapter's last item. Asking the adapter for a new view of it builds
        // the footer from the current adapter state, even when it is not a laid-out child of the
        // list.
        return list.getAdapter().getView(list.getCount() - 1, null, list).findViewById(id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The questionids of the member's favourites on the stand-in. */
    private static List<String> favourites() throws Exception {
        Request request = new Request.Builder().url(AppTestSupport.server().url() + "/rest/api/paper/favoritelist")
                .post(new FormEncodingBuilder().add("ucode", BaseApplication.memberInfo.getMsg()).build()).build();
        // The reply's data field is itself a JSON string, so it is parsed a second time as an
        // array. Each entry's questionid is kept in the order the server lists them.
        String data = JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string()).getString("data");
        return JSON.parseArray(data).stream().map(f -> ((com.alibaba.fastjson.JSONObject) f).getString("questionid")).collect(Collectors.toList());
    }

    @Test
    public void singleChoiceIsJudgedOnTapAndMultipleOnSubmitRightAnswersMoveOn() {
        PracticeAnswerModeActivity activity = open("c11");
        assertEquals("1/3", text(activity.currentIndexText));
        ListView q101 = options(activity, 0);
        // Row 2 is option B, q101's right answer. Being a single choice question, it is judged on
        // the tap itself with no submit.
        q101.getChildAt(2).performClick(); // B
        assertEquals("", text(q101.getChildAt(2).findViewById(R.id.optionLetter))); // marked on that row
        // The reveal and the move to page 1 only show after the main looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, footer(q101, R.id.answer_layout).getVisibility());
        assertTrue(text(footer(q101, R.id.answer_text)).startsWith("正确答案：B\n项目章程由项目发起人"));
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("2/3", text(activity.currentIndexText));

        ListView q102 = options(activity, 1);
        // Rows 1, 2 and 4 are options A, B and D. A multiple choice question is judged only when
        // submit is pressed.
        tap(q102, 1, 2, 4); // A, B, D
        footer(q102, R.id.submit).performClick();
        idleUntil(() -> activity.viewPager.getCurrentItem() == 2);
        assertEquals("3/3", text(activity.currentIndexText));
        // Two right answers, q101 and q102, so the right counter reads 2 and the wrong counter 0.
        assertEquals("2", text(activity.rightCountText));
        assertEquals("0", text(activity.wrongCountText));
    }

    @Test
    public void aWrongMultipleChoiceAnswerCountsWrongAndStays() {
        PracticeAnswerModeActivity activity = open("c11");
        activity.viewPager.setCurrentItem(1);
        // Page 1's fragment appears only after the pager moves, so its rows are waited for.
        idleUntil(() -> options(activity, 1).getChildCount() > 4);
        ListView q102 = options(activity, 1);
        tap(q102, 1); // only A of "A,B,D"
        footer(q102, R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", text(activity.wrongCountText));
        assertEquals("0", text(activity.rightCountText));
        // A wrong answer leaves the pager on page 1 while the right answer is revealed.
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertTrue(text(footer(q102, R.id.answer_text)).startsWith("正确答案：A,B,D"));
    }

    @Test
    public void practiceOpensWithNobodyLoggedIn() {
        // With no member at all, opening the screen still has to reach three questions.
        BaseApplication.memberInfo = null;
        assertEquals("1/3", text(open("c11").currentIndexText));
    }

    @Test
    public void aSecondPracticeScreenLeavesTheFirstOnItsOwnChapter() {
        PracticeAnswerModeActivity first = open("c11");
        // The second screen loads c12's questions while the first screen stays open.
        open("c12");
        first.viewPager.setCurrentItem(2);
        // Page 2 of the first screen is only created here, after the second screen has loaded. Its
        // title therefore shows which chapter's questions the first screen still holds.
        idleUntil(() -> first.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.mViewPager + ":2") != null);
        assertEquals("参考示意图：关键路径上活动的总浮动时间通常是多少？", text(options(first, 2).findViewById(R.id.title_text)));
    }

    @Test
    public void aMultipleChoiceQuestionWithoutAStoredAnswerIsSubmittedUnjudged() {
        // The server seed is changed so that question index 1, q102, has no answer field, and
        // login is repeated against this new server.
        AppTestSupport.server(seed -> seed.getJSONArray("questions").getJSONObject(1).remove("answer")); // q102
        AppTestSupport.login();
        PracticeAnswerModeActivity activity = open("c11");
        activity.viewPager.setCurrentItem(1);
        idleUntil(() -> options(activity, 1).getChildCount() > 4);
        ListView q102 = options(activity, 1);
        tap(q102, 1); // A
        footer(q102, R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The submit button is hidden after submitting, yet neither counter moves and the pager
        // stays on page 1.
        assertEquals(View.GONE, footer(q102, R.id.submit).getVisibility());
        assertEquals("0", text(activity.wrongCountText));
        assertEquals(1, activity.viewPager.getCurrentItem());
    }

    @Test
    public void theChaptersLastQuestionsComeFromTheCacheWhenTheServerIsDown() throws Exception {
        open("c11");
        open("c12");
        TaskExecutor.executor.submit(() -> { }).get(); // the saves have run
        // With the server gone, the next open can only get c12's questions from what the two
        // earlier opens saved.
        AppTestSupport.stopServer();
        PracticeAnswerModeActivity offline = open("c12");
        assertEquals("[q104, q105, q106]", offline.questions.stream().map(q -> q.getId()).collect(Collectors.toList()).toString());
        assertEquals("1/3", text(offline.currentIndexText));
    }

    @Test
    public void theHeartAddsTheQuestionAndShowsEachPagesFavourite() throws Exception {
        PracticeAnswerModeActivity activity = open("c11");
        assertTrue(!activity.favoriteText.isSelected());
        // The add request is asynchronous, so the heart turns selected once the reply arrives.
        activity.favoriteText.performClick();
        idleUntil(() -> activity.favoriteText.isSelected());
        assertEquals("[q101]", favourites().toString());
        // Moving to page 1 (q102, not a favourite) clears the heart, and moving back selects it
        // again. This shows the heart follows each page's own question.
        activity.viewPager.setCurrentItem(1);
        idleUntil(() -> !activity.favoriteText.isSelected());
        activity.viewPager.setCurrentItem(0);
        idleUntil(() -> activity.favoriteText.isSelected());
    }

    @Test
    public void removingAFavouriteRemovesThatOne() throws Exception {
        for (String chapter : new String[]{"c11", "c12"}) { // favourites q101, then q104, listed newest first
            PracticeAnswerModeActivity page = open(chapter);
            page.favoriteText.performClick();
            idleUntil(() -> page.favoriteText.isSelected());
            page.finish();
        }
        // q104 was added last, so it is listed first.
        assertEquals("[q104, q101]", favourites().toString());

        PracticeAnswerModeActivity activity = open("c11"); // q101 marked by whichever reply comes last
        idleUntil(() -> activity.favoriteText.isSelected());
        // Tapping a selected heart removes only q101, leaving q104 on the server.
        activity.favoriteText.performClick();
        idleUntil(() -> !activity.favoriteText.isSelected());
        assertEquals("[q104]", favourites().toString());
    }
}
