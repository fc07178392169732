/*
 * Handles a click on an Instr3 screen. If the interstitial ad is ready, it shows the ad and then
 * opens Instr2 for destination 0, or Instr5 for any other value.
 */
package app.nav;

import android.content.Intent;
import android.view.View;

import com.fenritec.gachauniversal.Instr2;
import com.fenritec.gachauniversal.Instr3;
import com.fenritec.gachauniversal.Instr5;

public final class Instr3NavClickListener implements View.OnClickListener {
    public final Instr3 activity;
    public final int destination;

    public Instr3NavClickListener(final Instr3 activity, final int destination) {
        this.destination = destination;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.destination) {
            case 0:
                if (activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd();
                    activity.startActivity(new Intent(activity, Instr2.class));
                }
                break;
            // Every nonzero code takes this branch; when the ad is not ready, no activity starts.
            default:
                if (activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd();
                    activity.startActivity(new Intent(activity, Instr5.class));
                }
                break;
        }
    }
}
