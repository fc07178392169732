/*
 * Shows native ads for an Instr5 screen in the supplied container. The activity's nativeAd field
 * holds the current ad. On each load the previous ad is destroyed through the activity's
 * nativeAdLoader, replaced in the field, and its view is swapped for the new one in the container.
 */
package app.nav;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.fenritec.gachauniversal.Instr5;

/**
 * Native ad listener for Instr5. It holds a single current ad in the activity's nativeAd field.
 */
public class Instr5NativeAdListener extends MaxNativeAdListener {
    public final FrameLayout container;
    public final Instr5 activity;

    public Instr5NativeAdListener(final Instr5 activity, final FrameLayout container) {
        super();
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView maxNativeAdView, final MaxAd ad) {
        // Cleanup if we already showed an ad
        if (this.activity.nativeAd != null) {
            // Destroying before the assignment below matters, since afterwards nothing here refers
            // to the old ad.
            this.activity.nativeAdLoader.destroy(this.activity.nativeAd);
        }

        this.activity.nativeAd = ad;
        // Removing the old views keeps a single ad view in the container.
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
