/*
 * Maps a destination code, fixed at construction, to a click action. Codes 0 to 3 cast the host to
 * Instr2, Instr3, Instr5 or Instr6 and proceed only when that host's interstitial ad is ready:
 * they show the ad, then start Mainactivity, Instr4, Mainactivity or Instr1 respectively. Any
 * other code starts Instr1 from a Mainactivity host directly.
 */
package nav;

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

public final class MenuNavClickListener implements View.OnClickListener {
    /**
     * Stored as Object and cast per branch, so the host's actual type must fit its code or the
     * click throws ClassCastException.
     */
    public final Object activity;
    public final int destination;

    public MenuNavClickListener(final AppCompatActivity activity, final int destination) {
        this.destination = destination;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.destination) {
            case 0:
                if (((Instr2) activity).interstitialAd.isReady()) {
                    ((Instr2) activity).interstitialAd.showAd();
                    ((Instr2) activity).startActivity(new Intent((Instr2) activity, Mainactivity.class));
                }
                break;
            case 1:
                // Destination 1 traced: an Instr3 host with a ready ad shows it and opens Instr4;
                // otherwise the click does nothing.
                if (((Instr3) activity).interstitialAd.isReady()) {
                    ((Instr3) activity).interstitialAd.showAd();
                    ((Instr3) activity).startActivity(new Intent((Instr3) activity, Instr4.class));
                }
                break;
            case 2:
                if (((Instr5) activity).interstitialAd.isReady()) {
                    ((Instr5) activity).interstitialAd.showAd();
                    ((Instr5) activity).startActivity(new Intent((Instr5) activity, Mainactivity.class));
                }
                break;
            case 3:
                if (((Instr6) activity).interstitialAd.isReady()) {
                    ((Instr6) activity).interstitialAd.showAd();
                    ((Instr6) activity).startActivity(new Intent((Instr6) activity, Instr1.class));
                }
                break;
            // The only branch without an ad check, so it always opens Instr1.
            default:
                ((Mainactivity) activity).startActivity(new Intent((Mainactivity) activity, Instr1.class));
                break;
        }
    }
}
