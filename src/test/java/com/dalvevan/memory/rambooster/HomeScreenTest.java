/*
 * Robolectric test of the home screen, SplashActivity: its RAM, storage and CPU gauges, the boost
 * button gated by the boost_time preference, navigation to the other screens, and the back press
 * finishing it.
 */
package com.dalvevan.memory.rambooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.boost.main.core.prefs.PrefStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void showsGaugesGatesBoostAndNavigates() {
        Device.set(4L << 30, 1L << 30, 262144, 131072);
        SplashActivity home = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The text shows free over total, 1 GB of 4 GB, while the gauge shows the share in use, 3
        // of 4 or 75.
        assertEquals("1.0 GB / 4.0 GB", home.ramText.getText().toString());
        assertEquals(75, home.ramArc.progress);
        assertEquals("512.0 MB / 1.0 GB", home.storageText.getText().toString());
        assertEquals(50, home.storageArc.progress);
        assertEquals(Math.round(DeviceInfoactivity.readCpuTemperature()), home.cpuArc.progress);
        // With no boost_time stored yet, the green dot starts hidden.
        assertEquals(View.GONE, home.greenDot.getVisibility());

        home.findViewById(R.id.tv_boost).performClick();
        assertEquals(LoadingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, home.greenDot.getVisibility());

        // A boost 30 s ago blocks the click: nothing starts, a toast appears and the dot shows.
        PrefStore.getInstance(home).putString("boost_time", "" + (System.currentTimeMillis() - 30000));
        home.findViewById(R.id.tv_boost).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Already Boosted", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, home.greenDot.getVisibility());

        // At 61 s the wait has passed, so the boost screen starts again.
        PrefStore.getInstance(home).putString("boost_time", "" + (System.currentTimeMillis() - 61000));
        home.findViewById(R.id.tv_boost).performClick();
        assertEquals(LoadingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Each getNextStartedActivity call takes the intent off the queue, so each assertion sees
        // only the intent from the click just before it.
        home.findViewById(R.id.tv_appManager).performClick();
        assertEquals(AppManagerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.rl_more).performClick();
        assertEquals(DeviceInfoactivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
