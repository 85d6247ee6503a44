/*
 * Places the boost screen's first native banner ad into native_ad_container once it loads; errors
 * and other events are ignored, so the container stays as it was.
 */
package app.boost.main;

import android.view.View;
import android.widget.LinearLayout;

import com.dalvevan.memory.rambooster.ProcessBoost;
import com.dalvevan.memory.rambooster.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAdView;

public class ProcessBoostNativeAdListener implements NativeAdListener {
    public final ProcessBoost boost;

    public ProcessBoostNativeAdListener(ProcessBoost boost) {
        this.boost = boost;
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
        // Renders boost.nativeAd rather than the callback's ad, so that field must hold the ad
        // this listener watches; each load adds one more view.
        View adView = NativeBannerAdView.render(boost, boost.nativeAd, NativeBannerAdView.Type.HEIGHT_120);
        LinearLayout nativeAdContainer = boost.findViewById(R.id.native_ad_container);
        nativeAdContainer.addView(adView);
    }

    public void onAdClicked(Ad ad) {
    }

    public void onMediaDownloaded(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}
