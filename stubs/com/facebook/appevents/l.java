// Stand-in for the Facebook SDK's app-events activation (obfuscated as l.a): a no-op, since the
// real one reports to its maker's servers.
package com.facebook.appevents;

import android.app.Application;

public class l {
    public static void a(Application application) {
    }
}
