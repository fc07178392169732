/*
 * Picks a navigation target from the destination code set at construction and runs it on click.
 * Codes 0 to 3 cast the host to Instr1, Instr3, Instr4 or Instr6, and only when that host's
 * interstitial ad is ready do they show the ad and start the next activity. Any other code starts
 * Mainactivity from a Mainactivity host without checking an ad.
 */
package app.nav;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenritec.gachauniversal.Instr1;
import com.fenritec.gachauniversal.Instr2;
import com.fenritec.gachauniversal.Instr3;
import com.fenritec.gachauniversal.Instr4;
import com.fenritec.gachauniversal.Instr5;
import com.fenritec.gachauniversal.Instr6;
import com.fenritec.gachauniversal.Mainactivity;

public final class DualNavClickListener implements View.OnClickListener {
    /**
     * Typed as Object and cast in each branch, so passing a host whose type differs from what its
     * code expects throws ClassCastException on click.
     */
    public final Object activity;
    public final int destination;

    public DualNavClickListener(final AppCompatActivity activity, final int destination) {
        this.destination = destination;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.destination) {
            case 0:
                if (((Instr1) activity).interstitialAd.isReady()) {
                    ((Instr1) activity).interstitialAd.showAd();
                    ((Instr1) activity).startActivity(new Intent((Instr1) activity, Instr2.class));
                }
                break;
            case 1:
                if (((Instr3) activity).interstitialAd.isReady()) {
                    ((Instr3) activity).interstitialAd.showAd();
                    ((Instr3) activity).startActivity(new Intent((Instr3) activity, Mainactivity.class));
                }
                break;
            case 2:
                // Destination 2 traced: an Instr4 host with a ready ad shows it, then opens
                // Instr5; with the ad not ready, nothing opens.
                if (((Instr4) activity).interstitialAd.isReady()) {
                    ((Instr4) activity).interstitialAd.showAd();
                    ((Instr4) activity).startActivity(new Intent((Instr4) activity, Instr5.class));
                }
                break;
            case 3:
                if (((Instr6) activity).interstitialAd.isReady()) {
                    ((Instr6) activity).interstitialAd.showAd();
                    ((Instr6) activity).startActivity(new Intent((Instr6) activity, Mainactivity.class));
                }
                break;
            default:
                ((Mainactivity) activity).startActivity(new Intent((Mainactivity) activity, Mainactivity.class));
                break;
        }
    }
}
