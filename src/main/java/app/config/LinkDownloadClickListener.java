/*
 * Requests a download link for a single MediaItem when clicked and observes the result with a
 * PlayVideoListener bound to the activity and dialog. The link body combines a fixed file URL
 * prefix and the item's key with the session token. It goes out under the session id through the
 * activity-scoped FileOperationsViewModel.
 */
package app.config;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.event.MediaItem;
import app.viewmodel.FileOperationsViewModel;
import com.misalio.model.DownloadLinkBody;

public final class LinkDownloadClickListener implements View.OnClickListener {

    public final FragmentActivity activity;

    public final MediaItem file;

    public final Preferences session;

    public final AlertDialog dialog;

    public LinkDownloadClickListener(FragmentActivity activity, MediaItem file, Preferences session, AlertDialog dialog) {
        this.activity = activity;
        this.file = file;
        this.session = session;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.activity;
        MediaItem file = this.file;
        Preferences session = this.session;
        AlertDialog dialog = this.dialog;
        // ViewModelProvider keyed on the activity hands back the same view model to every listener
        // of that activity, so downloadLink is shared.
        FileOperationsViewModel viewModel = new ViewModelProvider(activity).get(FileOperationsViewModel.class);
        viewModel.initRepository();
        final DownloadLinkBody downloadLinkBody = new DownloadLinkBody(new StringBuilder("https://www.files.example/file/").append(file.getKey()).toString(), session.getToken(), "", 0);
        // setUrl gets the same prefix-plus-key string that was already passed to the constructor.
        downloadLinkBody.setUrl(new StringBuilder("https://www.files.example/file/").append(file.getKey()).toString());
        viewModel.getDownloadLink(session.getSessionId(), downloadLinkBody);
        viewModel.downloadLink.observe(activity, new PlayVideoListener(activity, dialog));
    }
}
