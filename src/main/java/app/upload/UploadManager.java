/*
 * Singleton that runs MediaItem uploads with RxJava. A single item is first recorded in the
 * Upload_Fshare SQLite table, then run through an UploadCallable on the io scheduler. A list is
 * fed item by item through a map function on io, and the results reach a consumer on the main
 * thread. Progress goes to one notification per item, whose id is the task id stored in the item's
 * width field. Final success or failure is written back to the database. Every helper receives
 * this manager, and the entry methods set the shared context and counters before starting work.
 */
package app.upload;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import app.config.PlaylistManager;
import app.config.Preferences;
import app.download.UploadDbHelper;
import app.event.MediaItem;

import com.misalio.FAppConfig;
import com.misalio.R;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class UploadManager {
    /**
     * Created by getInstance on first use, together with the static disposables and
     * pendingUploads.
     */
    public static UploadManager instance;
    /**
     * Filled by uploadFile and keyed by MediaItem.getKey(); uploading the same key again replaces
     * the earlier entry.
     */
    public static Map<String, Disposable> pendingUploads;
    public Context context;
    public Response lastResponse;
    public UploadDbHelper database;
    public NotificationManagerCompat compatNotificationManager = null;
    public NotificationCompat.Builder notificationBuilder = null;
    public NotificationManager notificationManager;
    /**
     * Starts above 100 so that the first progress update is posted at once; the cycle is traced in
     * updateNotification.
     */
    public long notifyThrottle = 101L;
    /**
     * Static counter increased by each entry method; uploadFile stores the new value as the item's
     * notification id.
     */
    public static int taskId = 1;
    public long lastNotifyTime;
    public static CompositeDisposable disposables; //for single file
    public CompositeDisposable fileDisposables; //for multi file
    public CompositeDisposable batchDisposables; //for batch processing
    /**
     * Reset to 0 by uploadFiles, which also sets totalFiles to the list size; processBatch does
     * the same with processedCount and batchCount.
     */
    public int completedCount = 0;
    public int totalFiles; //total number of files
    public int processedCount = 0;
    public int batchCount;

    /**
     * The static disposables and pendingUploads stay null until this runs. uploadFile therefore
     * needs an instance obtained here, because its final adds would otherwise hit null.
     */
    public static UploadManager getInstance() {
        if (instance == null) {
            instance = new UploadManager();
            disposables = new CompositeDisposable();
            pendingUploads = new HashMap<>();
        }
        return instance;
    }

    /**
     * Posts the notification for one item, using the item's width as the id. isFailed is checked
     * first; otherwise count >= total counts as complete, and any other call is a throttled
     * progress update. Failure sets flags to 0; completion sets flags to 1 and state to total.
     * Either result is saved through the database helper when one exists. The context must already
     * have been set by an entry method.
     */
    public final void updateNotification(MediaItem file, int count, int total, boolean isFailed) {
        // API 26 and above need a channel, which is created only when getNotificationChannel finds
        // none with this id.
        if (Build.VERSION.SDK_INT >= 26) { //Oreo for new api
            String channelName = context.getString(R.string.channel_name);
            NotificationChannel notificationChannel = new NotificationChannel("NOTIFICATION_CHANNEL_ID", channelName, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if(notificationManager.getNotificationChannel("NOTIFICATION_CHANNEL_ID") == null){
                notificationManager.createNotificationChannel(notificationChannel);
            }
            // One builder is reused across calls and items, so the title, text and icon are set
            // again on every call.
            if (notificationBuilder == null) {
                notificationBuilder = new NotificationCompat.Builder(context, "NOTIFICATION_CHANNEL_ID");
            }
            notificationBuilder.setContentTitle(file.folder);
            // The text is reset to the waiting string on every call; the failure and completion
            // branches then overwrite it.
            notificationBuilder.setContentText(this.context.getString(R.string.text_waiting));
            notificationBuilder.setChannelId("NOTIFICATION_CHANNEL_ID");
            notificationBuilder.setSmallIcon(R.drawable.ic_stat_cloud_upload);
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_LOW);
            if (isFailed) {
                if (notificationBuilder != null) {
                    file.flags = 0;
                    if(database != null){
                        database.updateUpload(file);
                    }
                    notificationBuilder.setContentText(context.getString(R.string.upload_failed));
                    notificationBuilder.setProgress(0, 0, false);
                    notificationBuilder.setChannelId("NOTIFICATION_CHANNEL_ID");
                    notificationBuilder.setContentTitle(file.folder);
                    // Posting again under the same width id replaces that item's earlier progress
                    // notification.
                    notificationManager.notify(file.width, notificationBuilder.build());
                }
            } else if (count >= total) {
                // Reached when count >= total, for example count 10 of total 10, or any count when
                // total is 0.
                if (notificationBuilder != null) {
                    file.flags = 1;
                    file.state = total;
                    if(database != null){
                        database.updateUpload(file);
                    }
                    notificationBuilder.setContentText(context.getString(R.string.upload_complete));
                    notificationBuilder.setProgress(0, 0, false);
                    notificationBuilder.setContentTitle(file.folder);
                    notificationBuilder.setChannelId("NOTIFICATION_CHANNEL_ID");
                    notificationManager.notify(file.width, notificationBuilder.build());
                }
            } else {
                // Throttle cycle: 101 posts and resets to 0. The next call stores the time since
                // that post, say 40 ms, and does not post. A later call might store 130. The call
                // after that posts. So a post comes on the first call after one that measured more
                // than 100 ms.
                if (notifyThrottle > 100L) {
                    notificationBuilder.setProgress(total, count, false);
                    notificationManager.notify(file.width, notificationBuilder.build());
                    lastNotifyTime = System.currentTimeMillis();
                    notifyThrottle = 0;
                } else {
                    notifyThrottle = System.currentTimeMillis() - lastNotifyTime;
                }
            }
        }else {
            // On older APIs, NotificationManagerCompat posts the notification, and the same three
            // outcomes follow without creating a channel.
            if (compatNotificationManager == null) {
                compatNotificationManager = NotificationManagerCompat.from(context);
            }
            if (notificationBuilder == null) {
                notificationBuilder = new NotificationCompat.Builder(context, "NOTIFICATION_CHANNEL_ID");
            }
            notificationBuilder.setContentTitle(file.folder);
            notificationBuilder.setContentText(this.context.getString(R.string.text_waiting));
            notificationBuilder.setChannelId("NOTIFICATION_CHANNEL_ID");
            notificationBuilder.setSmallIcon(R.drawable.ic_stat_cloud_upload);
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_LOW);
            if (isFailed) {
                if (notificationBuilder != null) {
                    file.flags = 0;
                    if(database != null){
                        database.updateUpload(file);
                    }
                    notificationBuilder.setContentText(context.getString(R.string.upload_failed));
                    notificationBuilder.setProgress(0, 0, false);
                    notificationBuilder.setChannelId("NOTIFICATION_CHANNEL_ID");
                    notificationBuilder.setContentTitle(file.folder);
                    compatNotificationManager.notify(file.width, notificationBuilder.build());
                }
            } else if (count >= total) {
                if (notificationBuilder != null) {
                    file.flags = 1;
                    file.state = total;
                    if (database != null) {
                        database.updateUpload(file);
                    }

                    notificationBuilder.setContentText(context.getString(R.string.upload_complete));
                    notificationBuilder.setProgress(0, 0, false);
                    notificationBuilder.setChannelId("NOTIFICATION_CHANNEL_ID");
                    notificationBuilder.setContentTitle(file.folder);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                        notificationManager.notify(file.width, notificationBuilder.build());
                    } else {
                        compatNotificationManager.notify(file.width, notificationBuilder.build());
                    }
                }

            } else {
                if (notifyThrottle > 100L) {
                    // An exception while posting progress is printed and not passed on to the
                    // caller.
                    try {
                        notificationBuilder.setProgress(total, count, false);
                        compatNotificationManager.notify(file.width, notificationBuilder.build());
                        lastNotifyTime = System.currentTimeMillis();
                        notifyThrottle = 0L;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    notifyThrottle = System.currentTimeMillis() - lastNotifyTime;
                }

            }
        }

    }

    /**
     * Gives the item a new task id as its notification id and adds a table row if its key is new.
     * It then runs an UploadCallable on io and hands the result to LogResultConsumer on the main
     * thread.
     */
    public void uploadFile(MediaItem files, Context context) {
        Log.e("uploader", "uploadFile _myfile name: " + files.folder);
        taskId = taskId + 1;
        Log.e("uploader", "#1 task_Id " + taskId);
        this.context = context;
        // For example, the first upload after start moves taskId from 1 to 2, and 2 becomes the
        // item's notification id.
        files.width = taskId;
        if (database == null) {
            database = new UploadDbHelper(context);
        }
        // The query with limit "1" only tests whether a row with this Upload_Id exists; an
        // existing row is left as it is, so its stored status and progress stay unchanged.
        SQLiteDatabase db = database.getWritableDatabase();
        Cursor cursor = db.query("Upload_Fshare", null,
                "Upload_Id = ?", new String[]{files.getKey()}, null, null, "1");
        // The cursor is closed on both paths before any insert.
        if (cursor.moveToFirst()) {
            cursor.close();
        } else {  //if not we add a new record
            cursor.close();
            ContentValues cv = new ContentValues();
            //SQL insert
            cv.put("Upload_FilePath", files.getDisplayName());
            cv.put("Upload_Url", files.owner);
            cv.put("Upload_Status", files.flags);
            cv.put("Upload_Progress", files.state);
            cv.put("Upload_Title", files.folder);
            cv.put("Upload_Id", files.getKey());
            db.insert("Upload_Fshare", null, cv);
        }
        UploadCallable uploadCallable = new UploadCallable(this, files);
        Disposable disposable = Observable.fromCallable(uploadCallable)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(LogResultConsumer.INSTANCE);

        //keep track of disposal
        disposables.add(disposable);
        // The disposable goes into the shared group and is also stored by key; a second upload
        // with the same key replaces the map entry, while both disposables stay in the group.
        pendingUploads.put(files.getKey(), disposable);
    }
    /**
     * Starts a multi-item upload. It loads the playlists, resets completedCount and records the
     * list size, then maps each item on io through RetryUploadFunction. Each result goes to
     * PhotoSaveConsumer on the main thread, together with the app's Preferences and the context.
     */
    public void uploadFiles(ArrayList<MediaItem> files, final Context context) {
        PlaylistManager.getInstance().loadPlaylists(context);
        // A new group replaces the reference to the previous one without disposing it, so a run
        // that was already started keeps going.
        fileDisposables = new CompositeDisposable();
        completedCount = 0;
        // One task id is taken per call, not one per item.
        taskId = taskId + 1;
        this.context = context;
        // Preferences are read from FAppConfig's static instance, which must already hold its
        // dataStore.
        final Preferences prefs = FAppConfig.instance.dataStore;
        totalFiles = files.size();
        // fromIterable with map processes items one at a time in list order, so each item's
        // function finishes before the next item starts.
        Disposable disposable =
                Observable.fromIterable(files)
                        .subscribeOn(Schedulers.io())
                        .map(new RetryUploadFunction(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PhotoSaveConsumer(this, prefs, context));
        //add to group
        fileDisposables.add(disposable);
    }

    /**
     * Processes the upload flow for a batch of files.
     */
    public void processBatch(final ArrayList<MediaItem> files, Context context) {
        // Same pattern as uploadFiles, with UploadRequestFunction and UploadSuccessConsumer, but
        // with its own group and counters, separate from the uploadFiles ones.
        batchDisposables = new CompositeDisposable();
        processedCount = 0;
        taskId = taskId + 1;
        this.context = context;
        batchCount = files.size();
        Disposable disposable =
                Observable.fromIterable(files)
                        .subscribeOn(Schedulers.io())
                        .map(new UploadRequestFunction(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UploadSuccessConsumer(this));

        //add to group
        batchDisposables.add(disposable);
    }

}
