// Stand-in for the Facebook SDK's initialisation: a no-op, since the real one signs in to its
// maker's servers.
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }
}
