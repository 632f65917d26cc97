/*
 * Requests a download link for the MediaItem at position in files when the view is clicked. It
 * builds a DownloadLinkBody from a fixed file URL prefix joined to the item's key plus the session
 * token. It sends that body under the session id through the activity-scoped
 * FileOperationsViewModel. It then observes that view model's downloadLink with a
 * DownloadLinkResultObserver. The dialog goes to that observer, because this listener never closes
 * it itself.
 */
package app.config;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.event.MediaItem;
import app.viewmodel.FileOperationsViewModel;
import com.misalio.model.DownloadLinkBody;

import java.util.ArrayList;

public final class AltDownloadClickListener implements View.OnClickListener {

    public final FragmentActivity activity;

    public final ArrayList files;

    public final int position;

    public final Preferences session;

    public final AlertDialog dialog;

    public AltDownloadClickListener(FragmentActivity activity, ArrayList files, int position, Preferences session, AlertDialog dialog) {
        this.activity = activity;
        this.files = files;
        this.position = position;
        this.session = session;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.activity;
        ArrayList files = this.files;
        int position = this.position;
        Preferences session = this.session;
        AlertDialog dialog = this.dialog;
        FileOperationsViewModel viewModel = new ViewModelProvider(activity).get(FileOperationsViewModel.class);
        viewModel.initRepository();
        // position must be a valid index into files, and that element must be a MediaItem, or the
        // get call or the cast throws.
        String link = new StringBuilder("https://www.files.example/file/").append(((MediaItem) files.get(position)).getKey()).toString();
        final DownloadLinkBody downloadLinkBody = new DownloadLinkBody(link, session.getToken(), "", 0);
        viewModel.getDownloadLink(session.getSessionId(), downloadLinkBody);
        viewModel.downloadLink.observe(activity, new DownloadLinkResultObserver(activity, dialog));
    }
}
