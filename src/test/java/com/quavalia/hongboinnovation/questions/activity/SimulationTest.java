/*
 * Walks the simulation exam flow against the test server under Robolectric: from bank b1's row
 * into the paper list, then paper p11's intro, the timed exam, the result screen and the ranking.
 * Each screen is built from the intent the previous one started, through start. start checks the
 * target class and records the controller so that tearDown can pause, stop and destroy every
 * started screen. Earlier sittings are posted straight to the server with sitting, so result
 * records and rankings hold entries beyond the exam taken here. setUp restarts the server and logs
 * in before each test.
 */
package com.quavalia.hongboinnovation.questions.activity;

import static com.quavalia.hongboinnovation.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.alibaba.fastjson.JSONObject;
import com.quavalia.hongboinnovation.AppTestSupport;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.home.model.OrgInfo;
import com.quavalia.hongboinnovation.questions.adapter.BankBusinessListAdapter;
import com.quavalia.hongboinnovation.questions.model.AnswerStatistics;
import com.quavalia.hongboinnovation.system.db.TaskExecutor;
import com.quavalia.hongboinnovation.system.view.pullview.PullToRefreshListView;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The simulation exam screens against the server stand-in: papers, intro, exam, result and ranking. */
@RunWith(RobolectricTestRunner.class)
public class SimulationTest {

    /**
     * Holds the controllers of every screen built through start, in order, for tearDown.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        AppTestSupport.stopServer(); // a fresh stand-in, without the records of other tests
        AppTestSupport.server();
        AppTestSupport.login();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy(); // stops the exam's timer
        }
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // Fails at once if the previous screen launched something other than the expected class.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the given entry of bank b1's row in the question bank list. */
    private Intent fromBankRow(int entry) {
        // A bare Activity hosts the bank adapter, so a row can be built and clicked without
        // MainActivity. The click's intent is then read from that host.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrgInfo bank = new OrgInfo();
        bank.setId("b1");
        View row = new BankBusinessListAdapter(host, Collections.singletonList(bank)).getView(0, null, new FrameLayout(host));
        row.findViewById(entry).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    /** The paper list of bank b1, loaded. */
    private SimulationExamListActivity paperList() {
        SimulationExamListActivity list = start(SimulationExamListActivity.class, fromBankRow(R.id.lLayout_simulation));
        // p11 and p12 are the two papers expected for b1.
        idleUntil(() -> list.papers.size() == 2);
        return list;
    }

    /** Paper p11's intro, opened from its row in the list, with its questions loaded. */
    private SimulationStandardActivity intro() {
        SimulationExamListActivity list = paperList();
        // Row 0 is p11. Clicking the adapter's fresh view runs its click handler without a
        // laid-out list.
        list.adapter.getView(0, null, new FrameLayout(list)).performClick();
        SimulationStandardActivity intro = start(SimulationStandardActivity.class, shadowOf(list).getNextStartedActivity());
        // p11 has four questions: q101, q102, q104 and q105, as ALL_RIGHT lists them.
        idleUntil(() -> intro.questions.size() == 4);
        return intro;
    }

    private SimulationAnswerModeActivity exam() {
        SimulationStandardActivity intro = intro();
        intro.findViewById(R.id.btn_start_exam).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets the debounced button take clicks again
        return start(SimulationAnswerModeActivity.class, shadowOf(intro).getNextStartedActivity());
    }

    /** Taps the options (0 = A) of the exam's page, then its submit button when there is more than one. */
    private static void answer(SimulationAnswerModeActivity exam, int page, int... options) {
        // Uses the same pager tag format as the practice tests, so the page's fragment must
        // already exist.
        Fragment fragment = exam.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + page);
        ListView list = (ListView) fragment.getView().findViewById(R.id.listview);
        ListAdapter adapter = list.getAdapter();
        for (int option : options) {
            // Header rows come first in the adapter, so option 0 (A) sits at headerViewsCount.
            adapter.getView(list.getHeaderViewsCount() + option, null, list).performClick();
        }
        // One option stands for a single choice question, which is judged on the tap. With several
        // options, the submit button in the last adapter item is pressed. With no options, nothing
        // is tapped or submitted and the looper just idles.
        if (options.length > 1) {
            adapter.getView(adapter.getCount() - 1, null, list).findViewById(R.id.submit).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks 交卷 on the shown dialog and opens the result screen that the submission leads to. */
    private ExamResultsActivity handIn(SimulationAnswerModeActivity exam) {
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn1).performClick();
        // Handing in finishes the exam screen, and by then the intent for the result screen has
        // been recorded.
        idleUntil(exam::isFinishing);
        return start(ExamResultsActivity.class, shadowOf(exam).getNextStartedActivity());
    }

    /** Whether the avatar view asks the image pipeline for this picture of the stand-in (it can't draw it here). */
    private static boolean asks(SimpleDraweeView avatar, String path) {
        ImageRequest request = ImageRequest.fromUri(Uri.parse(AppTestSupport.server().url() + path));
        // The image can't be drawn under Robolectric. Instead, this checks that the controller's
        // string form names a request equal to one built from the same URL, relying on that
        // request text being followed by a closing brace.
        return String.valueOf(avatar.getController()).contains("request=" + request + "}");
    }

    /** Logs in and submits a paper straight to the stand-in, as another sitting would. */
    private static void sitting(String phone, String password, String paper, String answers, long ms) throws Exception {
        // The login reply's data.msg is the ucode the other endpoints take.
        String ucode = post("student/login", "phone", phone, "password", password).getJSONObject("data").getString("msg");
        // realtime is the time taken in milliseconds, sent as a string.
        post("paper/submitPaper", "ucode", ucode, "paperid", paper, "submitdata", answers, "realtime", "" + ms);
    }

    private static JSONObject post(String path, String... params) throws Exception {
        FormEncodingBuilder form = new FormEncodingBuilder();
        // params alternate name and value. An odd count throws ArrayIndexOutOfBoundsException on
        // reading the value for the last name.
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        Request request = new Request.Builder().url(AppTestSupport.server().url() + "/rest/api/" + path).post(form.build()).build();
        return JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string());
    }

