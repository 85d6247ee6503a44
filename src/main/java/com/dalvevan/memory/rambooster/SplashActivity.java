/*
 * Home screen that shows CPU temperature, RAM use and internal storage use on three arcs, and
 * routes to the app manager, boost and device info screens. onCreate finds and styles the arcs and
 * registers this activity as the click listener. onResume refreshes every reading each time the
 * screen returns to the foreground. The time of the last boost, read from the boost_time
 * preference, decides both whether the green dot shows and whether a new boost may start, with one
 * minute as the limit. Back presses show an interstitial and log the press.
 */
package com.dalvevan.memory.rambooster;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.boost.main.AppInfoDialog;
import app.boost.main.core.util.PercentCalculator;
import app.boost.main.core.prefs.PrefStore;
import app.boost.main.core.util.Utils;

import com.dalvevan.memory.rambooster.views.ArcProgress;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public class SplashActivity extends AppInfoDialog {

    /**
     * Preference store whose boost_time entry holds the time of the last boost.
     */
    public PrefStore boostPrefs;
    public ArcProgress ramArc, storageArc, cpuArc;
    public TextView ramText, storageText;
    /**
     * Shown while the last boost is less than a minute old.
     */
    public View greenDot;


    @Override
    public void onBackPressed() {
        AdHelper.showInterstitialBack();
        Utils.logBackPress(this, "SplashBackPres");
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        this.boostPrefs = PrefStore.getInstance(this);
        LinearLayout apps_management_button = findViewById(R.id.tv_appManager);
        LinearLayout tv_boost = findViewById(R.id.tv_boost);
        LinearLayout tv_device_info = findViewById(R.id.rl_more);
        this.ramText = findViewById(R.id.tv_ram);
        this.storageText = findViewById(R.id.tv_internal_storage);
        this.ramArc = findViewById(R.id.arc_ram_usage);
        this.storageArc = findViewById(R.id.arc_internal_storage);
        TextView appNameText = findViewById(R.id.tv1);
        this.cpuArc = findViewById(R.id.arc_cpu);
        greenDot = findViewById(R.id.green_dot);
        // The analytics instance is kept in a static field of Utils and tagged with this screen's
        // name.
        Utils.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Utils.firebaseAnalytics.setCurrentScreen(SplashActivity.this, "SplashScreen", null);
        // All three buttons route through onClick, which calls the parent class's onClick first.
        tv_boost.setOnClickListener(this);
        tv_device_info.setOnClickListener(this);
        apps_management_button.setOnClickListener(this);
        this.cpuArc.setBottomText("CPU");
        this.ramArc.setBottomText("Ram");
        this.storageArc.setBottomText("Internal");
        this.ramArc.setTextColor(getResources().getColor(R.color.md_white_1000));
        this.storageArc.setTextColor(getResources().getColor(R.color.md_white_1000));
        this.cpuArc.setTextColor(getResources().getColor(R.color.md_white_1000));
        this.ramArc.setBottomTextSize(55.0f);
        this.cpuArc.setBottomTextSize(40.0f);
        this.storageArc.setBottomTextSize(40.0f);
        this.ramArc.setStrokeWidth(17.0f);
        this.storageArc.setStrokeWidth(17.0f);
        this.cpuArc.setStrokeWidth(17.0f);
        this.ramArc.setSuffixTextPadding(20.0f);
        appNameText.setTypeface(Utils.getTypeface(this, Typeface.BOLD));

    }

    @Override
    public void onResume() {

        super.onResume();
        float temp = 0.0f;
        // The thermal zone reports millidegrees; an empty read falls back to 51 degrees.
        try {
            Process process = Runtime.getRuntime().exec("cat sys/class/thermal/thermal_zone0/temp");
            // Only the first line of cat's output is read, and only after the process has exited.
            process.waitFor();

            String temperature = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
            process.destroy();
            if (temperature != null) {
                // Example: a reading of 45000 gives 45.0 and an arc value of 45. A failed exec or
                // parse leaves temp at 0, so the arc shows 0.
                temp = Float.parseFloat(temperature) / 1000;
            } else {
                temp = 51.0f;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.cpuArc.setProgress(Math.round(temp));
        // Memory and storage are refreshed in separate try blocks, so a failure in one still lets
        // the other and the green dot update.
        try {
            updateMemoryInfo();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        try {
            updateStorageInfo();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // boost_time is null when no boost has been stored, and that value is passed to
        // Utils.elapsedMillis as it is.
        long timeInterval = Utils.elapsedMillis(System.currentTimeMillis() + "", boostPrefs.preferences.getString("boost_time", null));
        if (timeInterval > DateUtils.MINUTE_IN_MILLIS) {
            greenDot.setVisibility(View.GONE);
        } else {
            greenDot.setVisibility(View.VISIBLE);
        }

    }

    @SuppressLint("SetTextI18n")
    public final void updateStorageInfo() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());

        // The block values are held in long variables before multiplying, so the product is
        // computed in long arithmetic. Example: 4096-byte blocks times 1,000,000 blocks give
        // 4,096,000,000 bytes, which is past the int range.
        long blockSz = statFs.getBlockSize();
        long totBlock = statFs.getBlockCount();
        long totalSize = blockSz * totBlock;

        File path = Environment.getDataDirectory();
        StatFs statVfs = new StatFs(path.getPath());

        long infoBlockSize = statVfs.getBlockSize();
        // getAvailableBlocks counts only the blocks open to applications, so total minus available
        // treats reserved blocks as used.
        long infoBlockCount = statVfs.getAvailableBlocks();


        long availableSize = infoBlockSize * infoBlockCount;
        this.storageText.setText(Utils.formatSize(availableSize) + " / " + Utils.formatSize(totalSize));
        // The arc receives the used bytes (total minus available) and the total.
        this.storageArc.setProgress(PercentCalculator.calculate(totalSize - availableSize, totalSize));

    }

    @SuppressLint({"SetTextI18n"})
    public final void updateMemoryInfo() {

        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // If the service is absent, the MemoryInfo fields keep their defaults.
        if (activityManager != null) {
            activityManager.getMemoryInfo(memInfo);
        }
        long totalMemory = memInfo.totalMem;

        ActivityManager.MemoryInfo memInfo2 = new ActivityManager.MemoryInfo();
        ActivityManager activityManager2 = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (activityManager2 != null) {
            activityManager2.getMemoryInfo(memInfo2);
        }
        // Available memory comes from a second, separate query taken just after the first.
        long availableMemory = memInfo2.availMem;

        this.ramText.setText(Utils.formatSize(availableMemory) + " / " + Utils.formatSize(totalMemory));

        // As with storage, the arc is given the used memory and the total.
        ramArc.setProgress(PercentCalculator.calculate(totalMemory - availableMemory, totalMemory));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent local_intent;

        switch (v.getId()) {
            case R.id.tv_appManager:
                Utils.logClick(SplashActivity.this, "CLK_ApManager");
                local_intent = new Intent(this, AppManagerActivity.class);
                startActivity(local_intent);
                break;
            case R.id.tv_boost:
                // Boosting is allowed again once a minute has passed since the last boost.
                String currentTime = System.currentTimeMillis() + "";
                String boostTime = boostPrefs.preferences.getString("boost_time", null);
                // The loading screen opens only when the elapsed time exceeds one minute;
                // otherwise the dot is shown and a toast reports the boost as already done.
                if (Utils.elapsedMillis(currentTime, boostTime) > DateUtils.MINUTE_IN_MILLIS) {
                    greenDot.setVisibility(View.GONE);
                    local_intent = new Intent(this, LoadingActivity.class);
                    startActivity(local_intent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else {
                    greenDot.setVisibility(View.VISIBLE);
                    Toast.makeText(SplashActivity.this, "Already Boosted", Toast.LENGTH_LONG).show();
                }
                // The boost click is logged in both cases.
                Utils.logClick(SplashActivity.this, "CLK_Boost");
                break;
            case R.id.rl_more:
                Utils.logClick(SplashActivity.this, "CLK_DeviceInfo");
                local_intent = new Intent(this, DeviceInfoactivity.class);
                startActivity(local_intent);
                break;

        }
    }
}
