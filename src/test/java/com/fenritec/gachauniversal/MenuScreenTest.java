/*
 * Checks the menu screen under Robolectric: its orientation, its button labels and targets, its
 * interstitial, and its connectivity receiver. goOffline and goOnline switch the shadow
 * ConnectivityManager's active network, and InstructionScreensTest uses them too. The ad loaders
 * and ConnectivityReceiver read that network on each call.
 */
package com.fenritec.gachauniversal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuScreenTest {

    static NetworkInfo goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        // A null active network is what ConnectivityReceiver and the ad loaders treat as offline;
        // the earlier info is returned so goOnline can restore it.
        shadowOf(manager).setActiveNetworkInfo(null);
        return online;
    }

    static void goOnline(NetworkInfo online) {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(online);
    }

    @Test
    public void startsInPortraitWithThreeButtonsAndLoadsAnInterstitial() {
        Mainactivity menu = Robolectric.buildActivity(Mainactivity.class).setup().get();

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, menu.getRequestedOrientation());
        assertEquals("Step 1", menu.firstButton.getText().toString());
        assertEquals("Menu", menu.secondButton.getText().toString());
        assertEquals("Step 2", menu.thirdButton.getText().toString());
        // No goOffline runs here, so the default connected network lets the interstitial load
        // during setup.
        assertTrue(menu.interstitialAd.isReady());
    }

    @Test
    public void buttonsOpenTheirScreensWithNoAdReady() {
        goOffline();
        Mainactivity menu = Robolectric.buildActivity(Mainactivity.class).setup().get();
        // Unlike the instruction screens, the menu must still open each target while its
        // interstitial is not ready.
        assertFalse(menu.interstitialAd.isReady());

        menu.firstButton.performClick();
        assertEquals(Instr1.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.secondButton.performClick();
        assertEquals(Mainactivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.thirdButton.performClick();
        assertEquals(Instr2.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void watchesTheConnectionWhileStarted() {
        ActivityController<Mainactivity> controller = Robolectric.buildActivity(Mainactivity.class).setup();
        Mainactivity menu = controller.get();
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        assertTrue(application.hasReceiverForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)));

        menu.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is delivered through the main looper, so the looper is idled before the
        // toast is checked; while still connected, no toast appears.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());

        goOffline();
        menu.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // Once offline, the receiver finds no active network and shows its toast.
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());

        controller.stop();
        // Stopping must unregister the receiver, so later broadcasts no longer reach it.
        assertFalse(application.hasReceiverForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)));
    }
}
