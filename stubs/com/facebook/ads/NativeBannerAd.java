// Stand-in for the Audience Network SDK's NativeBannerAd: no ad ever loads and no listener is
// called; the listener it is given is kept, as the SDK keeps it.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd implements Ad {
    public NativeAdListener listener;

    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
