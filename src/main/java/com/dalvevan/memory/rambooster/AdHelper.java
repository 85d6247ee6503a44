package com.dalvevan.memory.rambooster;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The back-press exit: it finishes the screen in front, which it follows through the activity
 * callbacks that Application registers. No back interstitial is loaded, so none is shown.
 */
public class AdHelper implements Application.ActivityLifecycleCallbacks {
    public static Activity frontActivity;

    public static void showInterstitialBack() {
        if (frontActivity != null) {
            frontActivity.finish();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        frontActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (frontActivity == activity) {
            frontActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
