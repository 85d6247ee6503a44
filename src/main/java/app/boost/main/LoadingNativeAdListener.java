/*
 * Places the loading screen's first native banner ad into native_ad_container once it loads;
 * errors and other events are ignored, so the container stays as it was.
 */
package app.boost.main;

import android.view.View;
import android.widget.LinearLayout;

import com.dalvevan.memory.rambooster.LoadingActivity;
import com.dalvevan.memory.rambooster.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAdView;

public class LoadingNativeAdListener implements NativeAdListener {
    public final LoadingActivity activity;

    public LoadingNativeAdListener(LoadingActivity activity) {
        this.activity = activity;
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
        // Renders activity.nativeBannerAd rather than the callback's ad, so that field must hold
        // the ad this listener watches; each load adds one more view.
        View adView = NativeBannerAdView.render(activity, activity.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120);
        LinearLayout nativeAdContainer = activity.findViewById(R.id.native_ad_container);
        nativeAdContainer.addView(adView);
    }

    public void onAdClicked(Ad ad) {
    }

    public void onMediaDownloaded(Ad ad) {

    }

    public void onLoggingImpression(Ad ad) {

    }
}
