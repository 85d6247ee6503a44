/*
 * Shows the kill phase for the processes the user chose. onCreate reads appList and the chosen
 * indexes from the intent extras and posts two starter runnables, one after 10 ms and one after 3
 * s. statusRunnable sums the chosen entries' memory, then kills their background processes.
 * progressRunnable moves the wheel to 360, then shows the boosted result, saves the boost time and
 * slides up the next-actions panel. Leaving this screen always starts a fresh task.
 */
package com.dalvevan.memory.rambooster;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.boost.main.AppInfo;
import app.boost.main.ProcessBoostStatusStarter;
import app.boost.main.ProcessBoostNativeAdListener;
import app.boost.main.ProcessBoostProgressStarter;
import app.boost.main.ProcessBoostSecondNativeAdListener;
import app.boost.main.ProgressAdder;
import app.boost.main.core.prefs.PrefStore;
import app.boost.main.core.util.Utils;

import com.dalvevan.memory.rambooster.views.ProgressWheel;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;

public class ProcessBoost extends AppCompatActivity implements View.OnClickListener {
    public int progress = 0;
    /**
     * Both lists come from the intent extras; every value in selectedIndexes must be a valid
     * position in appList.
     */
    public ArrayList<AppInfo> appList;
    public ArrayList<Integer> selectedIndexes;
    public ImageView backArrow;
    public ProgressWheel progressWheel;
    public RelativeLayout boostedLayout,centerImageLayout,containerLayout;
    public ImageView shieldImage;
    public LinearLayout nextLayout;
    public TextView statusText, sizeText, optimizedText;
    public Animation fadeAnimation, tickAnimation;
    public PrefStore prefs;
    public NativeBannerAd nativeAd, nativeAd2;
    /**
     * Shown in sizeText, formatted by Utils.formatKiloBytes, when the wheel completes.
     */
    public float totalMemory;
    public Handler handler;
    /**
     * A failure in either call is swallowed; if summing throws, for example on a null
     * selectedIndexes, the kills are skipped too.
     */
    public Runnable statusRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                sumSelectedMemory();
                killSelectedProcesses();
            } catch (Exception e) {

            }
        }
    };

    @Override
    public void onBackPressed() {
        AdHelper.showInterstitialBack();
        Intent intent = new Intent(this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        Utils.logBackPress(this,"ProcesBoostBackPres");
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boost_process);
        // Each extra is read only when present, so a missing one leaves its field null.
        if (getIntent() != null && getIntent().getExtras().getParcelableArrayList("appList") != null) {
            this.appList = getIntent().getExtras().getParcelableArrayList("appList");
        }
        if (getIntent() != null && getIntent().getExtras().getIntegerArrayList("selectedList") != null) {
            this.selectedIndexes = getIntent().getExtras().getIntegerArrayList("selectedList");
        }
        nativeAd = new NativeBannerAd(this, getResources().getString(R.string.fb_Native_AD));
        nativeAd.loadAd();
        nativeAd2 = new NativeBannerAd(this, getResources().getString(R.string.fb_Native_AD));
        nativeAd2.loadAd();
        handler = new Handler();
        prefs = PrefStore.getInstance(this);
        progressWheel = findViewById(R.id.progres);
        shieldImage = findViewById(R.id.shield_image);
        statusText = findViewById(R.id.tv_cleaning_process);
        containerLayout = findViewById(R.id.container_boost);
        nextLayout = findViewById(R.id.layout_next);
        boostedLayout = findViewById(R.id.rl_boosted);
        centerImageLayout = findViewById(R.id.center_image);
        TextView processInfoText = findViewById(R.id.tv_cleaned);
        sizeText = findViewById(R.id.tv_app_size);
        backArrow = findViewById(R.id.back_arrow);
        CardView appManageLayout = findViewById(R.id.cardview_app_manage);
        CardView deviceInfoLayout = findViewById(R.id.cardview_device_info);
        optimizedText = findViewById(R.id.tv_optimized);
        tickAnimation = AnimationUtils.loadAnimation(this, R.anim.tick_shake);
        fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        statusText.setTypeface(Utils.getTypeface(this, Typeface.NORMAL));
        processInfoText.setTypeface(Utils.getTypeface(this, Typeface.BOLD));
        optimizedText.setTypeface(Utils.getTypeface(this, Typeface.BOLD));
        appManageLayout.setOnClickListener(this);
        deviceInfoLayout.setOnClickListener(this);
        backArrow.setOnClickListener(this);
        progressWheel.reset();
        progressWheel.setTextSize(70);
        progressWheel.setTextColor(getResources().getColor(R.color.white));
        progressWheel.setBarWidth(25);
        progressWheel.setRimWidth(29);
        progressWheel.setBarColor(getResources().getColor(R.color.white));
        progressWheel.setRimColor(getResources().getColor(R.color.arc_default_color));
        // This handler posts both starters, by delay, and later the 1.5 s panel delay.
        handler.postDelayed(new ProcessBoostStatusStarter(this), 3000);
        handler.postDelayed(new ProcessBoostProgressStarter(this), 10);
        nativeAd.setAdListener(new ProcessBoostNativeAdListener(this));
        nativeAd2.setAdListener(new ProcessBoostSecondNativeAdListener(this));
    }

    /**
     * Counts progress to 360 with the loading screen's pacing: 30 ms per step below 70 and above
     * 290, and 2 ms in between, about 4.6 s in all. Each step updates the wheel's text and
     * position on the UI thread.
     */
    public final Runnable progressRunnable = new Runnable() {
        int percent;

        @Override
        public void run() {
            while(progress<361) {
                progress++;
                // Step 90 gives round(25.0) = 25%, and step 360 gives 100%.
                percent = (int) Math.round((progress) / 3.6);
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String value = percent + "%";
                            progressWheel.setText(value);
                            progressWheel.setProgress(progress);
                        }
                    });
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // At the last step the result views appear and the boost time is committed. Then
                // 1.5 s later the container hides and the next-actions panel slides up, and the
                // loop returns.
                if (progress >= 360) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            centerImageLayout.setVisibility(View.VISIBLE);
                            boostedLayout.setVisibility(View.VISIBLE);
                            statusText.setText(R.string.str_boosted);
                            sizeText.setText(Utils.formatKiloBytes(totalMemory));
                            shieldImage.startAnimation(tickAnimation);
                            statusText.startAnimation(fadeAnimation);
                            String time = "" + System.currentTimeMillis();
                            // Saves the current time in milliseconds as text and commits it at
                            // once through the store's editor.
                            prefs.editor.putString("boost_time",time);
                            prefs.editor.commit();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    containerLayout.setVisibility(View.GONE);
                                    Animation slideUpAnimation = AnimationUtils.loadAnimation(ProcessBoost.this, R.anim.bottomtop);
                                    nextLayout.startAnimation(slideUpAnimation);
                                    nextLayout.setVisibility(View.VISIBLE);
                                }
                            },1500);
                        }
                    });

                    return;
                }
                try {
                    if (progress < 70) {
                        Thread.sleep(30);
                    } else if (progress > 290) {
                        Thread.sleep(30);
                    } else {
                        Thread.sleep(2);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * For each chosen index it posts a ProgressAdder for that entry to the UI thread, kills the
     * background processes named by the entry's label and sleeps 100 ms. Ten choices take about 1
     * s, and the sleeps block whichever thread calls this.
     */
    public void killSelectedProcesses() {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        int i=0;
        while (i < selectedIndexes.size()) {
            AppInfo appInfo = appList.get(selectedIndexes.get(i).intValue());
            runOnUiThread(new ProgressAdder(this,appInfo));
            // killBackgroundProcesses takes a package name, so label must hold one.
            if(activityManager!=null) activityManager.killBackgroundProcesses(appInfo.label);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            i++;
        }
    }

    /**
     * Adds up size for each chosen entry; an index that fails is skipped on its own. Example:
     * sizes 1200 and 800 give 2000.
     */
    public float sumSelectedMemory() {
        float totalSelectionMemory = 0;
        for (int i = 0; i <selectedIndexes.size(); i++)
        {
            try {
                totalSelectionMemory = totalSelectionMemory + appList.get(selectedIndexes.get(i)).size;
            }catch ( Exception e){

            }

        }
        return totalSelectionMemory;
    }

    @Override
    public void onClick(View v) {
        // Same as onBackPressed except that no interstitial is shown.
        if (v.getId() == R.id.back_arrow) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            Utils.logBackPress(this,"ProcesBoostBackPres");
        } else {
            String tag;
            Intent intent;
            // Either card opens its screen in a new cleared task, finishes this one and logs a
            // click tag for the target.
            if (v.getId() == R.id.cardview_app_manage) {
                intent = new Intent(this, AppManagerActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                tag="CLK_ProcesBoost";
            } else {
                intent = new Intent(this, DeviceInfoactivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                tag="CLK_DeviceInfo";
            }
            Utils.logClick(this,tag);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(nativeAd != null){
            nativeAd.destroy();
        }
        if(nativeAd2 != null){
            nativeAd2.destroy();
        }
    }
}
