/*
 * Runs ProcessBoost on three apps with indices 0 and 2 selected, then checks that only those are
 * killed, the freed total is shown, a boost time is stored and the later screens react. Sizes are
 * in KB: 1024 + 4096 = 5120 KB, shown as "5.0 MB". The home screen is opened afterwards to see
 * that its boost button refuses while the stored boost time is fresh.
 */
package com.dalvevan.memory.rambooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import app.boost.main.AppInfo;
import app.boost.main.core.prefs.PrefStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.class)
public class ProcessBoostTest {

    @Test
    public void killsSelectedAppsShowsFreedTotalAndLeadsOn() throws Exception {
        // The static kill list is emptied so only this run's kills are compared.
        Device.killed.clear();
        // Distinct sizes make the freed total show which apps were counted: 1024, 2048 and 4096
        // KB.
        ArrayList<AppInfo> apps = new ArrayList<>(Arrays.asList(app("com.example.one", 1024), app("com.example.two", 2048), app("com.example.three", 4096)));
        // selectedList holds indices into appList, so 0 and 2 pick one and three and skip two.
        Intent intent = new Intent(Device.app(), ProcessBoost.class).putExtra("appList", apps)
                .putExtra("selectedList", new ArrayList<>(Arrays.asList(0, 2)));
        ProcessBoost boost = Robolectric.buildActivity(ProcessBoost.class, intent).setup().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Device.idleUntil(() -> boost.progressWheel.progress >= 360 && boost.boostedLayout.getVisibility() == View.VISIBLE);
        // Kills are expected in selection order, with two skipped.
        assertEquals(Arrays.asList("com.example.one", "com.example.three"), Device.killed);
        assertEquals(360, boost.progressWheel.progress);
        assertEquals("100%", boost.progressWheel.text);
        assertEquals(boost.getString(R.string.str_boosted), boost.statusText.getText().toString());
        // 5120 KB / 1024 = 5.0 MB; counting the unselected app as well would have given 7.0 MB.
        assertEquals("5.0 MB", boost.sizeText.getText().toString());
        assertNotNull(PrefStore.getInstance(boost).preferences.getString("boost_time", null));
        // The next layout appears only after a further delay, so it is checked after another 1.5
        // s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, boost.nextLayout.getVisibility());

        boost.nativeAd.listener.onAdLoaded(boost.nativeAd);
        boost.nativeAd2.listener.onAdLoaded(boost.nativeAd2);
        assertEquals(1, ((LinearLayout) boost.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals(1, ((LinearLayout) boost.findViewById(R.id.native_ad_container1)).getChildCount());

        // With boost_time just stored, tapping boost on the home screen gives the "Already
        // Boosted" toast instead of starting another boost.
        SplashActivity home = Robolectric.buildActivity(SplashActivity.class).setup().get();
        home.findViewById(R.id.tv_boost).performClick();
        assertEquals("Already Boosted", ShadowToast.getTextOfLatestToast());

        // The app-manager card starts AppManagerActivity with FLAG_ACTIVITY_CLEAR_TASK and
        // finishes this screen.
        boost.findViewById(R.id.cardview_app_manage).performClick();
        Intent next = shadowOf(boost).getNextStartedActivity();
        assertEquals(AppManagerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(boost.isFinishing());

        // Both the back press and the back arrow lead to SplashActivity.
        boost.onBackPressed();
        assertEquals(SplashActivity.class.getName(), shadowOf(boost).getNextStartedActivity().getComponent().getClassName());
        boost.backArrow.performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(boost).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The process name goes in the label, which the kill list is expected to report.
     */
    private static AppInfo app(String processName, float sizeKb) {
        AppInfo info = new AppInfo();
        info.setLabel(processName);
        info.size = sizeKb;
        return info;
    }
}
