/*
 * Decides what the loading screen does once its interstitial ad is gone, whether the user closed
 * it or it failed. Both callbacks branch on activity.killStarted. When it is set, the progress
 * views are hidden and nextLayout slides in. Otherwise activity.appList is handed to RamCleaner
 * and the screen closes. The other callbacks do nothing.
 */
package app.boost.main;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.boost.main.core.util.Utils;

import com.dalvevan.memory.rambooster.LoadingActivity;
import com.dalvevan.memory.rambooster.R;
import com.dalvevan.memory.rambooster.RamCleaner;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class LoadingInterstitialListener implements InterstitialAdListener {
    public final LoadingActivity activity;

    public LoadingInterstitialListener(LoadingActivity activity) {
        this.activity = activity;
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (activity.killStarted) {
            // GONE frees the title's space, while the wheel and percentage stay INVISIBLE and keep
            // theirs.
            activity.titleText.setVisibility(View.GONE);
            activity.progressWheel.setVisibility(View.INVISIBLE);
            activity.percentageText.setVisibility(View.INVISIBLE);
            Animation inFromBottom = AnimationUtils.loadAnimation(activity, R.anim.bottomtop);
            activity.nextLayout.startAnimation(inFromBottom);
            activity.nextLayout.setVisibility(View.VISIBLE);
        }else {
            Intent i = new Intent(activity.context, RamCleaner.class);
            i.putExtra("appList", activity.appList);
            activity.startActivity(i);
            // overridePendingTransition must directly follow startActivity for the push-left
            // animation to apply to that transition.
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            // Finishing removes the loading screen from the back stack, so Back from RamCleaner
            // does not return here.
            activity.finish();
            Utils.logClick(activity, "CLK_to_ramClean");
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The error path runs the same branch as dismissal, so a failed ad still moves the screen
        // on.
        Log.w("-----","ONERROR");
        if (activity.killStarted) {
            activity.titleText.setVisibility(View.GONE);
            activity.progressWheel.setVisibility(View.INVISIBLE);
            activity.percentageText.setVisibility(View.INVISIBLE);
            Animation inFromBottom = AnimationUtils.loadAnimation(activity, R.anim.bottomtop);
            activity.nextLayout.startAnimation(inFromBottom);
            activity.nextLayout.setVisibility(View.VISIBLE);
        } else {
            Intent i = new Intent(activity.context, RamCleaner.class);
            i.putExtra("appList", activity.appList);
            activity.startActivity(i);
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            activity.finish();
            Utils.logClick(activity, "CLK_to_ramClean");
        }
    }
}
