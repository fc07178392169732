/*
 * Shows native ads for an Instr3 screen inside the given container. The activity's nativeAd field
 * is the shared state. Each load destroys the previous ad through the activity's nativeAdLoader,
 * stores the new ad, and swaps the container's content for the new view.
 */
package app.nav;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.fenritec.gachauniversal.Instr3;

/**
 * Native ad listener for Instr3. At most one ad is kept, in the activity's nativeAd field.
 */
public class Instr3NativeAdListener extends MaxNativeAdListener {
    public final FrameLayout container;
    public final Instr3 activity;

    public Instr3NativeAdListener(final Instr3 activity, final FrameLayout container) {
        super();
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView maxNativeAdView, final MaxAd ad) {
        // Cleanup if we already showed an ad
        if (this.activity.nativeAd != null) {
            // The old ad must be destroyed here, because the next line overwrites the only
            // reference this code keeps to it.
            this.activity.nativeAdLoader.destroy(this.activity.nativeAd);
        }

        this.activity.nativeAd = ad;
        // Clearing first leaves exactly one ad view in the container after each load.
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