    /**
     * Every question of p11 with its right answer, in the submitdata form of question id plus
     * answer letters.
     */
    private static final String ALL_RIGHT = "[{\"qid\":\"q101\",\"aw\":\"B\"},{\"qid\":\"q102\",\"aw\":\"A,B,D\"},"
            + "{\"qid\":\"q104\",\"aw\":\"B\"},{\"qid\":\"q105\",\"aw\":\"A,B,C\"}]";

    @Test
    public void bankRowSimulationEntryListsThePapersNumbered() {
        SimulationExamListActivity list = paperList();
        View first = list.adapter.getView(0, null, new FrameLayout(list));
        View second = list.adapter.getView(1, null, new FrameLayout(list));
        assertEquals("全真模拟考试题一", text(first, R.id.item_name_title));
        assertEquals("PMP模拟试卷一", text(first, R.id.item_name_text));
        assertEquals("全真模拟考试题二", text(second, R.id.item_name_title));
        assertEquals("PMP模拟试卷二", text(second, R.id.item_name_text));
    }

    @Test
    public void introShowsPaperAndMemberAndStartsTheExam() {
        SimulationStandardActivity intro = intro();
        View root = intro.getWindow().getDecorView();
        assertEquals("PMP模拟试卷一", text(root, R.id.txt_type));
        assertEquals("30", text(root, R.id.txt_time));
        assertEquals("答对4题", text(root, R.id.txt_pass_standard));
        assertEquals("张伟", text(root, R.id.txt_name));
        assertTrue(asks(intro.simpleDraweeView, "/pictures/blue.png"));
        intro.findViewById(R.id.btn_start_exam).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent exam = shadowOf(intro).getNextStartedActivity();
        assertEquals(SimulationAnswerModeActivity.class.getName(), exam.getComponent().getClassName());
    }

    @Test
    public void introFallsBackToTheCacheWithTheServerStopped() throws Exception {
        // The intent of a loaded intro is reused, so the offline screen asks for the same paper.
        Intent intent = intro().getIntent();
        TaskExecutor.executor.submit(() -> { }).get(); // the questions are saved by then
        AppTestSupport.stopServer();
        SimulationStandardActivity offline = start(SimulationStandardActivity.class, intent);
        idleUntil(() -> offline.questions.size() == 4);
        // Each entry wraps its question, reached through getXquestionEntity, next to its correct
        // answer.
        assertEquals("q101", offline.questions.get(0).getXquestionEntity().getId());
        assertEquals("A,B,D", offline.questions.get(1).getCorrectAnswer());
    }

