/*
 * Checks with Robolectric that MainActivity's tab buttons change which fragment is shown. The home
 * fragment starts visible. Clicking the information tab shows an InformationFragment and hides
 * home, and clicking the home tab shows that same home instance again.
 */
package com.quavalia.hongboinnovation.system.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.quavalia.hongboinnovation.AppTestSupport;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.home.fragment.HomeFragment;
import com.quavalia.hongboinnovation.information.ui.InformationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsSwitchTheVisibleScreen() {
        AppTestSupport.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = visible(main);
        assertTrue(home instanceof HomeFragment);
        main.findViewById(R.id.main_rbtn_information).performClick();
        // Fragment transactions are committed asynchronously. Idling the main looper runs the
        // queued switch, so the checks below see the new state and not the old one.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visible(main) instanceof InformationFragment);
        assertTrue(home.isHidden());
        main.findViewById(R.id.main_rbtn_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isHidden());
    }

    /**
     * Returns the first fragment that is added and not hidden, or null if there is none. Null
     * entries in the manager's list are skipped.
     */
    private static Fragment visible(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }
}
