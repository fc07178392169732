package app.nav;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.fenritec.gachauniversal.Instr4;

/**
 * Native ad listener for Instr4. Only the most recent ad is retained, in the activity's nativeAd
 * field.
 */
public class Instr4NativeAdListener extends MaxNativeAdListener {
    public final FrameLayout container;
    public final Instr4 activity;

    public Instr4NativeAdListener(final Instr4 activity, final FrameLayout container) {
        super();
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView maxNativeAdView, final MaxAd ad) {
        // Cleanup if we already showed an ad
        if (this.activity.nativeAd != null) {
            this.activity.nativeAdLoader.destroy(this.activity.nativeAd);
        }

        // This reference is what the next load uses to destroy the ad.
        this.activity.nativeAd = ad;
        // The container is cleared before the new view is added, so only one ad shows.
        this.container.removeAllViews();
        this.container.addView(maxNativeAdView);
    }

    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {
    }
}
