/*
 * Dialog button handler that either opens this app's store page or, when openStore is false and
 * finishActivity is true, finishes the activity. The dialog is cancelled afterwards.
 */
package app.config;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class RateAppListener implements View.OnClickListener {
    public final boolean openStore;
    public final Activity activity;
    public final boolean finishActivity;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        boolean openStore = this.openStore;
        Activity activity = this.activity;
        boolean finishActivity = this.finishActivity;
        AlertDialog dialog = this.dialog;
        if (openStore) {
            String packageName = activity.getPackageName();
            try {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id="
                        + packageName)));
            } catch (ActivityNotFoundException ex) {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        } else if (finishActivity) {
            // Any exception from finish() is printed and swallowed so the dialog cancel below
            // still runs.
            try {
                activity.finish();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        dialog.cancel();
    }

    public RateAppListener(boolean openStore, Activity activity, boolean finishActivity,
                           AlertDialog dialog) {
        this.openStore = openStore;
        this.activity = activity;
        this.finishActivity = finishActivity;
        this.dialog = dialog;
    }
}
