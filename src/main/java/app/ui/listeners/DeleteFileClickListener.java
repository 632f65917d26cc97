/*
 * Deletes the photo at imageActivity.position when the confirm view is clicked, then dismisses the
 * dialog. Photos from the drive or home are removed from the drive and favorite playlists, and a
 * server delete is sent through viewModel. Local photos instead lose their file, their favorite
 * entry and their download row, and the media scanner is told. Both paths then drop the item from
 * photos, choose the next page, and either refresh the slider or finish the activity once the list
 * is empty.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;

import app.config.PlaylistManager;
import app.event.FileItem;
import com.misalio.model.DeleteBody;
import com.misalio.view.ImageActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public final class DeleteFileClickListener implements View.OnClickListener {
    public final ImageActivity imageActivity;
    public final AlertDialog dialog;

    public DeleteFileClickListener(ImageActivity imageActivity, AlertDialog alertDialog) {
        this.imageActivity = imageActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        ImageActivity imageActivity = this.imageActivity;
        AlertDialog alertDialog = this.dialog;
        Objects.requireNonNull(imageActivity);
        try {
            // Either flag picks the remote path; only when both are false is the file on disk
            // touched.
            if (imageActivity.isFromDrive || imageActivity.isFromHome) {
                PlaylistManager.getInstance().removeFromDrive(imageActivity.photos.get(imageActivity.position), imageActivity);
                PlaylistManager.getInstance().removeFavorite(imageActivity.photos.get(imageActivity.position), imageActivity);
                DeleteBody deleteBody = new DeleteBody();
                // The album for the delete request comes from currentPage, not position, so it
                // names the item at position only while the two indexes agree.
                String str = imageActivity.photos.get(imageActivity.currentPage).album;
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(str);
                deleteBody.setItem(arrayList);
                deleteBody.setToken(imageActivity.tokenManager.getToken());
                imageActivity.viewModel.deleteItems(imageActivity.tokenManager.getSessionId(), deleteBody);
                // Observes deleteResult with the shared ImageDoneCallback instance and does not
                // wait for the result before updating the list below.
                imageActivity.viewModel.deleteResult.observe(imageActivity, ImageDoneCallback.INSTANCE);
                imageActivity.photos.remove(imageActivity.position);
                // Compares the old currentPage with the new size. Example: 3 photos, currentPage
                // 2, position 2; after the remove the size is 2, so currentPage wraps to 0, the
                // first photo.
                imageActivity.currentPage = imageActivity.currentPage == imageActivity.photos.size() ? 0 : imageActivity.position;
                if (imageActivity.photos.size() == 0) {
                    imageActivity.finish();
                } else {
                    imageActivity.sliderAdapter.notifyDataSetChanged();
                    imageActivity.sliderView.setCurrentPagePosition(imageActivity.currentPage);
                }
            } else {
                // The local path is read from thumbPath; if no file exists there, nothing is
                // removed and only the dialog is dismissed.
                File file = new File(imageActivity.photos.get(imageActivity.position).thumbPath);
                if (file.exists()) {
                    file.getCanonicalFile().delete();
                    PlaylistManager.getInstance().removeFavorite(imageActivity.photos.get(imageActivity.position), imageActivity);
                    ImageActivity imageActivity2 = imageActivity;
                    // The path is read again before the remove below, which would shift the list
                    // and make position point at another photo.
                    String str2 = imageActivity2.photos.get(imageActivity2.position).thumbPath;
                    SQLiteDatabase writableDatabase = imageActivity2.appConfig.getWritableDatabase();
                    try {
                        // Removes the download row whose path matches; a database error is printed
                        // and the rest of the deletion still runs.
                        writableDatabase.delete("Download_Fshare", "Download_FilePath=?", new String[]{str2});
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    imageActivity.photos.remove(imageActivity.position);
                    // Unlike the remote path, this one steps back to the new last item. Example: 3
                    // photos at position 2; after the remove the size is 2, so currentPage becomes
                    // 1.
                    imageActivity.currentPage = imageActivity.position == imageActivity.photos.size() ? imageActivity.position - 1 : imageActivity.position;
                    // Asks the media scanner to rescan the deleted file's Uri so media listings
                    // stop showing it.
                    imageActivity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
                    FileItem fileItem = new FileItem();
                    fileItem.count = 7;
                    // The event is posted sticky, so a subscriber that registers later still
                    // receives this FileItem.
                    EventBus.getDefault().postSticky(fileItem);
                    if (imageActivity.photos.size() == 0) {
                        imageActivity.finish();
                    } else {
                        imageActivity.sliderAdapter.notifyDataSetChanged();
                        imageActivity.sliderView.setCurrentPagePosition(imageActivity.currentPage);
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Runs after the try/catch, so the dialog closes even when a step above throws.
        alertDialog.dismiss();
    }
}
