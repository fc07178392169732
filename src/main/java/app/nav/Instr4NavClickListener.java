/*
 * Handles a click on an Instr4 screen. When the interstitial ad reports ready, it shows it and
 * then opens Instr3 for destination 0, or Instr6 for any other code.
 */
package app.nav;

import android.content.Intent;
import android.view.View;

import com.fenritec.gachauniversal.Instr3;
import com.fenritec.gachauniversal.Instr4;
import com.fenritec.gachauniversal.Instr6;

public final class Instr4NavClickListener implements View.OnClickListener {
    public final Instr4 activity;
    public final int destination;

    public Instr4NavClickListener(final Instr4 activity, final int destination) {
        this.destination = destination;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.destination) {
            case 0:
                if (activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd();
                    activity.startActivity(new Intent(activity, Instr3.class));
                }
                break;
            // Codes other than 0, negatives included, lead here; a click while the ad is not ready
            // does nothing.
            default:
                if (activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd();
                    activity.startActivity(new Intent(activity, Instr6.class));
                }
                break;
        }
    }
}
