package app.nav;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.fenritec.gachauniversal.Instr2;

/**
 * Native ad listener for Instr2. It keeps only the newest ad, held in the activity's nativeAd
 * field.
 */
public class Instr2NativeAdListener extends MaxNativeAdListener {
    public final FrameLayout container;
    public final Instr2 activity;

    public Instr2NativeAdListener(final Instr2 activity, final FrameLayout container) {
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

        // Recording the new ad lets the next load destroy it.
        this.activity.nativeAd = ad;
        // The container is cleared first so only the latest ad view is visible.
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
