/*
 * Drives the six instruction screens and the menu under Robolectric, checking each screen's button
 * targets, its guide text, and how its interstitial and native ads load, retry and reload. Network
 * state is switched with MenuScreenTest.goOffline and goOnline, which the ad loaders read on each
 * load. idle advances the main looper's clock so that scheduled retries run at known times. Ad
 * state is read by reflection, since the screens share field names but no type.
 */
package com.fenritec.gachauniversal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InstructionScreensTest {

    /**
     * Order matters: index i here matches column i + 1 of each TABLE row.
     */
    static final int[] BUTTONS = {R.id.button0, R.id.button1, R.id.button00, R.id.button11};

    /** Each screen, then where its button0, button1, button00 and button11 go (shared/JOBS.md). */
    static final Class<?>[][] TABLE = {
        {Instr1.class, Mainactivity.class, Instr2.class, Mainactivity.class, Instr3.class},
        {Instr2.class, Instr1.class, Instr3.class, Mainactivity.class, Instr4.class},
        {Instr3.class, Instr2.class, Instr4.class, Mainactivity.class, Instr5.class},
        {Instr4.class, Instr3.class, Instr5.class, Mainactivity.class, Instr6.class},
        {Instr5.class, Instr4.class, Instr6.class, Mainactivity.class, Instr2.class},
        {Instr6.class, Instr5.class, Instr1.class, Mainactivity.class, Instr3.class},
    };

    /**
     * Unlike TABLE, this includes Mainactivity, which has the same retry and interstitial fields
     * but no loading dialog; it stays first so that no earlier screen's dialog is the latest one
     * when it is checked.
     */
    static final Class<?>[] SCREENS = {Mainactivity.class, Instr1.class, Instr2.class, Instr3.class, Instr4.class, Instr5.class, Instr6.class};

    static Activity open(Class<?> screen) {
        return Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
    }

    /** The screens hold their ad state in public fields of the same names, with no common type. */
    static Object field(Activity screen, String name) throws ReflectiveOperationException {
        // getField finds only public fields, so a screen without the name throws
        // NoSuchFieldException and fails the test.
        return screen.getClass().getField(name).get(screen);
    }

    static void idle(long millis) {
        // Moves the paused main looper's clock forward by millis and runs every task that falls
        // due in that span, such as a delayed load retry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void showsItsGuideTextRenderedFromHtml() {
        Instr3 screen = (Instr3) open(Instr3.class);
        String shown = ((TextView) screen.findViewById(R.id.textView3)).getText().toString();

        // The rendered text must start with the guide's words and hold no "<", which shows the
        // HTML was parsed rather than shown as markup.
        assertTrue(shown, shown.startsWith("Step 3: Pick a banner"));
        assertFalse(shown, shown.contains("<"));
    }

    @Test
    public void eachButtonShowsTheAdThenOpensItsScreen() {
        for (Class<?>[] row : TABLE) {
            Activity screen = open(row[0]);
            for (int i = 0; i < BUTTONS.length; i++) {
                screen.findViewById(BUTTONS[i]).performClick();
                Intent next = shadowOf(screen).getNextStartedActivity();
                // getNextStartedActivity also removes the intent it returns, so each click is
                // checked alone; for example, Instr5's button11 (i = 3) must open row[4], Instr2.
                assertEquals(row[0].getSimpleName() + " button " + i, row[i + 1].getName(), next.getComponent().getClassName());
            }
        }
    }

    @Test
    public void withNoAdReadyAClickOpensNothing() {
        // While offline every interstitial load fails, so no ad is ready when the buttons are
        // clicked.
        MenuScreenTest.goOffline();
        for (Class<?>[] row : TABLE) {
            Activity screen = open(row[0]);
            for (int id : BUTTONS) {
                screen.findViewById(id).performClick();
                assertNull(row[0].getSimpleName(), shadowOf(screen).getNextStartedActivity());
            }
        }
    }

    @Test
    public void failedLoadsRetryWithBackoffUntilOneLoads() throws ReflectiveOperationException {
        // Keeps the network that was active at the start, so goOnline can restore it after each
        // screen.
        NetworkInfo online = MenuScreenTest.goOffline();
        for (Class<?> screenClass : SCREENS) {
            MenuScreenTest.goOffline();
            // Created only, so that no frame moves the clock past the load in onCreate.
            Activity screen = Robolectric.buildActivity(screenClass.asSubclass(Activity.class)).create().get();
            Dialog loading = ShadowDialog.getLatestDialog();
            boolean instruction = !(screen instanceof Mainactivity);
            // Each step idles step[0] ms and then expects failedLoadCount to equal step[1]: the
            // load in onCreate fails at once (1), the first retry fails at 2000 ms (2), and the
            // second fails at 2000 + 4000 = 6000 ms (3); being 1 ms short of either retry changes
            // nothing.
            for (int[] step : new int[][] {{0, 1}, {1999, 1}, {1, 2}, {3999, 2}, {1, 3}}) {
                idle(step[0]);
                assertEquals(screenClass.getSimpleName(), step[1], field(screen, "failedLoadCount"));
            }
            // While loads keep failing, the instruction screens show the loading dialog and the
            // menu shows none.
            assertEquals(instruction, loading != null && loading.isShowing());

            MenuScreenTest.goOnline(online);
            // 8000 ms more covers the next retry if its delay doubles again, and that load now
            // succeeds, which resets the count and dismisses the dialog.
            idle(8000);
            assertEquals(0, field(screen, "failedLoadCount"));
            assertTrue(((MaxInterstitialAd) field(screen, "interstitialAd")).isReady());
            assertFalse(loading != null && loading.isShowing());
        }
    }

    @Test
    public void aClosedScreenDropsItsPendingRetry() throws ReflectiveOperationException {
        MenuScreenTest.goOffline();
        for (Class<?> screenClass : new Class<?>[] {Instr2.class, Instr3.class, Instr4.class}) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screenClass.asSubclass(Activity.class)).create();
            controller.destroy();
            // 64 s is far beyond the 2 s and 4 s delays traced above, so any retry still pending
            // after destroy would push the count past 1.
            idle(64000);
            assertEquals(screenClass.getSimpleName(), 1, field(controller.get(), "failedLoadCount"));
        }
    }

    @Test
    public void aShownOrFailedAdLoadsTheNextOne() throws ReflectiveOperationException {
        NetworkInfo online = MenuScreenTest.goOffline();
        for (Class<?> screenClass : SCREENS) {
            MenuScreenTest.goOffline();
            Activity screen = open(screenClass);
            MaxInterstitialAd interstitial = (MaxInterstitialAd) field(screen, "interstitialAd");
            MenuScreenTest.goOnline(online);

            // The ad is not ready, so showAd reports a display failure, and the screen has to load
            // again, which now succeeds online.
            interstitial.showAd();
            assertTrue(screenClass.getSimpleName() + " after a display failure", interstitial.isReady());
            // The ad is now ready, so showAd displays and hides it and clears ready; only a new
            // load after the hide lets this check pass.
            interstitial.showAd();
            assertTrue(screenClass.getSimpleName() + " after an ad closed", interstitial.isReady());
        }
    }

    @Test
    public void aNewNativeAdReplacesTheLastOne() throws ReflectiveOperationException {
        for (Class<?>[] row : TABLE) {
            Activity screen = open(row[0]);
            FrameLayout container = screen.findViewById(R.id.native_ad_layout);
            // No goOffline runs here, so the default connected network lets setup load a native ad
            // and place exactly one view.
            assertEquals(1, container.getChildCount());
            View first = container.getChildAt(0);
            assertTrue(first instanceof MaxNativeAdView);
            Object firstAd = field(screen, "nativeAd");

            ((MaxNativeAdLoader) field(screen, "nativeAdLoader")).loadAd();

            // Loading again through the same loader must swap in a new view and ad rather than add
            // a second child.
            assertEquals(1, container.getChildCount());
            assertNotSame(first, container.getChildAt(0));
            assertNotSame(firstAd, field(screen, "nativeAd"));
        }
    }
}
