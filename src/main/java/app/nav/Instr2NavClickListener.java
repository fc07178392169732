/*
 * Handles a click on an Instr2 screen. When the interstitial ad is ready, it shows the ad and then
 * starts Instr1 for destination 0, or Instr4 for any other code.
 */
package app.nav;

import android.content.Intent;
import android.view.View;

import com.fenritec.gachauniversal.Instr1;
import com.fenritec.gachauniversal.Instr2;
import com.fenritec.gachauniversal.Instr4;

public final class Instr2NavClickListener implements View.OnClickListener {
    public final Instr2 activity;
    public final int destination;

    public Instr2NavClickListener(final Instr2 activity, final int destination) {
        this.destination = destination;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.destination) {
            case 0:
                if (activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd();
                    activity.startActivity(new Intent(activity, Instr1.class));
                }
                break;
            // Any code other than 0 comes here; an ad that is not ready means the click has no
            // effect.
            default:
                if (activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd();
                    activity.startActivity(new Intent(activity, Instr4.class));
                }
                break;
        }
    }
}
