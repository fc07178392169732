/*
 * Handles a click on an Instr1 screen. When its interstitial ad is ready, it shows the ad and then
 * opens Mainactivity for destination 0, or Instr3 for any other value.
 */
package app.nav;

import android.content.Intent;
import android.view.View;

import com.fenritec.gachauniversal.Instr1;
import com.fenritec.gachauniversal.Instr3;
import com.fenritec.gachauniversal.Mainactivity;

public final class Instr1NavClickListener implements View.OnClickListener {
    public final Instr1 activity;
    public final int destination;

    public Instr1NavClickListener(final Instr1 activity, final int destination) {
        this.destination = destination;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.destination) {
            case 0:
                if (activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd();
                    activity.startActivity(new Intent(activity, Mainactivity.class));
                }
                break;
            // Every nonzero code, negative ones included, lands here; if the ad is not ready, the
            // click is ignored and no screen opens.
            default:
                if (activity.interstitialAd.isReady()) {
                    activity.interstitialAd.showAd();
                    activity.startActivity(new Intent(activity, Instr3.class));
                }
                break;
        }
    }
}
