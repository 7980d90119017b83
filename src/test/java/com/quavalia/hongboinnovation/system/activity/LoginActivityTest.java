/*
 * Tests the login screen against the test server under Robolectric. Right credentials open
 * MainActivity and set the shared member, a wrong password shows the server's message, and an
 * empty phone is refused on the screen with no request. setUp clears BaseApplication.memberInfo so
 * that each test can tell whether login set it.
 */
package com.quavalia.hongboinnovation.system.activity;

import static com.quavalia.hongboinnovation.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quavalia.hongboinnovation.AppTestSupport;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity activity;

    @Before
    public void setUp() {
        AppTestSupport.server();
        BaseApplication.memberInfo = null;
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void login(String phone, String password) {
        activity.phoneEdit.setText(phone);
        activity.passwordEdit.setText(password);
        // Fills both fields and then clicks the button, which is how every test here submits.
        activity.findViewById(R.id.login_btn).performClick();
    }

    @Test
    public void goodCredentialsOpenMainWithTheMemberSet() {
        login(AppTestSupport.PHONE, AppTestSupport.PASSWORD);
        // The request runs asynchronously, and the screen finishes once the reply has been
        // handled.
        idleUntil(() -> activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AppTestSupport.PHONE, BaseApplication.memberInfo.getPhone());
        // msg is the ucode that the other tests send with later requests.
        assertNotNull(BaseApplication.memberInfo.getMsg());
    }

    @Test
    public void wrongPasswordShowsTheServersRefusal() {
        login(AppTestSupport.PHONE, "wrong");
        idleUntil(() -> activity.tipText.getText().length() > 0);
        assertEquals("手机号或密码错误", activity.tipText.getText().toString());
        // A refused login neither closes the screen nor sets a member.
        assertTrue(!activity.isFinishing() && BaseApplication.memberInfo == null);
    }

    @Test
    public void emptyPhoneIsCaughtBeforeAnyRequest() {
        login("", AppTestSupport.PASSWORD);
        String tip = activity.getString(R.string.error_login_empty_phoneNum);
        // The empty phone tip is already set when the click returns, before any idling.
        assertEquals(tip, activity.tipText.getText().toString());
        // a request would bring the server's refusal into the tip within this time
        long end = System.currentTimeMillis() + 500;
        idleUntil(() -> System.currentTimeMillis() > end);
        assertEquals(tip, activity.tipText.getText().toString());
        // No other screen was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
