/*
 * Shows native ads for an Instr6 screen in the given container. The host's nativeAd field is
 * shared with this listener. Each loaded ad first causes the prior one to be destroyed via the
 * host's nativeAdLoader, then it is stored and its view replaces the container's contents.
 */
package app.nav;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.fenritec.gachauniversal.Instr6;

/**
 * Native ad listener for Instr6. Only the newest ad is kept, in the activity's nativeAd field.
 */
public class Instr6NativeAdListener extends MaxNativeAdListener {
    public final FrameLayout container;
    public final Instr6 activity;

    public Instr6NativeAdListener(final Instr6 activity, final FrameLayout container) {
        super();
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView maxNativeAdView, final MaxAd ad) {
        // Cleanup if we already showed an ad
        if (this.activity.nativeAd != null) {
            // This must run before the field is reassigned below, or the previous ad is no longer
            // reachable from this code.
            this.activity.nativeAdLoader.destroy(this.activity.nativeAd);
        }

        this.activity.nativeAd = ad;
        // Emptying the container first keeps only the newest ad view on screen.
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
