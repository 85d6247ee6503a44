/*
 * Shows a list of apps passed in by intent and lets the user toggle apps before handing the
 * selection on to the boost screen. Every app starts out selected. onCreate reads the list, sums
 * the sizes into selectedSize, fills selectedIndices with every position and wires the row taps.
 * Each tap flips one app and keeps selectedSize, selectedIndices and the three text views in step.
 * Pressing the boost card sends the full list and the selected positions to ProcessBoost, and a
 * second back press within two seconds shows an interstitial and logs the press.
 */
package com.dalvevan.memory.rambooster;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.boost.main.AppInfo;
import app.boost.list.AppAdapter;
import app.boost.ram.main.touch.OnItemClickListener;
import app.boost.ram.main.touch.RecyclerTouchListener;
import app.boost.main.core.util.Utils;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class RamCleaner extends AppCompatActivity implements View.OnClickListener {
    /**
     * Back presses counted since the last reset; it is written from both the UI thread and the
     * reset thread.
     */
    public int backPressCount;
    public Context appContext;
    public TextView sizeText, ramUsedText, runningAppsCountText;
    /**
     * Apps received from the launching intent; the positions in selectedIndices index into this
     * list.
     */
    public ArrayList<AppInfo> appList = new ArrayList<>();
    /**
     * Positions of the currently selected apps in appList, held as boxed Integers; it starts with
     * every position and is sent on as the selectedList extra.
     */
    public ArrayList<Integer> selectedIndices = new ArrayList<>();
    public Animation tickAnimation;
    public CardView boostCard;
    /**
     * Sum of the sizes of the selected apps, in the unit Utils.formatKiloBytes formats; it starts
     * as the total of all apps, since all start selected.
     */
    public float selectedSize = 0;

    @Override
    public void onBackPressed() {
        backPressCount++;
        // The first press only warns, with a toast asking the user to press again.
        if (backPressCount == 1) {
            Toast.makeText(getApplicationContext(), getString(R.string.str_pressagain), Toast.LENGTH_LONG).show();
        }
        // The press count is reset after two seconds, so only a quick second press leaves the screen.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(2000);
                    backPressCount = 0;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }).start();
        // A second press before the reset shows the back interstitial and logs it, then restarts
        // the count at zero.
        if (backPressCount == 2) {
            backPressCount = 0;
            AdHelper.showInterstitialBack();
            Utils.logBackPress(this, "RamClenBackPres");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cleaner_ram);
        // appList stays empty when the extras or the extra are absent, so the screen shows no rows
        // and a zero total.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getParcelableArrayList("appList") != null) {
            appList = getIntent().getExtras().getParcelableArrayList("appList");
        }
        appContext = this;
        final Handler handler = new Handler();
        sizeText = findViewById(R.id.tvsize);
        TextView noItemTxt = findViewById(R.id.noItemTxt);
        noItemTxt.setVisibility(View.GONE);
        runningAppsCountText = findViewById(R.id.running_apps_count);
        ramUsedText = findViewById(R.id.ram_used_by_apps);
        boostCard = findViewById(R.id.fb_boost);
        final RecyclerView recyclerView = findViewById(R.id.runningList);

        boostCard.setOnClickListener(this);
        if (appList != null) {
            // Example: sizes 100 and 200 give selectedSize 300, which matches the all-selected
            // start set up below.
            for (int i = 0; i < appList.size(); i++) {
                selectedSize += appList.get(i).size;
            }
            sizeText.setText(Utils.formatKiloBytes(selectedSize));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false));
        // Rows are bound from appList, with the icons held by LoadingActivity.
        recyclerView.setAdapter(new AppAdapter(appContext, appList, LoadingActivity.appIcons));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(appContext, recyclerView, new OnItemClickListener() {
            @SuppressLint({"SetTextI18n"})
            public void onItemClick(View view, int position) {
                // The row's own selected flag is flipped alongside selectedIndices, so both track
                // the same tap.
                AppInfo appInfo = appList.get(position);
                if (appInfo.selected) {
                    appInfo.selected = false;
                } else {
                    appInfo.selected = true;
                }
                if (selectedIndices.contains(position)) {
                    // Integer.valueOf makes remove match the element instead of treating position
                    // as an index to remove at.
                    selectedIndices.remove(Integer.valueOf(position));
                } else {
                    selectedIndices.add(Integer.valueOf(position));
                }
                // The text shows the new total before selectedSize is updated, so each branch
                // applies the size once in the text and once in the field. Example: with sizes 100
                // and 200 all selected (300), tapping position 1 removes it and shows 100; tapping
                // it again adds it back and shows 300.
                if (selectedIndices.contains(Integer.valueOf(position))) {
                    ramUsedText.setText(getResources().getString(R.string.str_can_save) + " " + String.format("%s", Utils.formatKiloBytes(selectedSize + appList.get(position).size)));
                    sizeText.setText(String.format("%s", Utils.formatKiloBytes(selectedSize + appList.get(position).size)));
                    selectedSize += appList.get(position).size;
                } else {
                    ramUsedText.setText(getResources().getString(R.string.str_can_save) + " " + String.format("%s", Utils.formatKiloBytes(selectedSize - appList.get(position).size)));
                    sizeText.setText("" + Utils.formatKiloBytes(selectedSize - appList.get(position).size));

                    selectedSize -= appList.get(position).size;
                }
                // The count shown is the number of selected positions, not the list size.
                runningAppsCountText.setText("" + selectedIndices.size());
            }

            public void onItemLongClick(View view, int position) {
            }
        }));
        ramUsedText.setText(getResources().getString(R.string.str_can_save) + " " + Utils.formatKiloBytes(selectedSize));
        // Every listed app starts out selected.
        for (int i = 0; i < appList.size(); i++) {
            selectedIndices.add(Integer.valueOf(i));
        }
        runningAppsCountText.setText(String.format("%d", selectedIndices.size()));

        final Animation heartBeatAnimation = AnimationUtils.loadAnimation(this, R.anim.heart_beat);
        tickAnimation = AnimationUtils.loadAnimation(this, R.anim.tick_shake);
        // After two seconds the boost card is made visible and plays the tick animation.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                boostCard.startAnimation(tickAnimation);
                boostCard.setVisibility(View.VISIBLE);
            }
        }, 2000);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fb_boost:
                // Only a non-empty selection opens ProcessBoost, which gets the whole appList and
                // the selected positions as separate extras.
                if (selectedIndices.size() > 0) {
                    Intent intent = new Intent(appContext, ProcessBoost.class);
                    intent.putExtra("appList", appList);
                    intent.putExtra("selectedList", selectedIndices);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else {
                    // With nothing selected, an empty list means there was nothing to boost;
                    // otherwise the user has deselected every app.
                    if (appList.size() == 0) {
                        Toast.makeText(appContext, "All apps are boosted!", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(appContext, "Must Select atleast one app!", Toast.LENGTH_SHORT).show();
                    }
                }
                // The click is logged whether or not the boost screen opened.
                Utils.logClick(RamCleaner.this, "CLK_RamClean");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
