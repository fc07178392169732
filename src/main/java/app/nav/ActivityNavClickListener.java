/*
 * Routes a button click to a screen chosen by the destination code given at construction. Codes 0
 * to 3 each expect a specific host activity type and cast to it. Only when that host's
 * interstitial ad reports ready does the click show the ad and then start the target activity. Any
 * other code starts Instr2 from a Mainactivity host with no ad step.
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

public final class ActivityNavClickListener implements View.OnClickListener {
    /**
     * Held as Object and cast in each case, so its runtime type must match the destination code or
     * the cast throws ClassCastException.
     */
    public final Object activity;
    public final int destination;

    public ActivityNavClickListener(final AppCompatActivity activity, final int destination) {
        this.destination = destination;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.destination) {
            case 0:
                // Destination 0 needs an Instr1 host and leads to Mainactivity; if the ad is not
                // ready, the click does nothing.
                if (((Instr1) activity).interstitialAd.isReady()) {
                    ((Instr1) activity).interstitialAd.showAd();
                    ((Instr1) activity).startActivity(new Intent((Instr1) activity, Mainactivity.class));
                }
                break;
            case 1:
                if (((Instr2) activity).interstitialAd.isReady()) {
                    ((Instr2) activity).interstitialAd.showAd();
                    ((Instr2) activity).startActivity(new Intent((Instr2) activity, Instr3.class));
                }
                break;
            case 2:
                if (((Instr4) activity).interstitialAd.isReady()) {
                    ((Instr4) activity).interstitialAd.showAd();
                    ((Instr4) activity).startActivity(new Intent((Instr4) activity, Mainactivity.class));
                }
                break;
            case 3:
                if (((Instr5) activity).interstitialAd.isReady()) {
                    ((Instr5) activity).interstitialAd.showAd();
                    ((Instr5) activity).startActivity(new Intent((Instr5) activity, Instr6.class));
                }
                break;
            // The one branch that navigates without an ad check, so the click always opens Instr2.
            default:
                ((Mainactivity) activity).startActivity(new Intent((Mainactivity) activity, Instr2.class));
                break;
        }
    }
}
