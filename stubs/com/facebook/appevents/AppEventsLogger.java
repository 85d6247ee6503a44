// Stand-in for the Facebook SDK's app-events activation: a no-op, since the real one reports to
// its maker's servers.
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {
    public static void activateApp(Application application) {
    }
}
