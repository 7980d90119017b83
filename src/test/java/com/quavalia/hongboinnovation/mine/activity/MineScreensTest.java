/*
 * Opens each member screen reached from the mine tab as its own activity, after
 * AppTestSupport.login() in setUp, and checks it against the local test server. The post helper
 * writes favourites, a submitted paper or a sign record for the logged-in member straight to the
 * server's REST paths, so the question and sign-record screens have data to load. Question screens
 * are built from an intent carrying the collect type, 0 or 1, and page() finds a ViewPager child
 * by its header title rather than by child index. Tests tap views, hand camera or gallery results
 * back through ShadowActivity, and wait on counters, toasts or the screen finishing.
 */
package com.quavalia.hongboinnovation.mine.activity;

import static com.quavalia.hongboinnovation.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.TextView;

import com.quavalia.hongboinnovation.AppTestSupport;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.mine.home.MineFragmentTest;
import com.quavalia.hongboinnovation.system.base.BaseApplication;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    @Before
    public void setUp() {
        AppTestSupport.login();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /** Prepares the stand-in's data for the member (favourites, wrong answers, sign records). */
    private static void post(String path, String... pairs) throws Exception {
        // Every request carries the member's ucode from memberInfo.getMsg(), so it relies on
        // login() having filled memberInfo.
        FormEncodingBuilder form = new FormEncodingBuilder().add("ucode", BaseApplication.memberInfo.getMsg());
        // pairs alternate name and value; an odd count makes pairs[i + 1] read past the end and
        // throw.
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        // execute() is synchronous and the body is read to its end, so the server has handled the
        // write before the test builds any screen.
        new OkHttpClient().newCall(new Request.Builder().url(AppTestSupport.server().url() + "/rest/api/" + path)
                .post(form.build()).build()).execute().body().string();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static CollectOrErrorQuestionsActivity questions(int type) {
        // The extra's key comes from resources; 0 opens the collected questions and 1 the wrong
        // ones, as the asserted titles show.
        Intent intent = new Intent().putExtra(BaseApplication.appContext.getString(R.string.extra_collect_type), type);
        return Robolectric.buildActivity(CollectOrErrorQuestionsActivity.class, intent).setup().get();
    }

    /** The option list of the page showing the given question. */
    private static ListView page(CollectOrErrorQuestionsActivity activity, String title) {
        // Only pages currently attached to the ViewPager are searched; a title on none of them
        // fails with an AssertionError naming it.
        for (int i = 0; i < activity.viewPager.getChildCount(); i++) {
            ListView list = (ListView) activity.viewPager.getChildAt(i);
            if (((TextView) list.findViewById(R.id.header_layout_title)).getText().toString().equals(title)) {
                return list;
            }
        }
        throw new AssertionError("no page shows " + title);
    }

    @Test
    public void personalCentreShowsTheMemberAndUploadsATakenPhoto() {
        PersonalCenterActivity activity = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        // The member details fill in asynchronously, so the name is awaited before the other
        // fields are checked.
        idleUntil(() -> text(activity, R.id.tv_user_type).equals("张伟"));
        assertEquals("男", text(activity, R.id.tv_student_sex));
        assertEquals("13800000001", text(activity, R.id.tv_phone_number));
        assertEquals("zhangwei@example.com", text(activity, R.id.tv_student_email));
        assertEquals("星河软件有限公司", text(activity, R.id.tv_student_company));

        // The avatar tap opens a dialog whose list row 0 starts the camera.
        activity.avatarView.performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).performItemClick(null, 0, 0); // 拍照
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera result is a 16×16 bitmap in the "data" extra, the way an image-capture app
        // returns a thumbnail.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)));
        // The member's head path changes away from the seeded picture once the upload reply has
        // been applied.
        idleUntil(() -> !"/pictures/blue.png".equals(BaseApplication.memberInfo.getHead()));
        assertEquals("头像更改成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes a missing file as a device does, to nothing
    public void aGalleryPickWithoutAPictureUploadsNothing() {
        // Registers the Gallery provider under the authority used in the picked URIs.
        Robolectric.setupContentProvider(MineFragmentTest.Gallery.class, "mine.test.gallery");
        PersonalCenterActivity activity = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        // Two failing picks: "none" makes the provider answer a null cursor, "empty" a cursor with
        // no rows.
        for (String picture : new String[]{"none", "empty"}) {
            activity.avatarView.performClick();
            ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).performItemClick(null, 1, 1); // 从相册选择
            ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse("content://mine.test.gallery/images/" + picture)));
            // No path is taken from either pick, so nothing is uploaded.
            assertNull(activity.photoPath);
        }
    }

    @Test
    public void modifyPasswordAndAboutUsShowTheirScreenAndGoBack() {
        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        assertTrue(modify.modifyEdtOldPassword.isShown() && modify.modifyEdtNewPassword.isShown()
                && modify.widgetEdtTipSureNewPassword.isShown());
        // The title bar's back image finishes the password screen.
        modify.modifyTitleView.getImg_back().performClick();
        assertTrue(modify.isFinishing());

        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The title text is asserted to show which screen the activity laid out.
        assertEquals("关于我们", text(about, R.id.title_txt_title));
        about.findViewById(R.id.title_img_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void collectedQuestionsAreAnsweredWithTheCounters() throws Exception {
        // q101 and q103 are collected, so the screen opens on the first of two.
        post("paper/addfavorite", "questionid", "q101");
        post("paper/addfavorite", "questionid", "q103");
        CollectOrErrorQuestionsActivity activity = questions(0);
        idleUntil(() -> activity.txt_question_count.getText().toString().equals("1/2"));
        assertEquals("收藏题", text(activity, R.id.title_txt_title));

        ListView first = page(activity, "项目章程通常由谁发布？");
        // Child 1 is option A; child 0 is the page's header.
        first.getChildAt(1).performClick(); // A, wrong (B is right)
        assertEquals("", ((TextView) first.getChildAt(1).findViewById(R.id.txt_option_letter)).getText().toString()); // marked on that row
        // The wrong-answer counter goes up after the tap, once the answer has been handled.
        idleUntil(() -> activity.txt_error_question_set.getText().toString().equals("1"));
        // After answering, the explanation text shows and starts with the correct option.
        assertTrue(((TextView) first.findViewById(R.id.answer_content_text)).getText().toString()
                .startsWith("正确答案：B\n项目章程由项目发起人"));

        // Moving to the second page updates the position counter to 2/2 before its option is
        // tapped.
        activity.viewPager.setCurrentItem(1);
        idleUntil(() -> activity.txt_question_count.getText().toString().equals("2/2"));
        page(activity, "参考示意图：关键路径上活动的总浮动时间通常是多少？").getChildAt(1).performClick(); // A, right
        idleUntil(() -> activity.txt_right_question_set.getText().toString().equals("1"));
    }

    @Test
    public void removingTheSecondOfThreeCollectedQuestionsLeavesTheOtherTwo() throws Exception {
        for (String id : new String[]{"q101", "q102", "q103"}) {
            post("paper/addfavorite", "questionid", id);
        }
        CollectOrErrorQuestionsActivity activity = questions(0);
        // Three collected questions give a counter of 1/3 on the first page.
        idleUntil(() -> activity.txt_question_count.getText().toString().equals("1/3"));
        activity.viewPager.setCurrentItem(1);
        // Removal acts on the current question, so the test waits until the screen has moved to
        // index 1.
        idleUntil(() -> activity.currentIndex == 1);
        assertEquals("q102", activity.questions.get(1).getQuestionid());
        activity.txt_remove.performClick();
        idleUntil(() -> activity.txt_question_count.getText().toString().equals("2/2"));
        // Sorted before joining, so the check holds whatever order the remaining questions keep.
        assertEquals("q101,q103", activity.questions.stream().map(q -> q.getQuestionid()).sorted()
                .collect(java.util.stream.Collectors.joining(",")));
        // page() throws if either remaining question has no page.
        page(activity, "项目章程通常由谁发布？"); // q101 and q103 are on pages, q102 on none
        page(activity, "参考示意图：关键路径上活动的总浮动时间通常是多少？");
        // No page's header may still show the removed q102's question.
        for (int i = 0; i < activity.viewPager.getChildCount(); i++) {
            assertFalse(((TextView) activity.viewPager.getChildAt(i).findViewById(R.id.header_layout_title))
                    .getText().toString().startsWith("以下哪些属于项目管理过程组"));
        }
    }

    @Test
    public void wrongQuestionsAreAnsweredAndRemoved() throws Exception {
        // Submitting paper p11 with answer A for q101 records it as wrong for the member, since B
        // is the right option.
        post("paper/submitPaper", "paperid", "p11", "realtime", "60000", "submitdata", "[{\"qid\":\"q101\",\"aw\":\"A\"}]");
        CollectOrErrorQuestionsActivity activity = questions(1);
        idleUntil(() -> activity.txt_question_count.getText().toString().equals("1/1"));
        assertEquals("错题", text(activity, R.id.title_txt_title));
        // Child 2 is option B, the right answer.
        page(activity, "项目章程通常由谁发布？").getChildAt(2).performClick(); // B, right
        idleUntil(() -> activity.txt_right_question_set.getText().toString().equals("1"));
        activity.txt_remove.performClick();
        // Removing the only wrong question leaves the counter at 0/0.
        idleUntil(() -> activity.txt_question_count.getText().toString().equals("0/0"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signRecordsAreListed() throws Exception {
        // One sign record for course sign cs1, so the list has a row to show.
        post("coursesign/sign", "csid", "cs1");
        SignRecordActivity activity = Robolectric.buildActivity(SignRecordActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.lv_sign)).getRefreshableView();
        // The row view only exists once the records have loaded and the list has laid out.
        idleUntil(() -> list.findViewById(R.id.txt_course_date) != null);
        // The course date shows as four-digit year, month and day joined by hyphens.
        assertTrue(((TextView) list.findViewById(R.id.txt_course_date)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d"));
        // The row shows the sign id of the first loaded record.
        assertEquals(activity.records.get(0).getCoursesignid(), ((TextView) list.findViewById(R.id.txt_course_sign_id)).getText().toString());
    }

    @Test
    public void feedbackIsSent() {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        activity.contentEdit.setText("题库的错题本很好用，希望增加更多模拟试卷。");
        activity.findViewById(R.id.title_txt_right).performClick();
        // The screen finishes only after the server accepts the feedback.
        idleUntil(activity::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackTooShortIsRefusedBeforeSending() {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        activity.contentEdit.setText("太短了");
        activity.findViewById(R.id.title_txt_right).performClick();
        // Asserted straight after the click, before any idling, so the refusal is made locally
        // without waiting for a reply.
        assertEquals("内容不能少于15个字", ShadowToast.getTextOfLatestToast());
        long end = System.currentTimeMillis() + 500; // a reply would finish the screen within this time
        idleUntil(() -> System.currentTimeMillis() > end);
        assertFalse(activity.isFinishing());
    }
}
