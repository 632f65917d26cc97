/*
 * Reacts to the server's answer for an uploaded file. A null answer also deletes the local file
 * before closing; a non-200 code closes the screen and keeps the file. On success, UploadManager's
 * per-run state is reset and an Rx pipeline starts: UploadApplyFunction maps the MediaItem on the
 * io scheduler, and PhotoCompleteConsumer receives the result on the main thread.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.config.PlaylistManager;
import app.config.Preferences;
import app.event.MediaItem;
import app.upload.PhotoCompleteConsumer;
import app.upload.UploadApplyFunction;
import app.upload.UploadManager;
import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.data.Photo;
import com.misalio.model.DeleteBody;
import com.misalio.model.TakeUploadFileResponse;
import com.misalio.view.ImageActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import app.util.FileUtils;

/**
 * Handles the upload request response. Success deletes the original and hands the file to
 * UploadManager as one MediaItem; null or non-200 shows upload_fail and closes the screen.
 */
public final class UploadResponseObserver implements Observer {
    public final ImageActivity imageActivity;
    public final File file;
    public final String fileName;

    public UploadResponseObserver(ImageActivity imageActivity, File file, String str) {
        this.imageActivity = imageActivity;
        this.file = file;
        this.fileName = str;
    }

    @Override
    public final void onChanged(Object obj) {
        ImageActivity imageActivity = this.imageActivity;
        File file = this.file;
        String str = this.fileName;
        TakeUploadFileResponse takeUploadFileResponse = (TakeUploadFileResponse) obj;
        Objects.requireNonNull(imageActivity);
        if (takeUploadFileResponse == null) {
            Toast.makeText(imageActivity, imageActivity.getString(R.string.upload_fail), Toast.LENGTH_SHORT).show();
            // Only the null case deletes the local file; the non-200 branch below leaves it on
            // disk.
            if (file.exists()) {
                file.delete();
            }
            imageActivity.finish();
            return;
        }
        if (takeUploadFileResponse.getCode() == 200) {
            // The delete is sent only once the server takes the upload. It targets the album of
            // the photo at currentPage, not at position.
            DeleteBody deleteBody = new DeleteBody();
            String album = imageActivity.photos.get(imageActivity.currentPage).album;
            ArrayList<String> albums = new ArrayList<>();
            albums.add(album);
            deleteBody.setItem(albums);
            deleteBody.setToken(imageActivity.tokenManager.getToken());
            imageActivity.viewModel.deleteItems(imageActivity.tokenManager.getSessionId(), deleteBody);
            // Observes deleteResult with the shared ImageResponseHandler instance and continues at
            // once with the upload.
            imageActivity.viewModel.deleteResult.observe(imageActivity, ImageResponseHandler.instance);
            MediaItem mediaItem = new MediaItem();
            // key comes from FileUtils.generateKey, description from the fileName passed in,
            // folder from the file's name, and owner from the response location.
            mediaItem.key = FileUtils.generateKey();
            mediaItem.description = str;
            mediaItem.folder = file.getName();
            mediaItem.flags = 2;
            mediaItem.owner = takeUploadFileResponse.getLocation();
            ArrayList arrayList = new ArrayList();
            arrayList.add(mediaItem);
            UploadManager uploadManager = imageActivity.imageHelper;
            // The photo passed to the consumer is the one at position, while the delete above used
            // currentPage.
            Photo photo = imageActivity.photos.get(imageActivity.position);
            Objects.requireNonNull(uploadManager);
            PlaylistManager.getInstance().loadPlaylists(imageActivity);
            // Per-run state is reset before subscribing: a new CompositeDisposable, completedCount
            // at 0, and taskId increased through the class name.
            uploadManager.fileDisposables = new CompositeDisposable();
            uploadManager.completedCount = 0;
            UploadManager.taskId++;
            uploadManager.context = imageActivity;
            Preferences preferences = FAppConfig.instance.dataStore;
            // totalFiles is 1 here, since the list holds only the one MediaItem.
            uploadManager.totalFiles = arrayList.size();
            // fromIterable emits each MediaItem; map runs on the io scheduler and the result is
            // consumed on the main thread.
            Disposable disposable = Observable.fromIterable(arrayList).subscribeOn(Schedulers.io()).map(new UploadApplyFunction(uploadManager)).observeOn(AndroidSchedulers.mainThread()).subscribe(new PhotoCompleteConsumer(uploadManager, photo, preferences, imageActivity));
            // The subscription is held in uploadManager's composite so it can be disposed with the
            // rest of this run.
            uploadManager.fileDisposables.add(disposable);
        } else {
            // finish is called before the toast; the toast still uses the activity as its context.
            imageActivity.finish();
            Toast.makeText(imageActivity, imageActivity.getString(R.string.upload_fail), Toast.LENGTH_SHORT).show();
        }
    }
}
