package com.fenritec.gachauniversal;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.nav.ActivityNavClickListener;
import nav.MenuNavClickListener;
import app.nav.DualNavClickListener;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.concurrent.TimeUnit;

import util.ConnectivityReceiver;

/**
 * Entry screen with three navigation buttons, a connectivity receiver that is registered only
 * while the screen is started, and an interstitial ad with retry logic.
 */
public class Mainactivity extends AppCompatActivity implements MaxAdListener, MaxAdViewAdListener {

	public Button firstButton;
	public Button secondButton;
	public Button thirdButton;

	// Interstitial Ad Properties
	public  MaxInterstitialAd interstitialAd;
	public  int failedLoadCount;
	// Runs the delayed load retries, so that onDestroy can drop a pending one.
	public final Handler retryHandler = new Handler();

	// Checking Connection Properties
	public  ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

	public static final int defaultValue = 0;

	@Override
	@SuppressLint("ResourceAsColor")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		setContentView(R.layout.activity_main);

		// The button field names do not match the layout ids: firstButton is button1, secondButton
		// is button00 and thirdButton is button11.
		this.firstButton = findViewById(R.id.button1);
		this.secondButton = findViewById(R.id.button00);
		this.thirdButton = findViewById(R.id.button11);


		// Index 4 is passed to all three listeners on this screen, while the instruction screens
		// use 0 to 3.
		firstButton.setOnClickListener(new MenuNavClickListener(this, 4));
		secondButton.setOnClickListener(new DualNavClickListener(this, 4));
		thirdButton.setOnClickListener(new ActivityNavClickListener(this, 4));

		// This interstitial ad unit id is shared with every instruction screen.
		interstitialAd = new MaxInterstitialAd("a4021f15b3af903d",this);
		interstitialAd.setListener(this);

		// Load the first interstitialAd
		interstitialAd.loadAd();
	}

	@Override
	public void onStart() {
		// Registered in onStart and unregistered in onStop, so each start is paired with exactly
		// one stop. Unregistering a receiver that is not registered would throw.
		registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		super.onStart();
	}

	@Override
	public void onStop() {
		unregisterReceiver(connectivityReceiver);
		super.onStop();
	}


	/**
	 * Unlike the instruction screens, this screen has no dialog to dismiss, so it only resets the
	 * backoff.
	 */
	@Override
	public void onAdLoaded(final MaxAd ad)
	{
		// Interstitial ad is ready to be shown.

		// Reset retry attempt
		failedLoadCount = 0;
	}

	@Override
	public void onAdLoadFailed(final String adUnitId, final MaxError error)
	{
		// Interstitial ad failed to load
		// Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)

		failedLoadCount++;

		// The exponent is capped at 6. For example, count 1 gives 2 s, 2 gives 4 s, and 6 or more
		// gives 64 s (64000 ms).
		long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, failedLoadCount)));
		// The retry stays pending after onStop, until it runs or onDestroy drops it.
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
		// Interstitial ad failed to display. Load the next interstitialAd.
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
		// Interstitial Ad is hidden. Pre-load the next interstitialAd.
		interstitialAd.loadAd();

	}
	@Override
	public void onAdExpanded(MaxAd ad){}
	@Override
	public void onAdCollapsed(MaxAd ad){}

	@Override
	public void onDestroy() {
		// Drops a pending load retry and releases the interstitial, so that neither outlives the screen.
		retryHandler.removeCallbacksAndMessages(null);
		interstitialAd.destroy();
		super.onDestroy();
	}
}
