/*
 * Drives LoadingActivity under Robolectric, with the Device shadow supplying installed apps and
 * the assertions reading Device.killed for kills. On the default SDK level it is expected to kill
 * user apps, store a boost time, animate to 100% and show follow-on cards. With SDK_INT forced
 * below Oreo or Lollipop it instead scans running services or processes and hands the found apps
 * to RamCleaner without killing anything. Each test builds the activity, advances the paused main
 * looper, then polls Device.idleUntil until the state it asserts is reached. Ad callbacks are
 * fired by calling the listeners the activity registered.
 */
package com.dalvevan.memory.rambooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import app.boost.main.AppInfo;
import app.boost.main.core.prefs.PrefStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.class)
public class LoadingActivityTest {

    @Before
    public void installApps() {
        // Device.killed is static and outlives each test, so it is emptied first; otherwise kills
        // from an earlier test would show up in this one's assertions.
        Device.killed.clear();
        // Two user apps with no flags and one with FLAG_SYSTEM; the kill path is expected to kill
        // only the two without FLAG_SYSTEM.
        Device.install("com.example.one", "One", 0, false);
        Device.install("com.example.two", "Two", 0, false);
        Device.install("com.android.system", "System", ApplicationInfo.FLAG_SYSTEM, false);
    }

    @Test
    public void killPathKillsUserAppsThenShowsCards() throws Exception {
        // The checks right after setup expect the kills and the stored boost_time to be finished
        // by the end of launch, before any looper time passes.
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();

        // The kill order is not fixed, so the list is compared sorted.
        assertEquals(Arrays.asList("com.example.one", "com.example.two"), sorted(Device.killed));
        assertNotNull(PrefStore.getInstance(loading).preferences.getString("boost_time", null));

        // The wait condition needs all three end states at once: the wheel at 360 (a full turn),
        // the text at 100% and the next layout visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Device.idleUntil(() -> loading.progressWheel.progress >= 360 && "100%".equals(loading.percentageText.getText().toString())
                && loading.nextLayout.getVisibility() == View.VISIBLE);
        assertEquals("100%", loading.percentageText.getText().toString());
        assertEquals(360, loading.progressWheel.progress);
        assertEquals(View.VISIBLE, loading.nextLayout.getVisibility());

        // Hiding the layout first lets the next assertion show that dismissing the interstitial is
        // what makes it visible again.
        loading.nextLayout.setVisibility(View.GONE);
        loading.interstitialAd.listener.onInterstitialDismissed(loading.interstitialAd);
        assertEquals(View.VISIBLE, loading.nextLayout.getVisibility());

        // Each loaded native banner is expected to add exactly one view to its own container, so
        // the two containers are checked separately.
        loading.nativeBannerAd.listener.onAdLoaded(loading.nativeBannerAd);
        loading.nativeBannerAd2.listener.onAdLoaded(loading.nativeBannerAd2);
        assertEquals(1, ((LinearLayout) loading.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals(1, ((LinearLayout) loading.findViewById(R.id.native_ad_container1)).getChildCount());

        // The device-info card starts DeviceInfoactivity and finishes this activity.
        loading.findViewById(R.id.cardview_device_info).performClick();
        assertEquals(DeviceInfoactivity.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
        assertTrue(loading.isFinishing());
    }

    @Test
    public void scanPathBelowOreoListsServiceAppsForTheCleaner() throws Exception {
        // SDK_INT 25 is below Oreo (26), which selects the service-scanning path; the empty kill
        // list at the end confirms nothing is killed on it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        ActivityManager activityManager = (ActivityManager) Device.app().getSystemService(Context.ACTIVITY_SERVICE);
        // com.example.one appears twice and this app's own package once; the expected two results,
        // One then Two, show that duplicates and the own package are dropped and that first-seen
        // order is kept.
        shadowOf(activityManager).setServices(Arrays.asList(service("com.example.one"), service("com.example.one"),
                service("com.dalvevan.memory.rambooster"), service("com.example.two")));
        // appIcons is static, so it is cleared before launch; the scan is expected to add one icon
        // per listed app, two here.
        LoadingActivity.appIcons.clear();
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Device.idleUntil(() -> shadowOf(loading).peekNextStartedActivity() != null);
        Intent cleaner = shadowOf(loading).getNextStartedActivity();
        assertEquals(RamCleaner.class.getName(), cleaner.getComponent().getClassName());
        ArrayList<AppInfo> apps = cleaner.getParcelableArrayListExtra("appList");
        assertEquals(2, apps.size());
        assertEquals("One", apps.get(0).getTitle());
        assertEquals("Two", apps.get(1).getTitle());
        // The process title ends on Two, the last app scanned.
        assertEquals("Two", loading.processTitleText.getText().toString());
        assertEquals(2, LoadingActivity.appIcons.size());
        assertTrue(loading.isFinishing());
        assertTrue(Device.killed.isEmpty());

        // An interstitial error is expected to start RamCleaner again as the fallback route.
        loading.interstitialAd.listener.onError(loading.interstitialAd, null);
        assertEquals(RamCleaner.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
        // Also waits for the activity's own progress counter to reach a full 360.
        Device.idleUntil(() -> loading.progress >= 360);
    }

    @Test
    public void scanPathBelowLollipopListsLabelledProcessesButThisApp() throws Exception {
        // SDK_INT 19 is below Lollipop (21), which selects the running-process path.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
        ActivityManager activityManager = (ActivityManager) Device.app().getSystemService(Context.ACTIVITY_SERVICE);
        // Only com.example.two was installed by installApps; the uninstalled process and this
        // app's own package are expected to be left out, giving one app.
        shadowOf(activityManager).setProcesses(Arrays.asList(process("com.example.two"), process("com.example.unlabelled"),
                process("com.dalvevan.memory.rambooster")));
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // Pressing the back arrow finishes the activity, yet the scan still completes and starts
        // the next activity, as the wait below shows.
        loading.findViewById(R.id.back_arrow).performClick();
        assertTrue(loading.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Device.idleUntil(() -> shadowOf(loading).peekNextStartedActivity() != null);
        ArrayList<AppInfo> apps = shadowOf(loading).getNextStartedActivity().getParcelableArrayListExtra("appList");
        assertEquals(1, apps.size());
        assertEquals("Two", apps.get(0).getTitle());
        // The title holds the installed app's name, while the label holds the process name.
        assertEquals("com.example.two", apps.get(0).getLabel());
        Device.idleUntil(() -> loading.progress >= 360);
    }

    /**
     * Constructor takes a process name, a pid of 100 and no package list.
     */
    private static ActivityManager.RunningAppProcessInfo process(String name) {
        return new ActivityManager.RunningAppProcessInfo(name, 100, null);
    }

    /**
     * Sets only the process name and a pid of 100; the scan is expected to match the process name
     * against installed apps.
     */
    private static ActivityManager.RunningServiceInfo service(String process) {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.process = process;
        info.pid = 100;
        return info;
    }

    /**
     * sort(null) uses natural String order, and sorting a copy leaves Device.killed unchanged.
     */
    private static List<String> sorted(List<String> list) {
        List<String> copy = new ArrayList<>(list);
        copy.sort(null);
        return copy;
    }
}
