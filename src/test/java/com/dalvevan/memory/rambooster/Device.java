/*
 * Test shadow of ActivityManager plus static helpers that set up the simulated phone: installed
 * packages with icons and optional launcher entries, memory and data-partition sizes, and a loop
 * that pumps the main looper while background work finishes. Where Robolectric uses it as the
 * shadow, killBackgroundProcesses only records each package name in a shared static list, which
 * tests can read back.
 */
package com.dalvevan.memory.rambooster;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowStatFs;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The phone the tests run on: installed apps, memory, storage, and every package whose background
 * processes were killed.
 */
@Implements(ActivityManager.class)
public class Device extends ShadowActivityManager {
    /**
     * The list is copy-on-write so app threads can add while a test thread reads; being static, it
     * keeps its entries across tests unless a test clears it.
     */
    public static final List<String> killed = new CopyOnWriteArrayList<>();

    @Implementation
    @Override
    protected void killBackgroundProcesses(String packageName) {
        killed.add(packageName);
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Installs an app; with launcher, it also gets a launcher activity. */
    public static void install(String packageName, CharSequence label, int flags, boolean launcher) {
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = packageName;
        packageInfo.applicationInfo.nonLocalizedLabel = label;
        packageInfo.applicationInfo.flags = flags;
        shadowOf(app().getPackageManager()).installPackage(packageInfo);
        // The icon colour comes from the label's hash, so each install gets its own drawable
        // object and tests can compare icons by identity.
        shadowOf(app().getPackageManager()).setApplicationIcon(packageName, new ColorDrawable(label.hashCode()));
        if (launcher) {
            ResolveInfo resolveInfo = new ResolveInfo();
            resolveInfo.activityInfo = new ActivityInfo();
            resolveInfo.activityInfo.packageName = packageName;
            // The activity name is the package name plus .Main, for example com.example.one.Main.
            resolveInfo.activityInfo.name = packageName + ".Main";
            resolveInfo.activityInfo.applicationInfo = packageInfo.applicationInfo;
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            // The entry is keyed by a MAIN intent with the LAUNCHER category, so only a query with
            // that action and category finds it.
            shadowOf(app().getPackageManager()).addResolveInfoForIntent(intent, resolveInfo);
        }
    }

    /** RAM of total bytes of which avail are free, and storage of 4096-byte blocks. */
    public static void set(long total, long avail, int blocks, int availableBlocks) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        memoryInfo.totalMem = total;
        memoryInfo.availMem = avail;
        // With 4 GB total and 1 GB free, the app reads 3 GB in use.
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memoryInfo);
        // Free and available block counts are set equal; 262144 blocks are 1 GB and 131072 are 512
        // MB.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), blocks, availableBlocks, availableBlocks);
    }

    /** Runs the main looper while the app's own threads work, until done or 15 s have passed. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Sleeping lets the app's own threads run, and idling then delivers whatever they
            // posted to the main thread.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final idle runs work posted after done turned true, and it also runs when the deadline
        // passes, in which case the method returns without failing.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
