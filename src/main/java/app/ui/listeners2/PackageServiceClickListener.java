/*
 * Click handler that opens a fixed web page with an ACTION_VIEW intent from the photo settings
 * fragment's activity, then cancels the dialog.
 */
package app.ui.listeners2;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.misalio.view.fragments.PhotoSettingFragment;

public final class PackageServiceClickListener implements View.OnClickListener {
    public final PhotoSettingFragment fragment;
    public final AlertDialog dialog;

    public PackageServiceClickListener(PhotoSettingFragment fragment, AlertDialog alertDialog) {
        super();
        this.fragment = fragment;
        this.dialog = alertDialog;
    }

    @java.lang.Override
    public final void onClick(View view) {
        // If no app can handle the intent, startActivity throws and the exception is logged. The
        // dialog then stays open, because cancel comes after that call.
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://www.filehost.example/site/contact/package-service"));
            fragment.getActivity().startActivity(intent);
            dialog.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