    @Test
    public void examWithOneWrongAndOneMissedAnswerShowsThoseCountsAndTheRecords() throws Exception {
        // An all-right sitting of p11 taking 125000 ms goes in first, so the result screen has an
        // earlier record.
        sitting(AppTestSupport.PHONE, AppTestSupport.PASSWORD, "p11", ALL_RIGHT, 125000);
        SimulationAnswerModeActivity exam = exam();
        assertEquals("1/4", text(exam.getWindow().getDecorView(), R.id.txt_question_count));
        answer(exam, 0, 1);          // q101 B: right, on to the next page
        answer(exam, 1, 0, 1, 3);    // q102 A,B,D: right
        // Two right answers moved the pager from page 0 to page 2.
        assertEquals(2, exam.view_pager.getCurrentItem());
        answer(exam, 2, 0);          // q104 A: wrong; q105 left out
        exam.findViewById(R.id.txt_submit_exam).performClick();
        ExamResultsActivity result = handIn(exam);
        // Out of four questions, two right is 50%, one wrong is 25% and one unanswered is 25%.
        assertEquals("答对2题（50%）", result.rightText.getText().toString());
        assertEquals("答错1题（25%）", result.errorText.getText().toString());
        assertEquals("未答1题（25%）", result.missText.getText().toString());
        idleUntil(() -> result.records.size() == 2);
        // Records are listed newest first: this exam, then the earlier sitting.
        View latest = result.recordAdapter.getView(0, null, new FrameLayout(result));
        View earlier = result.recordAdapter.getView(1, null, new FrameLayout(result));
        // The test expects 3 points, a fail, for only q101 and q102 right. It expects 6 points, a
        // pass, for the earlier all-right sitting.
        assertEquals("3分", text(latest, R.id.txtScore));
        assertEquals("不及格", text(latest, R.id.txtPass));
        assertEquals("6分", text(earlier, R.id.txtScore));
        assertEquals("及格", text(earlier, R.id.txtPass));
        assertEquals("125", text(earlier, R.id.txtTime)); // sent as 125000 ms, shown in seconds
    }

    @Test
    public void timeRunningOutOffersTheSubmissionAndHandsIn() {
        SimulationAnswerModeActivity exam = exam();
        TextView title = (TextView) exam.findViewById(R.id.answer_title_view).findViewById(R.id.title_txt_title);
        // 29*60+59 = 1799 ticks bring the clock from 29:59 down to 0:00 without waiting for the
        // real Timer.
        for (int tick = 0; tick < 29 * 60 + 59; tick++) {
            new AnswerTimerTask(exam).run(); // what the exam's Timer runs each second, from 29:59
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("模拟考试 0:00", title.getText().toString());
        // One more tick, past zero, raises the time-up dialog.
        new AnswerTimerTask(exam).run();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("时间到，确定要交卷？", text(dialog.getWindow().getDecorView(), R.id.dialog_title));
        ExamResultsActivity result = handIn(exam);
        // Nothing was answered, so all four of four questions, 100%, count as unanswered.
        assertEquals("未答4题（100%）", result.missText.getText().toString());
    }

    @Test
    public void bankRowRankingEntryShowsTheTopThreeAndEveryEntry() throws Exception {
        sitting(AppTestSupport.PHONE, AppTestSupport.PASSWORD, "p11", ALL_RIGHT, 125000);
        // A second member's sitting, with q102 and q105 right in 45000 ms.
        sitting("13800000002", "654321", "p11", "[{\"qid\":\"q102\",\"aw\":\"A,B,D\"},{\"qid\":\"q105\",\"aw\":\"A,B,C\"}]", 45000);
        // A p12 sitting by the first member, with one right answer in 61000 ms; it also counts
        // toward b1's ranking.
        sitting(AppTestSupport.PHONE, AppTestSupport.PASSWORD, "p12", "[{\"qid\":\"q101\",\"aw\":\"B\"}]", 61000);
        RankingActivity ranking = start(RankingActivity.class, fromBankRow(R.id.lLayout_ranking));
        // Three entries: two from the first member on different papers and one from the second
        // member.
        idleUntil(() -> ranking.rankings.size() == 3);
        assertEquals("张伟", ranking.rankingTxtNO1Name.getText().toString());
        // Entries are ordered by score, 6, 4, 1. Times show as minutes and seconds: 125000 ms is
        // 125 s, shown as 2 minutes 5 seconds, and 61000 ms is 1 minute 1 second. 45000 ms is
        // under a minute, so only seconds show.
        assertEquals("6分　\n2分5秒", ranking.rankingTxtNO1ScoreAndTime.getText().toString());
        assertEquals("李娜", ranking.rankingTxtNO2Name.getText().toString());
        assertEquals("4分　\n45秒", ranking.rankingTxtNO2ScoreAndTime.getText().toString());
        assertEquals("1分　\n1分1秒", ranking.rankingTxtNO3ScoreAndTime.getText().toString());
        // Adapter position 1 is rank 2, the same entry as the second of the top three.
        View second = ranking.adapter.getView(1, null, new FrameLayout(ranking));
        assertEquals("2", text(second, R.id.txtRanking));
        assertEquals("李娜", text(second, R.id.txtName));
        assertEquals("成绩：4分　用时：45秒", text(second, R.id.txtScoreAndTime));
        assertTrue(asks(ranking.rankingSimpleNO1, "/pictures/blue.png"));
        assertTrue(asks(ranking.rankingSimpleNO2, "/pictures/purple.png"));
        assertTrue(asks((SimpleDraweeView) second.findViewById(R.id.rankingSimple), "/pictures/purple.png"));
    }
}
