// Stand-in for the ad SDK (AppLovin MAX), which no registry here serves: see README.md.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A native ad's view: a plain placeholder, one solid block with the word "Ad". */
public class MaxNativeAdView extends TextView {
    public MaxNativeAdView(final Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.DKGRAY);
        setTextColor(Color.WHITE);
        setMinHeight((int) (96 * context.getResources().getDisplayMetrics().density));
    }
}
