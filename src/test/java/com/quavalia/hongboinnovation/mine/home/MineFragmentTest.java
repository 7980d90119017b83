/*
 * Checks the mine tab of MainActivity after login: the member's name, number and avatar, the
 * screen each row opens, logout, and avatar changes coming from the personal centre or a
 * broadcast. Native graphics mode makes views really draw into bitmaps, so middle() and drawn()
 * can tell whether Fresco has put a picture on the avatar. source() reads the image request out of
 * a drawee controller by reflection, and Gallery is a content provider that MineScreensTest also
 * registers to answer gallery picks. setUp taps the mine radio button and idles until the tab's
 * name view exists.
 */
package com.quavalia.hongboinnovation.mine.home;

import static com.quavalia.hongboinnovation.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.quavalia.hongboinnovation.AppTestSupport;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.mine.activity.AboutUsActivity;
import com.quavalia.hongboinnovation.mine.activity.CollectOrErrorQuestionsActivity;
import com.quavalia.hongboinnovation.mine.activity.FeedBackActivity;
import com.quavalia.hongboinnovation.mine.activity.ModifyPasswordActivity;
import com.quavalia.hongboinnovation.mine.activity.PersonalCenterActivity;
import com.quavalia.hongboinnovation.mine.activity.SignRecordActivity;
import com.quavalia.hongboinnovation.system.activity.LoginActivity;
import com.quavalia.hongboinnovation.system.activity.MainActivity;
import com.quavalia.hongboinnovation.system.http.HttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineFragmentTest {

    private MainActivity main;

    @Before
    public void setUp() {
        AppTestSupport.login();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The mine tab's views are only found after its radio button has been tapped.
        main.findViewById(R.id.main_rbtn_mine).performClick();
        idleUntil(() -> main.findViewById(R.id.mine_user_name_text) != null);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /** The address the drawee view was last given (the request inside its controller). */
    static String source(SimpleDraweeView view) throws Exception {
        // Both are private fields read by name; if Fresco names them differently, getDeclaredField
        // throws NoSuchFieldException.
        Object supplier = field(view.getController(), "mDataSourceSupplier");
        return ((ImageRequest) field(supplier, "val$imageRequest")).getSourceUri().toString();
    }

    /** Whether a picture shows at the view's middle: drawn twice, a second apart, so that Fresco's fade-in has ended. */
    static boolean drawn(View view) {
        // Alpha 255 means fully opaque; nothing drawn yet, or a fade still under way, leaves the
        // middle pixel partly or fully transparent.
        return Color.alpha(middle(view)) == 255;
    }

    /** The colour at the view's middle, drawn as drawn() draws it. */
    static int middle(View view) {
        // The bitmap is sized to the view, so a view not yet laid out (width or height 0) makes
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second draw goes over the first in the same bitmap, so the pixel read reflects the
        // state one second later.
        view.draw(new Canvas(bitmap));
        // Integer halves: a 100×100 view is read at pixel (50, 50).
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, not at its superclasses.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private Intent open(int row) {
        main.findViewById(row).performClick();
        // Returns the intent the tap started, or null if the tap started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsTheMemberAndEachRowOpensItsScreen() throws Exception {
        assertEquals("张伟", ((TextView) main.findViewById(R.id.mine_user_name_text)).getText().toString());
        assertEquals("学号：XY2024001", ((TextView) main.findViewById(R.id.mine_user_number_text)).getText().toString());
        // The avatar is requested from the server's pictures path.
        assertEquals(HttpUtils.server() + "/pictures/blue.png", source((SimpleDraweeView) main.findViewById(R.id.mine_user_avatar_view)));
        idleUntil(() -> drawn(main.findViewById(R.id.mine_user_avatar_view)));
        // rows and screens are parallel arrays: rows[i] must open screens[i].
        int[] rows = {R.id.mine_personal_center_layout, R.id.mine_modify_password_layout, R.id.mine_sign_record_layout,
                R.id.mine_about_us_layout, R.id.mine_feedback_layout, R.id.mine_collect_questions_layout, R.id.mine_error_questions_layout};
        Class<?>[] screens = {PersonalCenterActivity.class, ModifyPasswordActivity.class, SignRecordActivity.class,
                AboutUsActivity.class, FeedBackActivity.class, CollectOrErrorQuestionsActivity.class, CollectOrErrorQuestionsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            Intent intent = open(rows[i]);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // The last two rows open the same activity and differ only by the extra: i = 5 gives 0
            // and i = 6 gives 1; the -1 default would show the extra is missing.
            if (i >= 5) { // 收藏题 0，错题 1
                assertEquals(i - 5, intent.getIntExtra(main.getString(R.string.extra_collect_type), -1));
            }
        }
    }

    @Test
    public void logoutGoesBackToTheLoginScreen() {
        Intent intent = open(R.id.mine_logout_button);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // Logout starts the login screen and finishes MainActivity.
        assertTrue(main.isFinishing());
    }

    /** A gallery whose one picture is the stand-in's blue.png; it finds no row for images/empty and answers null for images/none. */
    public static class Gallery extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // A URI ending in "none" gets a null cursor instead of an empty one.
            if (uri.getPath().endsWith("none")) {
                return null;
            }
            // A single DATA column, the column read for a picked image's file path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            if (!uri.getPath().endsWith("empty")) {
                // The path is resolved from the working directory the tests run in.
                cursor.addRow(new Object[]{new File("stubs/server/pictures/blue.png").getAbsolutePath()});
            }
            return cursor;
        }
        public String getType(Uri uri) { return "image/png"; }
        /**
         * Writes are not supported: insert answers null and delete and update report zero rows.
         */
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String where, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @Test
    public void avatarPickedFromTheGalleryIsUploadedAndShownOnTheMineTab() throws Exception {
        Robolectric.setupContentProvider(Gallery.class, "mine.test.gallery");
        // The centre is built from the intent the mine row started, as tapping through would open
        // it.
        PersonalCenterActivity centre = Robolectric.buildActivity(PersonalCenterActivity.class,
                open(R.id.mine_personal_center_layout)).setup().get();
        centre.findViewById(R.id.iv_avatar).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).performItemClick(null, 1, 1); // 从相册选择
        ShadowActivity.IntentForResult pick = shadowOf(centre).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(centre).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://mine.test.gallery/images/1")));
        SimpleDraweeView avatar = (SimpleDraweeView) main.findViewById(R.id.mine_user_avatar_view);
        idleUntil(() -> {
            // idleUntil takes a lambda that cannot throw checked exceptions, so reflection
            // failures are rethrown as AssertionError.
            try {
                return source(avatar).startsWith("file://");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(centre.getCacheDir(), new File(Uri.parse(source(avatar)).getPath()).getParentFile());
        idleUntil(() -> drawn(avatar));
    }

    @Test
    public void aPortraitReplacedAtTheSamePathIsShownAnew() throws Exception {
        SimpleDraweeView avatar = (SimpleDraweeView) main.findViewById(R.id.mine_user_avatar_view);
        // The same file path is reused for both pictures, so the tab must reload the image even
        // though the URI does not change.
        File portrait = new File(main.getCacheDir(), "portrait.png");
        for (String picture : new String[]{"orange", "blue"}) {
            Files.copy(Paths.get("stubs/server/pictures/" + picture + ".png"), portrait.toPath(), StandardCopyOption.REPLACE_EXISTING);
            // The broadcast action and the portrait_local_uri_extra path are what tell the mine
            // tab a new portrait is on disk.
            main.sendBroadcast(new Intent("broad_portrait_update_success_notify")
                    .putExtra(main.getString(R.string.portrait_local_uri_extra), portrait.getPath()));
            boolean blue = picture.equals("blue");
            idleUntil(() -> {
                int colour = middle(avatar);
                // Orange has more red than blue and blue more blue than red, so the comparison
                // tells which picture is drawn; the opaque check rules out a fade still in
                // progress.
                return Color.alpha(colour) == 255 && (Color.blue(colour) > Color.red(colour)) == blue;
            });
        }
    }
}
