// Stand-in for the ad SDK (AppLovin MAX), which no registry here serves: see README.md.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/** Callbacks of a native ad loader; each does nothing until overridden. */
public class MaxNativeAdListener {
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
    }

    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    public void onNativeAdClicked(final MaxAd ad) {
    }
}
