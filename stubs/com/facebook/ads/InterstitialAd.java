// Stand-in for the Audience Network SDK's InterstitialAd: an ad service is not rebuilt here, so
// no ad ever loads, isAdLoaded stays false and no listener is called; the
// listener it is given is kept, as the SDK keeps it.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    public void destroy() {
    }
}
