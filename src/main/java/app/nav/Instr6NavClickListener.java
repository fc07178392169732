/*
 * Handles a click on an Instr6 screen. When the interstitial ad is ready, it shows the ad and then
 * opens Instr5 for destination 0, or Instr3 for any other value.
 */
package app.nav;

import android.content.Intent;
import android.view.View;

import com.fenritec.gachauniversal.Instr3;
import com.fenritec.gachauniversal.Instr5;
import com.fenritec.gachauniversal.Instr6;

public final class Instr6NavClickListener implements View.OnClickListener {
    public final Instr6 activity;
    public final int destination;

    public Instr6NavClickListener(final Instr6 activity, final int destination) {
        this.destination = destination;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.destination) {
            case 0:
                if (activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd();
                    activity.startActivity(new Intent(activity, Instr5.class));
                }
                break;
            // Every code other than 0 lands here; if the ad is not ready, the click is ignored.
            default:
                if (activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd();
                    activity.startActivity(new Intent(activity, Instr3.class));
                }
                break;
        }
    }
}
