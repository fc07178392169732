package app.nav;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.fenritec.gachauniversal.Instr1;

/**
 * Places each loaded native ad into the container and keeps the activity's nativeAd field
 * pointing at the current one.
 */
public class Instr1NativeAdListener extends MaxNativeAdListener {
    public final FrameLayout container;
    public final Instr1 activity;

    public Instr1NativeAdListener(final Instr1 activity, final FrameLayout container) {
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

        // This must be stored before the next load, or the following callback cannot destroy it.
        this.activity.nativeAd = ad;
        // Old views are cleared so the container never shows two ad views.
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
