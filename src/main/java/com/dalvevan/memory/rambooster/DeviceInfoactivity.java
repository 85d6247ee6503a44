/*
 * Shows a device summary screen: product name, model, maker, OS release with its version label,
 * screen size in pixels and serial number, plus gauges for CPU temperature, RAM use and internal
 * storage use, and a native banner ad. onCreate fills the fixed text once and binds the gauges.
 * onResume refreshes the gauges each time the screen returns, reading a thermal file through a
 * shell command, memory figures from ActivityManager and block counts from StatFs. RAM and storage
 * percents come from PercentCalculator, and each is written to both a bar and its center text.
 */
package com.dalvevan.memory.rambooster;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import app.boost.main.core.util.PercentCalculator;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public class DeviceInfoactivity extends AppCompatActivity {
    /**
     * Gauge views are bound in onCreate and written in onResume and the update methods, so those
     * must not run before onCreate.
     */
    public ProgressBar ramProgressBar;
    public TextView storageCenterText;
    public TextView ramCenterText;
    public TextView cpuCenterText;
    public ProgressBar storageProgressBar;
    public ProgressBar cpuProgressBar;
    public NativeBannerAd nativeBannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_device);

        TextView tv_version_name = findViewById(R.id.tv_version_name);
        String str_vers = "";
        // Case order does not matter to a switch; the default label in the middle only catches
        // values with no case, so KITKAT_WATCH, levels below HONEYCOMB and levels above Q keep the
        // empty string and the label shows blank.
        switch (Build.VERSION.SDK_INT) {
            case Build.VERSION_CODES.HONEYCOMB:
            case Build.VERSION_CODES.HONEYCOMB_MR1:
            case Build.VERSION_CODES.HONEYCOMB_MR2:
                str_vers = this.getResources().getString(R.string.str_honeycomb);
                break;
            case Build.VERSION_CODES.ICE_CREAM_SANDWICH:
            case Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1:
                str_vers = this.getResources().getString(R.string.str_sandwich);
                break;
            case Build.VERSION_CODES.JELLY_BEAN:
            case Build.VERSION_CODES.JELLY_BEAN_MR1:
            case Build.VERSION_CODES.JELLY_BEAN_MR2:
                str_vers = this.getResources().getString(R.string.str_jelly);
                break;
            case Build.VERSION_CODES.KITKAT:
                str_vers = this.getResources().getString(R.string.str_kitakt);
                break;
            case Build.VERSION_CODES.KITKAT_WATCH:
            default:
                break;
            case Build.VERSION_CODES.LOLLIPOP:
            case Build.VERSION_CODES.LOLLIPOP_MR1:
                str_vers = this.getResources().getString(R.string.str_lollipop);
                break;
            case Build.VERSION_CODES.M:
                str_vers = this.getResources().getString(R.string.str_mashmallow);
                break;
            case Build.VERSION_CODES.N:
            case Build.VERSION_CODES.N_MR1:
                str_vers = this.getResources().getString(R.string.str_naugat);
                break;
            case Build.VERSION_CODES.O:
            case Build.VERSION_CODES.O_MR1:
                str_vers = this.getResources().getString(R.string.str_oreo);
                break;
            case Build.VERSION_CODES.P:
                str_vers = this.getResources().getString(R.string.str_pie);
                break;
            case Build.VERSION_CODES.Q:
                str_vers = this.getResources().getString(R.string.str_androi10);
                break;
        }
        tv_version_name.setText(str_vers);
        // The load starts here, but its listener is attached further down, after the views are
        // bound.
        nativeBannerAd = new NativeBannerAd(this, this.getResources().getString(R.string.fb_Native_Banner));
        nativeBannerAd.loadAd();

        TextView tv_device_name = findViewById(R.id.tv_device_name);
        tv_device_name.setText(Build.PRODUCT);
        TextView tv_model = findViewById(R.id.tv_model);
        tv_model.setText(Build.MODEL);
        TextView tv_manufacture = findViewById(R.id.tv_manufacture);
        tv_manufacture.setText(Build.MANUFACTURER);
        TextView tv_os = findViewById(R.id.tv_os_version);
        tv_os.setText(Build.VERSION.RELEASE);

        // tv_os and tv_os_version both show the same release string.
        TextView tv_os1 = findViewById(R.id.tv_os);
        tv_os1.setText(Build.VERSION.RELEASE);

        TextView tv_resolution = findViewById(R.id.tv_resolution);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // getSize fills the point with the display's width and height in pixels, so a 1080 by 2280
        // screen shows 1080 x 2280.
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        tv_resolution.setText(width + " x " + height);

        TextView tv_seriel = findViewById(R.id.tv_seriel);
        tv_seriel.setText(Build.SERIAL);

        cpuProgressBar = findViewById(R.id.ramCpu);
        storageProgressBar = findViewById(R.id.storageProgressBar);
        ramProgressBar = findViewById(R.id.ramProgress);
        storageCenterText = findViewById(R.id.storage_center_tv);
        ramCenterText = findViewById(R.id.ram_center_tv);
        cpuCenterText = findViewById(R.id.cpu_center_tv);
        findViewById(R.id.back_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Inflate Native Banner Ad into Container
                View inflateAd = NativeBannerAdView.render(DeviceInfoactivity.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120);
                LinearLayout adView = findViewById(R.id.native_banner_ad_container);
                adView.addView(inflateAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public final void updateStorageInfo() {

        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        // getBlockSize and getBlockCount return int, but both are stored in long first, so the
        // product is computed in long and large volumes do not overflow.
        long totalBytes = totalBlocks * blockSize;

        // This second StatFs reads the same data directory as the first.
        File localFile = Environment.getDataDirectory();
        StatFs statFs = new StatFs(localFile.getPath());
        long blockSize1 = statFs.getBlockSize();
        long availableBlocks = statFs.getAvailableBlocks();
        // Available blocks are those free to ordinary apps, so total minus available counts
        // reserved space as used. Example: 1,000,000 blocks of 4,096 bytes with 250,000 available
        // gives 4,096,000,000 total and 3,072,000,000 used.
        long availableBytes = availableBlocks * blockSize1;
        long internalUsedBytes = totalBytes - availableBytes;
        int percent = PercentCalculator.calculate(internalUsedBytes, totalBytes);

        storageCenterText.setText("" + percent);
        storageProgressBar.setProgress(percent);
    }

    @SuppressLint("SetTextI18n")
    public final void updateRamInfo() {

        final ActivityManager.MemoryInfo mInfo = new ActivityManager.MemoryInfo();
        long totalMemory;
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // If the service lookup returns null, mInfo keeps its zero fields, so totalMemory is 0 and
        // that 0 goes straight to PercentCalculator.
        if (activityManager != null) {
            activityManager.getMemoryInfo(mInfo);
        }
        totalMemory = mInfo.totalMem;
        final ActivityManager.MemoryInfo mInfo2 = new ActivityManager.MemoryInfo();
        long memoryUsed;
        long memoryAvailable;
        ActivityManager activityManager2 = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager2 != null) {
            activityManager2.getMemoryInfo(mInfo2);
        }
        memoryAvailable = mInfo2.availMem;
        // Total comes from the first snapshot and available from a second one taken right after.
        // Example: 4,000,000,000 total with 1,000,000,000 available gives 3,000,000,000 used.
        memoryUsed = totalMemory - memoryAvailable;

        int percent = PercentCalculator.calculate(memoryUsed, totalMemory);
        ramCenterText.setText("" + percent);
        ramProgressBar.setProgress(percent);
    }

    public static float readCpuTemperature() {
        float cpuTemper = 0;
        Process process;
        try {
            // Runs cat as a child process and reads the first line of its output; waitFor blocks
            // the calling thread, which is the UI thread when called from onResume, until cat
            // exits.
            process = Runtime.getRuntime().exec("cat sys/class/thermal/thermal_zone0/temp");
            process.waitFor();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = reader.readLine();
            process.destroy();
            if (line != null) {
                // The thermal file holds millidegrees Celsius, so 45000 becomes 45.0. No output
                // line falls back to 51, while any exception, including a non-numeric line, leaves
                // the result at 0.
                cpuTemper = Float.parseFloat(line) / 1000;
            } else {
                cpuTemper = 51;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cpuTemper;
    }

    @Override
    public void onResume() {
        super.onResume();

        // readCpuTemperature runs twice here, starting two processes, so the bar and the text can
        // show different readings; Math.round turns 45.6 into 46.
        cpuProgressBar.setProgress(Math.round(readCpuTemperature()));
        cpuCenterText.setText("" + Math.round(readCpuTemperature()));

        // RAM and storage are wrapped separately so a failure in one still lets the other update;
        // the CPU lines need no wrapper because readCpuTemperature catches its own exceptions.
        try {
            updateRamInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            updateStorageInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
