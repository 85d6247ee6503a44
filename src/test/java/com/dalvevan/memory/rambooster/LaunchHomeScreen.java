package com.dalvevan.memory.rambooster;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.management.ManagementFactory;

/**
 * The README's start command: opens the manifest's launcher activity, as a phone's launcher does,
 * on a phone with this machine's memory and disk, and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchHomeScreen {

    @Test
    public void launch() throws Exception {
        com.sun.management.OperatingSystemMXBean os = (com.sun.management.OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
        File disk = new File(".");
        Device.set(os.getTotalMemorySize(), os.getFreeMemorySize(), (int) (disk.getTotalSpace() / 4096), (int) (disk.getUsableSpace() / 4096));
        Context app = Device.app();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        SplashActivity home = (SplashActivity) activity;
        System.out.println("RAM: " + home.ramText.getText());
        System.out.println("Storage: " + home.storageText.getText());
        System.out.println("CPU: " + home.cpuArc.progress);
    }
}
