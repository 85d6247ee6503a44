// Stand-in for the Audience Network SDK's AdListener: the callbacks every ad listener has. Ads
// never load here, so the stand-ins call none of them.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
