/*
 * On click, requests a download link for a media item and hands the response to a separate
 * observer. The file URL is built by appending the item's key to a fixed base address, and the
 * request carries the session id and token read from the stored preferences.
 */
package app.config;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.misalio.model.DownloadLinkBody;

import app.event.MediaItem;
import app.support.FacebookParams;
import app.viewmodel.FileOperationsViewModel;

public final class DownloadLinkClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final MediaItem file;
    public final Preferences request;
    public final AlertDialog dialog;
    public DownloadLinkClickListener(FragmentActivity activity, MediaItem file, Preferences request, AlertDialog dialog) {
        this.activity = activity;
        this.file = file;
        this.request = request;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.activity;
        MediaItem file = this.file;
        Preferences request = this.request;
        AlertDialog dialog = this.dialog;
        // The view model is scoped to the activity, so repeated clicks reuse one instance and its
        // downloadLink LiveData.
        FileOperationsViewModel fileOperationsViewModel = new ViewModelProvider(activity).get(FileOperationsViewModel.class);
        fileOperationsViewModel.initRepository();
        // The last two body arguments are fixed at an empty string and 0.
        DownloadLinkBody body = new DownloadLinkBody(FacebookParams
                .appendKey(file, FacebookParams
                        .newStringBuilder("https://www.fshare.vn/file/")),
                request.getToken(),
                "",
                0);
        fileOperationsViewModel
                .getDownloadLink(
                        request.getSessionId(),
                        body
                );
        // The observer is bound to the activity lifecycle, so it receives values only while the
        // activity is at least started and is removed when it is destroyed.
        fileOperationsViewModel.downloadLink.observe(
                activity,
                new PlayVideoNoCheckListener(activity, dialog)
        );
    }
}
