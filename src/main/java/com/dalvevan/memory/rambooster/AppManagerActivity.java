/*
 * Lists the installed non-system apps that have a launcher entry in a vertical list, next to a
 * native banner ad. onCreate binds the list view, points the on-screen back arrow at the same back
 * handling as the system key, and starts the ad load. onResume queries the package manager again
 * on every return to the screen and hands the resulting package names to a new AppListAdapter.
 */
package com.dalvevan.memory.rambooster;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.boost.list.AppListAdapter;
import app.boost.main.core.util.Utils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import java.util.ArrayList;
import java.util.List;

public class AppManagerActivity extends AppCompatActivity
{
    /**
     * Created and loaded in onCreate, then read back by the listener in onAdLoaded to render the
     * ad that arrived.
     */
    public NativeBannerAd nativeBannerAd;
    /**
     * Bound in onCreate; each onResume gives it a fresh adapter.
     */
    public RecyclerView recyclerView;

    /*
    * Back press override
    * */

    @Override
    public void onBackPressed()
    {
        // super.onBackPressed() is never called, so leaving this screen rests on
        // AdHelper.showInterstitialBack().
        AdHelper.showInterstitialBack();
        Utils.logBackPress(this, "AppMangrBackPres");
    }

    /*
    * OnCreate Implementation
    * */

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_manager);
        recyclerView = findViewById(R.id.rv_app_manager);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        findViewById(R.id.back_arrow).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Routing the arrow through the overridden onBackPressed gives it the same
                // AdHelper and logging steps as the system back key.
                onBackPressed();
            }
        });

        // loadAd is called before the listener is attached; a successful load renders a HEIGHT_50
        // banner into the container, and onError leaves the container empty.
        nativeBannerAd = new NativeBannerAd(this, this.getResources().getString(R.string.fb_Native_Banner_Manager));
        nativeBannerAd.loadAd();
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {}

            @Override
            public void onAdLoaded(Ad ad) {
                // Inflate Native Banner Ad into Container
                View inflateAd =  NativeBannerAdView.render(AppManagerActivity.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_50);
                LinearLayout adView = findViewById(R.id.native_banner_ad_container);
                adView.addView(inflateAd);
            }

            @Override
            public void onAdClicked(Ad ad) {}

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        List<String> appList;
        // Matches every activity that answers a MAIN intent in the LAUNCHER category, which is the
        // set of apps a launcher shows; the flags on this intent only shape the query, since
        // nothing is started with it.
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        final List<ResolveInfo> pkgAppsList = getPackageManager().queryIntentActivities(intent, 0);
        appList = new ArrayList<>();
        for (ResolveInfo ri : pkgAppsList) {
            ActivityInfo activityInfo = ri.activityInfo;
            // Keeps entries whose application lacks FLAG_SYSTEM and whose package is not this
            // app's own; names are added once per launcher activity, so a package with two
            // launcher activities appears twice.
            boolean isSystemApp = ((activityInfo.applicationInfo.flags
                    & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM);
            if (!isSystemApp) {
                String packageName = activityInfo.applicationInfo.packageName;
                if (!getPackageName().equals(packageName)) {
                    appList.add(activityInfo.applicationInfo.packageName);

                }
            }
        }
        // When the first pass found at least one app, the list is cleared and rebuilt from a fresh
        // query with the same filters; FLAG_SYSTEM is a single bit, so the != 0 test below picks
        // the same entries as the == test above. An empty first pass skips this block and the
        // adapter gets an empty list.
        if (appList.size() > 0) {
            appList.clear();
            Intent intent2 = new Intent(Intent.ACTION_MAIN, null);
            intent2.addCategory(Intent.CATEGORY_LAUNCHER);
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            final List<ResolveInfo> pkgAppsList2 = getPackageManager().queryIntentActivities(intent2, 0);
            appList = new ArrayList<>();
            for (ResolveInfo ri : pkgAppsList2) {
                ActivityInfo activityInfo = ri.activityInfo;
                boolean isSystemApp = ((activityInfo.applicationInfo.flags
                        & ApplicationInfo.FLAG_SYSTEM) != 0);
                if (!isSystemApp) {

                    String packageName = activityInfo.applicationInfo.packageName;
                    if (!getPackageName().equals(packageName)) {
                        appList.add(activityInfo.applicationInfo.packageName);

                    }
                }
            }
        }


        // Because a new adapter is built on each resume, apps installed or removed while the
        // screen was hidden show up when it returns.
        AppListAdapter appListAdapter = new AppListAdapter(this, appList);
        recyclerView.setAdapter(appListAdapter);
        appListAdapter.notifyDataSetChanged();
    }

    /*
    * Activity Result Implementation
    * */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only delegates to the base class; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
