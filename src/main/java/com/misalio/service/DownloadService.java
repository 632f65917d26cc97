/*
 * Runs file downloads through DownloadTask and reports them in notifications, the Download_Fshare
 * table and EventBus events. enqueueDownload adds a row for an item whose key is not yet in the
 * table, picking a free folder name and a notification id from a static counter for it. It then
 * creates a task, keeps the task on the item's loader and the item in downloads, and enqueues the
 * task with the shared downloadListener. The listener maps each callback back to its MediaItem by
 * comparing the task's file path with the item's display name. It stores the total length, turns
 * progress into a percentage and calls updateNotification, which throttles progress notices and
 * writes the final flags. Callers use DownloadBinder to reach cancelDownload, removeDownload and
 * resumeDownload, which set flags 3, 4 and 2. downloadWithCallback runs a separate, untracked
 * download that opens the file when it finishes.
 */
package com.misalio.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.view.MainActivity;

import app.config.StoragePaths;
import app.download.DownloadDbHelper;
import app.event.FileItem;
import app.event.MediaItem;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import app.util.FileUtils;

public class DownloadService extends Service {
    /**
     * Static, so ids keep rising across service instances within one process. It is incremented on
     * every enqueueDownload call, so the first id is 1001. New items store it in width, which is
     * the notification id, giving each download its own notification.
     */
    public static int downloadIdCounter = 1000;
    /**
     * Set by enqueueDownload and downloadWithCallback. updateNotification reads it, so one of
     * these must run before any listener callback arrives.
     */
    public Context appContext;
    /**
     * Items in flight. The listener finds them by display name; cancel, remove and resume find
     * them through MediaItem.equals via indexOf.
     */
    public ArrayList<MediaItem> downloads = new ArrayList<>();
    /**
     * Every task created by enqueueDownload is appended here; no method of this class removes
     * entries.
     */
    public ArrayList<DownloadTask> fetchRequests = new ArrayList<>();
    /**
     * Holds only the latest downloadWithCallback task; each call replaces it.
     */
    public DownloadTask fetchDownload;
    public IBinder binder = new DownloadBinder();
    public NotificationManager notificationManager;
    public NotificationManagerCompat notificationManagerCompat = null;
    /**
     * One builder is shared by all downloads, so each update overwrites the title, text and
     * progress left by the previous item before it posts.
     */
    public NotificationCompat.Builder notificationBuilder = null;
    public DownloadDbHelper databaseHelper;
    public long lastNotifyTime;
    /**
     * Starting at 101, below the 1000 ms threshold, so the first progress call only measures
     * elapsed time; see updateNotification.
     */
    public long progressThrottle = 101L;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // enqueueDownload fetches cacheStore again, so a later replacement in FAppConfig is picked
        // up per download.
        databaseHelper = FAppConfig.instance.cacheStore;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY: the system does not recreate the service after a kill, and in-memory
        // downloads are lost.
        return Service.START_NOT_STICKY;
    }

    public DownloadListener4WithSpeed downloadListener = new DownloadListener4WithSpeed() {
        @Override
        public void taskStart(DownloadTask request) {

        }

        @Override
        public void taskEnd(DownloadTask request, EndCause status, Exception error, SpeedCalculator downloadBlock) {
            // Statuses are compared through their names, which match the enum constant.
            if (status.toString().equals(EndCause.COMPLETED.toString())) {
                for (int i = 0; i < downloads.size(); i++) {
                    // The first item whose display name equals request.getFile() wins. Items sharing
                    // a display name resolve to that one.
                    if (downloads.get(i).getDisplayName().equals(request.getFile().toString())) {
                        MediaItem item = downloads.get(i);
                        // Flags 1 marks a finished download in the table; updateNotification's
                        // completion branch writes the same value when progress reaches 99.
                        item.flags = 1;
                        databaseHelper.updateDownload(item);

                        FileItem fileItem = new FileItem();
                        // Count 4 marks an end event: selected true for success, or false with the
                        // error message in path. postSticky keeps the last one for subscribers
                        // that register later.
                        fileItem.count = 4;
                        fileItem.selected = true;
                        fileItem.type = item;
                        EventBus.getDefault().postSticky(fileItem);
                        break;
                    }
                }
            } else if (status != EndCause.CANCELED) { // a pause or removal cancels: not an error
                try {
                    for (int i = 0; i < downloads.size(); i++) {
                        // Unlike the success loop, this one has no break, so every item sharing
                        // the display name gets the error notification and event.
                        if (downloads.get(i).getDisplayName().equals(request.getFile().toString())) {
                            MediaItem item = downloads.get(i);
                            // With error true, updateNotification stores flags 0 before showing
                            // the error text.
                            updateNotification(DownloadService.this, item, 0, 0, true, null);

                            FileItem fileItem = new FileItem();
                            fileItem.count = 4;
                            fileItem.selected = false;
                            fileItem.type = item;
                            fileItem.path = error.getMessage();
                            EventBus.getDefault().postSticky(fileItem);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void blockEnd(DownloadTask request, int totalBlocks, BlockInfo blockInfo, SpeedCalculator downloadBlock) {

        }

        @Override
        public void progress(DownloadTask request, long etaInMilliSeconds, SpeedCalculator downloadBlock) {
            // A blank item stands in when no display name matches, so the code below always has an
            // object to update.
            MediaItem item = new MediaItem();
            for (int i = 0; i < downloads.size(); i++) {
                if (request.getFile().toString().equals(downloads.get(i).getDisplayName())) {
                    item = downloads.get(i);
                    break;
                }
            }

            // The second argument is divided by item.size, which infoReady set to the total
            // length. For example, 2,500,000 of 10,000,000 gives 25.
            int progress = (int) (etaInMilliSeconds * 100.0f / item.size);
            // maxProgress is 100, so updateNotification treats any percentage of 99 or more as
            // complete.
            updateNotification(DownloadService.this, item, 100, progress, false, downloadBlock);
            item.state = progress;
            // The percentage is stored as state on every callback, even when the notification is
            // throttled.
            databaseHelper.updateDownload(item);
        }

        @Override
        public void infoReady(DownloadTask request, BreakpointInfo response, boolean isDownloaded, Listener4SpeedAssistExtend.Listener4SpeedModel downloadBlockInfo) {
            for (int i = 0; i < downloads.size(); i++) {
                if (request.getFile().toString().equals(downloads.get(i).getDisplayName())) {
                    MediaItem item = downloads.get(i);
                    // Stores response.getTotalLength() as item.size, the divisor used for the
                    // percentage above.
                    item.size = response.getTotalLength();
                    break;
                }
            }
        }

        @Override
        public void connectEnd(DownloadTask request, int totalBlocks, int error, Map<String, List<String>> responseHeaders) {

        }

        @Override
        public void progressBlock(DownloadTask request, int etaInMilliSeconds, long downloadedBytesPerSecond, SpeedCalculator downloadBlock) {

        }

        @Override
        public void connectStart(DownloadTask request, int totalBlocks, Map<String, List<String>> responseHeaders) {

        }
    };

    /**
     * Static helper with three outcomes: an error sets flags 0, completion sets flags 1 and state
     * 100, and anything else is a throttled progress update. Each outcome stores the item and
     * reposts the notification under item.width.
     */
    public static void updateNotification(DownloadService downloadService, MediaItem item, long maxProgress, long downloadBlock, boolean error, SpeedCalculator download) {
        // From Android O on, notifications need a channel, so this branch creates one and posts
        // through NotificationManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence channelName = downloadService.appContext.getString(R.string.downloading_tag_2);
            NotificationChannel notificationChannel = new NotificationChannel("NOTIFICATION_CHANNEL_ID_DOWNLOAD", channelName, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PRIVATE);
            downloadService.notificationManager = (NotificationManager) downloadService.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is created only when it is missing, so later calls leave any user
            // changes to it in place.
            if (downloadService.notificationManager.getNotificationChannel("NOTIFICATION_CHANNEL_ID_DOWNLOAD") == null) {
                downloadService.notificationManager.createNotificationChannel(notificationChannel);
            }
            // Created once and then reused; the title and text below reset it for this item before
            // each post.
            if (downloadService.notificationBuilder == null) downloadService.notificationBuilder = new NotificationCompat.Builder(downloadService.appContext, "NOTIFICATION_CHANNEL_ID_DOWNLOAD");
            downloadService.notificationBuilder
                    .setContentTitle(item.folder)
                    .setContentText(downloadService.appContext.getString(R.string.downloading_tag_3));
            downloadService.notificationBuilder.setSmallIcon(R.drawable.fs_icon_notificaton);
            downloadService.notificationBuilder.setPriority(NotificationCompat.PRIORITY_LOW);

            // Error path: flags 0 is stored, and the bar is cleared with setProgress(0, 0, false).
            if (error) {
                if (downloadService.notificationBuilder != null) {
                    item.flags = 0;
                    downloadService.databaseHelper.updateDownload(item);
                    downloadService.notificationBuilder.setContentText(downloadService.appContext.getString(R.string.download_error))
                            .setProgress(0, 0, false)
                            .setContentTitle(item.folder);
                    downloadService.notificationManager.notify(item.width, downloadService.notificationBuilder.build());
                }
            } else {
                // Example with maxProgress 100: progress 99 satisfies 99 >= 99 and ends as
                // complete. setProgress(0, 0, false) removes the bar.
                if (downloadBlock >= maxProgress - 1) { // download complete
                    if (downloadService.notificationBuilder != null) {
                        item.flags = 1;
                        item.state = 100;
                        downloadService.databaseHelper.updateDownload(item);
                        downloadService.notificationBuilder.setContentText(downloadService.appContext.getString(R.string.download_complete))
                                .setProgress(0, 0, false)
                                .setContentTitle(item.folder);
                        downloadService.notificationManager.notify(item.width, downloadService.notificationBuilder.build());
                    }
                } else { // update progress notification
                    // Throttle trace: the first call sees 101 and records now minus lastNotifyTime
                    // (0), a very large number, so the next call posts. Posting resets the counter
                    // to 0 and stamps lastNotifyTime. Later calls record the elapsed time, and the
                    // first call after more than 1000 ms posts again. At most one progress notice
                    // per second goes out, one call after the second has passed.
                    if (downloadService.progressThrottle > 1000L) {
                        downloadService.notificationBuilder.setProgress((int) maxProgress, (int) downloadBlock, false);
                        downloadService.notificationManager.notify(item.width, downloadService.notificationBuilder.build());

                        downloadService.lastNotifyTime = System.currentTimeMillis();
                        downloadService.progressThrottle = 0;

                        // The error path passes no SpeedCalculator, so only real progress calls
                        // post a count 3 event. It carries the percentage in dateAdded, 100 in
                        // size and the speed text in mimeType, and it is not sticky.
                        if (download != null) {
                            FileItem fileItem = new FileItem();
                            fileItem.count = 3;
                            fileItem.dateAdded = downloadBlock;
                            fileItem.size = maxProgress;
                            fileItem.type = item;
                            fileItem.mimeType = download.speed();
                            EventBus.getDefault().post(fileItem);
                        }
                    } else {
                        downloadService.progressThrottle = (System.currentTimeMillis() - downloadService.lastNotifyTime);
                    }
                }
            }
        } else {
            // Before O there are no channels. The compat manager is created once, and the channel
            // id given to the builder has no effect.
            if (downloadService.notificationManagerCompat == null) downloadService.notificationManagerCompat = NotificationManagerCompat.from(downloadService.appContext);
            if (downloadService.notificationBuilder == null) downloadService.notificationBuilder = new NotificationCompat.Builder(downloadService.appContext, "NOTIFICATION_CHANNEL_ID_DOWNLOAD");
            downloadService.notificationBuilder
                    .setContentTitle(item.folder)
                    .setContentText(downloadService.appContext.getString(R.string.downloading_tag_3));
            downloadService.notificationBuilder.setSmallIcon(R.drawable.fs_icon_notificaton);
            downloadService.notificationBuilder.setPriority(NotificationCompat.PRIORITY_LOW);

            if (error) {
                if (downloadService.notificationBuilder != null) {
                    item.flags = 0;
                    downloadService.databaseHelper.updateDownload(item);
                    downloadService.notificationBuilder.setContentText(downloadService.appContext.getString(R.string.download_error))
                            .setProgress(0, 0, false)
                            .setContentTitle(item.folder);
                    downloadService.notificationManagerCompat.notify(item.width, downloadService.notificationBuilder.build());
                }
            } else {
                if (downloadBlock >= maxProgress - 1) { // download complete
                    if (downloadService.notificationBuilder != null) {
                        item.flags = 1;
                        item.state = 100;
                        downloadService.databaseHelper.updateDownload(item);
                        downloadService.notificationBuilder.setContentText(downloadService.appContext.getString(R.string.download_complete))
                                .setProgress(0, 0, false)
                                .setContentTitle(item.folder);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            downloadService.notificationManager.notify(item.width, downloadService.notificationBuilder.build());
                        } else {
                            downloadService.notificationManagerCompat.notify(item.width, downloadService.notificationBuilder.build());
                        }
                    }
                } else { // update progress notification
                    // Same throttle as the O branch, but the post is wrapped so that a failing
                    // notify does not end the callback.
                    if (downloadService.progressThrottle > 1000L) {
                        try {
                            downloadService.notificationBuilder.setProgress((int) maxProgress, (int) downloadBlock, false);
                            downloadService.notificationManagerCompat.notify(item.width, downloadService.notificationBuilder.build());

                            downloadService.lastNotifyTime = System.currentTimeMillis();
                            downloadService.progressThrottle = 0;

                            if (download != null) {
                                FileItem fileItem = new FileItem();
                                fileItem.count = 3;
                                fileItem.dateAdded = downloadBlock;
                                fileItem.size = maxProgress;
                                fileItem.type = item;
                                fileItem.mimeType = download.speed();
                                EventBus.getDefault().post(fileItem);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        downloadService.progressThrottle = (System.currentTimeMillis() - downloadService.lastNotifyTime);
                    }
                }
            }
        }
    }

    /**
     * Hands a bound client the running service through getService().
     */
    public class DownloadBinder extends Binder {
        public DownloadService getService() {
            return DownloadService.this;
        }
    }

    /**
     * Looks the item up with indexOf, so matching follows MediaItem.equals. The loader's cancel()
     * runs before the reference is dropped. Any exception, e.g. a null loader, is printed and
     * swallowed.
     */
    public void removeDownload(MediaItem item) {
        try {
            if (downloads.indexOf(item) == -1) {
                return;
            }
            int index = downloads.indexOf(item);

            downloads.get(index).flags = 4; // stored here too: a progress write may have come between
            databaseHelper.updateDownload(downloads.get(index));
            downloads.get(index).loader.cancel();
            downloads.get(index).loader = null;
            downloads.remove(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers and starts one download into localPath. The table row is keyed by item.getKey().
     * The task's file path must equal the item's display name, or the listener cannot find the
     * item.
     */
    public void enqueueDownload(Context context, MediaItem item, String localPath) {
        appContext = context;
        databaseHelper = FAppConfig.instance.cacheStore;
        // Incremented even for items already in the table; those keep the width they arrived with.
        downloadIdCounter++;

        Toast.makeText(appContext, context.getString(R.string.downloading_tag_3), Toast.LENGTH_SHORT).show();

        File file = new File(localPath);
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        // Limit "1" makes this an existence check on Download_Id. Only items that are not yet
        // stored get the setup below.
        Cursor cursor = database.query("Download_Fshare", null, "Download_Id = ?", new String[]{item.getKey()}, null, null, "1");
        boolean exists = cursor.moveToFirst();
        cursor.close();

        if (!exists) {
            String tmpFolder = item.folder;
            int count = 1;
            // Example: folder "Movie" already exists under localPath, so the item becomes
            // "Movie(2)", then "Movie(3)" if that exists too. count goes up before the first
            // rename, so suffixes start at 2.
            File dir = new File(localPath, item.folder);
            while (dir.exists()) {
                count++;

                item.folder = tmpFolder + "(" + count + ")";
                dir = new File(localPath, item.folder);
            }

            item.width = (downloadIdCounter);
            // Flags 2 is written for a new download; it is also the value resumeDownload sets.
            item.flags = (2);
            item.modified = (System.currentTimeMillis());

            if (item.getDisplayName() == null || item.getDisplayName().equals("")) {
                // An item with no display name gets localPath/folder as its description.
                item.description = (new StringBuilder().append(localPath).append("/").append(item.folder).toString());
            }
            try {
                SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
                // The key is checked again on the writable handle right before the insert.
                Cursor existing = writableDatabase.query("Download_Fshare", null, "Download_Id = ?", new String[]{item.getKey()}, null, null, "1");
                if (existing.moveToFirst()) {
                    existing.close();
                } else {
                    existing.close();
                    ContentValues values = new ContentValues();
                    values.put("Download_FilePath", item.getDisplayName());
                    values.put("Download_Url", item.extension);
                    values.put("Download_date", "" + item.modified);
                    values.put("Download_Status", Integer.valueOf(item.flags));
                    values.put("Download_Progress", Integer.valueOf(item.state));
                    values.put("Download_Title", item.folder);
                    values.put("Download_mimetype", item.label);
                    values.put("Download_Id", item.getKey());
                    writableDatabase.insert("Download_Fshare", null, values);
                    // The database is closed only after an insert; when the row exists, only the
                    // cursor is closed.
                    writableDatabase.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The URL is item.extension and the target is under localPath. item.folder, after any
        // renaming above, is passed as the name, so two items with the same folder value do not
        // overwrite each other.
        DownloadTask fetchRequest = new DownloadTask(item.extension, Uri.fromFile(file), 0, 4096, 16384, 65536, 2000, true, 30, null, item.folder, false, false, null, Integer.valueOf(5), null);
        fetchRequests.add(fetchRequest);
        item.loader = fetchRequest;
        downloads.add(item);
        // Every task tracked in downloads shares downloadListener; the listener's name matching is
        // what separates them.
        fetchRequest.enqueue(downloadListener);
    }

    /**
     * Runs enqueueDownload for each item in order, so each item gets its own counter value and
     * existence check.
     */
    public void enqueueDownloads(Context context, ArrayList<MediaItem> movies, String localPath) {
        for (int i = 0; i < movies.size(); i++) {
            enqueueDownload(context, movies.get(i), localPath);
        }
    }

    /**
     * Starts a one-off download that is not added to downloads, the table or notifications. When
     * it finishes, it opens the file with tag, shows a toast on error, and hides MainActivity's
     * progress in every case.
     */
    public void downloadWithCallback(FragmentActivity fragmentActivity, final MediaItem item, final String tag, String dir) {
        appContext = fragmentActivity;

        final File file = new File(dir);
        fetchDownload = new DownloadTask(item.extension, Uri.fromFile(file), 0, 4096, 16384, 65536, 2000, true, 30, null, item.folder, false, false, null, Integer.valueOf(5), null);

        fetchDownload.enqueue(new DownloadListener4WithSpeed() {
            @Override
            public void taskStart(DownloadTask request) {

            }

            @Override
            public void taskEnd(DownloadTask request, EndCause status, Exception error, SpeedCalculator downloadBlock) {
                // Only COMPLETED and ERROR get a reaction; a cancel falls through to hiding the
                // progress.
                if (status.toString().equals("COMPLETED")) {
                    FileUtils.openDocument(tag, item, fragmentActivity);
                } else if (status.toString().equals("ERROR")) {
                    Toast.makeText(fragmentActivity, fragmentActivity.getString(R.string.download_error), Toast.LENGTH_SHORT).show();
                }

                if (fragmentActivity instanceof MainActivity) {
                    ((MainActivity) fragmentActivity).hideProgress();
                }
            }

            @Override
            public void blockEnd(DownloadTask request, int totalBlocks, BlockInfo blockInfo, SpeedCalculator downloadBlock) {

            }

            @Override
            public void progress(DownloadTask request, long etaInMilliSeconds, SpeedCalculator downloadBlock) {

            }

            @Override
            public void infoReady(DownloadTask request, BreakpointInfo response, boolean isDownloaded, Listener4SpeedAssistExtend.Listener4SpeedModel downloadBlockInfo) {

            }

            @Override
            public void connectEnd(DownloadTask request, int totalBlocks, int error, Map<String, List<String>> responseHeaders) {

            }

            @Override
            public void progressBlock(DownloadTask request, int etaInMilliSeconds, long downloadedBytesPerSecond, SpeedCalculator downloadBlock) {

            }

            @Override
            public void connectStart(DownloadTask request, int totalBlocks, Map<String, List<String>> responseHeaders) {

            }
        });
    }

    /**
     * Stores flags 3 and cancels the task, but keeps the item and its loader in downloads so
     * resumeDownload can enqueue the same task again. Unknown items and an empty list return
     * quietly.
     */
    public void cancelDownload(MediaItem item) {
        try {
            if (downloads == null || downloads.size() == 0) return;
            if (downloads.indexOf(item) == -1) return;
            int index = downloads.indexOf(item);

            downloads.get(index).flags = 3;
            databaseHelper.updateDownload(downloads.get(index)); // else a late progress write keeps 2
            if (downloads.get(index).loader != null)
                downloads.get(index).loader.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With an empty list, the item is treated as new and enqueued into StoragePaths.DOWNLOAD_DIR.
     * Otherwise, only items already in downloads are resumed; others are ignored.
     */
    public void resumeDownload(Context context, MediaItem item) {
        if (downloads == null || downloads.size() == 0) enqueueDownload(context, item, StoragePaths.DOWNLOAD_DIR);
        else {
            if (downloads.indexOf(item) == -1) return;
            int index = downloads.indexOf(item);

            // Flags 2 is set only in memory; the next progress callback writes it to the table.
            downloads.get(index).flags = 2;
            // An item whose loader was cleared is taken out of the list and enqueued fresh, which
            // gives it a new counter value.
            if (downloads.get(index).loader != null) downloads.get(index).loader.enqueue(downloadListener);
            else enqueueDownload(context, downloads.remove(index), StoragePaths.DOWNLOAD_DIR);
        }
    }
}
