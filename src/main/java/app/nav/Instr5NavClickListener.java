/*
 * Handles a click on an Instr5 screen. If the interstitial ad is ready, it shows the ad and then
 * starts Instr4 for destination 0, or Instr2 for any other code.
 */
package app.nav;

import android.content.Intent;
import android.view.View;

import com.fenritec.gachauniversal.Instr2;
import com.fenritec.gachauniversal.Instr4;
import com.fenritec.gachauniversal.Instr5;

public final class Instr5NavClickListener implements View.OnClickListener {
    public final Instr5 activity;
    public final int destination;

    public Instr5NavClickListener(final Instr5 activity, final int destination) {
        this.destination = destination;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.destination) {
            case 0:
                if (activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd();
                    activity.startActivity(new Intent(activity, Instr4.class));
                }
                break;
            // Any code except 0 comes here; with no ready ad, the click leaves the user on the
            // current screen.
            default:
                if (activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd();
                    activity.startActivity(new Intent(activity, Instr2.class));
                }
                break;
        }
    }
}
