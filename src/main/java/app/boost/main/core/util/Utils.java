package app.boost.main.core.util;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

/**
 * Shared helpers: analytics events, size formatting, fonts and the boost timer.
 */
public class Utils {
    public static FirebaseAnalytics firebaseAnalytics;

    /**
     * Formats a byte count, for example 1610612736 gives "1.5 GB".
     */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        int unit = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
    }

    /**
     * Formats an app's memory size, which is PSS in kB.
     */
    public static String formatKiloBytes(float kiloBytes) {
        return formatSize((long) (kiloBytes * 1024));
    }

    /**
     * Style Typeface.NORMAL is the regular typeface and Typeface.BOLD the bold one.
     */
    public static Typeface getTypeface(Context context, int style) {
        return Typeface.defaultFromStyle(style);
    }

    /**
     * Milliseconds from then to now, both System.currentTimeMillis() strings. With no then (no
     * boost yet) it counts from the epoch, so a boost is allowed.
     */
    public static long elapsedMillis(String now, String then) {
        return Long.parseLong(now) - (then == null ? 0 : Long.parseLong(then));
    }

    public static void logBackPress(Context context, String screen) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, screen);
        FirebaseAnalytics.getInstance(context).logEvent("back_press", bundle);
    }

    public static void logClick(Context context, String button) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, button);
        FirebaseAnalytics.getInstance(context).logEvent("click", bundle);
    }
}
