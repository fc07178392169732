// Stand-in for the ad SDK (AppLovin MAX), which no registry here serves: see README.md.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/**
 * Loads a native ad at once while the device has a connected network, and fails without one.
 */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(final String adUnitId, final Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(final MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Calls back before returning, unlike the real SDK, which loads asynchronously.
     */
    public void loadAd() {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd());
        } else {
            listener.onNativeAdLoadFailed(adUnitId, new MaxError());
        }
    }

    /** The stand-in's ads hold nothing to release. */
    public void destroy(final MaxAd ad) {
    }

    /** Nor does the stand-in's loader. */
    public void destroy() {
    }
}
