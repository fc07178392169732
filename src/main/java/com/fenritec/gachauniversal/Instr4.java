package com.fenritec.gachauniversal;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.nav.ActivityNavClickListener;
import app.nav.DualNavClickListener;
import app.nav.Instr4NavClickListener;
import app.nav.Instr4NativeAdListener;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import java.util.concurrent.TimeUnit;

import util.DialogHolder;

/**
 * Fourth instruction screen. It has the same ad and retry logic as the other instruction screens,
 * with its own layout, text and navigation targets.
 */
public class Instr4 extends AppCompatActivity implements MaxAdListener, MaxAdViewAdListener {
    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;
    public Button fourthButton;

    // Native Ad Properties
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;

    /**
     * Built at field initialisation, so the holder gets this activity before onCreate has run.
     */
    public final DialogHolder dialogHolder = new DialogHolder(this);

    // Interstitial Ad Properties
    public MaxInterstitialAd interstitialAd;
    public int failedLoadCount;
    // Runs the delayed load retries, so that onDestroy can drop a pending one.
    public final Handler retryHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Locks the screen to portrait before the layout is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.in4);

        // Native Ad Initial Run
        FrameLayout nativeAdLayout = findViewById(R.id.native_ad_layout);
        // The same native ad unit id is used on every instruction screen.
        nativeAdLoader = new MaxNativeAdLoader("edb1aea0b1d05f7e", this);
        nativeAdLoader.setNativeAdListener(new Instr4NativeAdListener(this, nativeAdLayout));

        // Load the first ad
        nativeAdLoader.loadAd();

        // These ids must exist in layout in4, or the listener calls below throw a
        // NullPointerException.
        this.firstButton = findViewById(R.id.button0);
        this.secondButton = findViewById(R.id.button1);

        TextView guideText = findViewById(R.id.textView4);
        guideText.setText(Html.fromHtml(getString (R.string.walk4)));

        // The dialog stays up until the first interstitial load succeeds, because only onAdLoaded
        // dismisses it.
        dialogHolder.show();

        // The index passed to each listener selects the target, so changing it changes where the
        // button goes.
        firstButton.setOnClickListener(new Instr4NavClickListener(this, 0));
        secondButton.setOnClickListener(new DualNavClickListener(this, 2));

        this.thirdButton = findViewById(R.id.button00);
        this.fourthButton = findViewById(R.id.button11);

        thirdButton.setOnClickListener(new ActivityNavClickListener(this, 2));
        fourthButton.setOnClickListener(new Instr4NavClickListener(this, 1));

        // This interstitial ad unit id is shared with the main screen and the other instruction
        // screens.
        interstitialAd = new MaxInterstitialAd("a4021f15b3af903d",this);
        interstitialAd.setListener(this);

        // Load the first ad
        interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(final MaxAd ad)
    {
        // Interstitial ad is ready to be shown.

        // Reset retry attempt
        failedLoadCount = 0;
        // Dismissed on every successful load, including reloads after an ad is closed.
        dialogHolder.dialog.dismiss();
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        // Interstitial ad failed to load
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)

        failedLoadCount++;

        // The exponent is capped at 6. For example, count 1 gives 2 s, 3 gives 8 s, and 6 or more
        // gives 64 s (64000 ms).
        long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, failedLoadCount)));
        // The retry stays pending until it runs or onDestroy drops it.
        retryHandler.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                interstitialAd.loadAd();
            }
        }, retryDelay);
    }

    /**
     * The counter is left unchanged here, so a display failure does not affect the backoff.
     */
    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
    {
        // Interstitial ad failed to display. Load the next ad.
        interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {}
    @Override
    public void onAdClicked(final MaxAd ad) {}

    /**
     * Preloading here means an ad is ready the next time one is shown.
     */
    @Override
    public void onAdHidden(final MaxAd ad)
    {
        // Interstitial Ad is hidden. Pre-load the next ad.
        interstitialAd.loadAd();

    }
    @Override
    public void onAdExpanded(MaxAd ad){}
    @Override
    public void onAdCollapsed(MaxAd ad){}

    @Override
    public void onDestroy() {
        // Drops a pending load retry and releases the ads, so that none of them outlives the screen.
        retryHandler.removeCallbacksAndMessages(null);
        interstitialAd.destroy();
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
        }
        nativeAdLoader.destroy();
        super.onDestroy();
    }

}
