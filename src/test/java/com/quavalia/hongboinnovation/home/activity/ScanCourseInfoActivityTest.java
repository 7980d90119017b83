/*
 * Robolectric tests of the course QR code flow, run against the test server with a logged-in
 * student. The first test goes from the home screen's scan button through the camera screen, feeds
 * the camera a generated preview frame holding a QR code for course cs1, and confirms sign-in on
 * the course screen. The second checks that a refused camera permission is asked only once and
 * closes the scan screen. The third opens course cs2 directly and expects the overdue toast, with
 * the screen staying open.
 */
package com.quavalia.hongboinnovation.home.activity;

import static com.quavalia.hongboinnovation.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quavalia.hongboinnovation.AppTestSupport;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.activity.MainActivity;
import com.quavalia.hongboinnovation.system.quickmark.view.CaptureView;
import com.quavalia.hongboinnovation.system.view.TitleView;
import com.quavalia.hongboinnovation.system.view.pullview.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScanCourseInfoActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Starts the server on first use and logs the seed student in, so every screen's requests
        // are answered for that student.
        AppTestSupport.server();
        AppTestSupport.login();
    }

    @Test
    public void qrCodeSeenByTheCameraOpensTheCourseAndSignsIn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) main.findViewById(R.id.home_article_list)).getRefreshableView();
        // Waits until the article list has more than two entries, so the home screen has finished
        // loading before the scan button is tapped.
        idleUntil(() -> list.getCount() > 2);
        // Granted before the scan screen opens, so that screen does not ask for the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ((TitleView) main.findViewById(R.id.home_title_view)).getTxt_right().performClick();
        // Builds the scan screen from the intent the home screen just started.
        TwoDScanActivity scan = Robolectric.buildActivity(TwoDScanActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        CaptureView capture = (CaptureView) scan.findViewById(R.id.custom_capture_view);
        // Simulates the preview surface getting a 640x480 size, which is what leads CaptureView to
        // start the camera preview checked next.
        shadowOf(capture).getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.OPAQUE, 640, 480);
        // Reads CaptureView's private camera field by reflection so the shadow camera can be
        // driven directly.
        Camera camera = ReflectionHelpers.getField(capture, "camera");
        assertTrue(shadowOf(camera).isPreviewing());
        // The frame size matches the surface size given above.
        shadowOf(camera).invokePreviewCallback(frame("cs1", 640, 480));
        // Decoding the frame releases the camera and finishes the scan screen before this call
        // returns. The toast with the decoded text appears only after the looper runs.
        assertTrue(shadowOf(camera).isReleased() && scan.isFinishing());
        idleUntil(() -> ShadowToast.showedToast("cs1"));

        // The scan screen's next intent carries the decoded course id to the course screen.
        ScanCourseInfoActivity course = Robolectric.buildActivity(ScanCourseInfoActivity.class, shadowOf(scan).getNextStartedActivity()).setup().get();
        TextView name = (TextView) course.findViewById(R.id.scan_course_title);
        idleUntil(() -> name.length() > 0);
        // The title comes from the server's seed data for course cs1.
        assertEquals("PMP冲刺班第3期", name.getText().toString());
        course.findViewById(R.id.scan_course_sure).performClick();
        // A successful sign-in closes the course screen, and the toast is checked after that.
        idleUntil(course::isFinishing);
        assertEquals(app.getString(R.string.course_sign_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusingTheCameraAsksOnceAndLeavesTheScanScreen() {
        ActivityController<TwoDScanActivity> controller = Robolectric.buildActivity(TwoDScanActivity.class).setup();
        PermissionsRequest asked = shadowOf(controller.get()).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // Pausing and resuming after a refusal must not ask again: the last request stays the same
        // object.
        controller.pause().resume();
        assertSame(asked, shadowOf(controller.get()).getLastRequestedPermission());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void signingInToACourseThatIsOverIsRefused() {
        // The course id goes under the extra key taken from resources, just as the scan screen
        // passes it.
        Intent intent = new Intent(app, ScanCourseInfoActivity.class).putExtra(app.getString(R.string.intent_course_id), "cs2");
        ScanCourseInfoActivity course = Robolectric.buildActivity(ScanCourseInfoActivity.class, intent).setup().get();
        TextView name = (TextView) course.findViewById(R.id.scan_course_title);
        idleUntil(() -> name.length() > 0);
        course.findViewById(R.id.scan_course_sure).performClick();
        idleUntil(() -> app.getString(R.string.course_overdue).equals(ShadowToast.getTextOfLatestToast()));
        // A refused sign-in keeps the course screen open.
        assertFalse(course.isFinishing());
    }

    /** An NV21 preview frame whose luminance plane shows a QR code of text. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
        // NV21 holds a full-size luminance plane followed by a half-size chroma plane, so 640x480
        // needs 460800 bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        for (int i = 0; i < frame.length; i++) {
            // In the luminance plane, pixel i maps to column i % width and row i / width, getting
            // 0 for dark QR modules and 255 for light. Bytes past width * height fill the chroma
            // plane with 255.
            frame[i] = i < width * height && code.get(i % width, i / width) ? 0 : (byte) 255;
        }
        return frame;
    }
}
