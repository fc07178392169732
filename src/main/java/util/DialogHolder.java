package util;

import android.app.Activity;
import android.app.ProgressDialog;

import com.fenritec.gachauniversal.R;

/**
 * Holds an instruction screen's loading dialog. Built at field initialisation, so the constructor
 * only keeps the activity; show() creates the dialog once the screen exists.
 */
public class DialogHolder {
    public final Activity activity;
    public ProgressDialog dialog;

    public DialogHolder(final Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call makes a new dialog and replaces the field, so only the latest dialog can be
     * reached through it.
     */
    public void show() {
        dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(R.string.loading));
        dialog.show();
    }
}
