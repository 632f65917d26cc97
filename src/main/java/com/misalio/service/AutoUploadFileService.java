/*
 * Watches the shared image and video tables of the media store and sends each newly written file
 * to the upload API. onStartCommand registers one observer for each table. On a change, the
 * observer reads the last row returned for the changed uri. If that file was modified within the
 * last 10 seconds, the observer passes its path to uploadImage or uploadVideo. These check
 * lastUploadedPath and the user's sync setting, then build a one-item request and enqueue it with
 * a callback that receives this service and the path. When the service is destroyed or its task is
 * removed, it broadcasts to MediaScannerBroadcastReceiver, which starts it again.
 */
package com.misalio.service;

import android.app.Service;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.provider.MediaStore;

import com.misalio.FAppConfig;
import com.misalio.model.CheckFileExistBody;
import com.misalio.view.fragments.HomeFragment;

import app.util.FileUtils;

import app.api.FileApi;
import app.config.Preferences;
import app.upload.UploadManager;
import app.upload.callback.CheckFileRetryCallback;
import app.upload.callback.CheckFileUploadCallback;

import java.io.File;
import java.util.ArrayList;

public class AutoUploadFileService extends Service {
    /**
     * Written before the sync setting is checked. A path is therefore marked as handled even when
     * syncing is off or HomeFragment is uploading, and it is not offered again on its next change.
     */
    public String lastUploadedPath = "";
    public UploadManager dataManager;
    /**
     * Re-read from FAppConfig.instance.dataStore on each upload call, so setting changes apply to
     * the next file without a restart.
     */
    public Preferences userSession;
    private ContentObserver imageObserver;
    private ContentObserver videoObserver;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service runs only through startService.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops callbacks into a destroyed service; both checks allow onDestroy to
        // run before any onStartCommand.
        if (imageObserver != null) getContentResolver().unregisterContentObserver(imageObserver);
        if (videoObserver != null) getContentResolver().unregisterContentObserver(videoObserver);
        // Explicit intent to the receiver, whose onReceive starts this service again.
        Intent broadcastIntent = new Intent(AutoUploadFileService.this, MediaScannerBroadcastReceiver.class);
        sendBroadcast(broadcastIntent);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Intent broadcastIntent = new Intent(AutoUploadFileService.this, MediaScannerBroadcastReceiver.class);
        sendBroadcast(broadcastIntent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (dataManager == null) dataManager = UploadManager.getInstance();
        // Every onStartCommand replaces the previous pair of observers with a fresh pair.
        // lastUploadedPath keeps the same path from being sent twice in a row.
        // new Handler() binds to the calling thread's Looper, and onStartCommand runs on the main
        // thread, so onChange runs there too.
        if (imageObserver != null) getContentResolver().unregisterContentObserver(imageObserver);
        getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, imageObserver = new ContentObserver(new Handler()) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                Cursor cursor = null;
                try {
                    // The observers register with notifyForDescendants true, so uri may be the
                    // whole collection or a single item; in both cases only the last row is used.
                    cursor = AutoUploadFileService.this.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA}, null, null, null);
                    // only the newest row, and only if the file was modified within the last 10 seconds
                    if (cursor != null && cursor.moveToLast()) {
                        String columnIndexImagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                        File mFile = new File(columnIndexImagePath);
                        // File.lastModified returns 0 for a missing file, which makes dif roughly
                        // the current epoch time, so such rows are skipped. Example: modified at T
                        // and checked at T+4000 gives dif 4000, which is within the limit and is
                        // uploaded; checked at T+15000, it is ignored.
                        long lastModified = mFile.lastModified();
                        long current = System.currentTimeMillis();
                        long dif = current - lastModified;
                        if (dif <= 10 * 1000) {
                            AutoUploadFileService.uploadImage(AutoUploadFileService.this, columnIndexImagePath);
                        } else {
                            cursor.close();
                        }
                    }
                } catch (Exception e) {
                    // Exceptions are printed and swallowed so one bad row does not stop the
                    // observer from handling later changes.
                    e.printStackTrace();
                } finally {
                    if (null != cursor) cursor.close();
                }
            }
        });
        if (videoObserver != null) getContentResolver().unregisterContentObserver(videoObserver);
        getContentResolver().registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, videoObserver = new ContentObserver(new Handler()) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                Cursor cursor = null;
                try {
                    cursor = AutoUploadFileService.this.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA}, null, null, null);
                    if (cursor != null && cursor.moveToLast()) {
                        String columnIndexImagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA));
                        File mFile = new File(columnIndexImagePath);
                        long lastModified = mFile.lastModified();
                        long current = System.currentTimeMillis();
                        long dif = current - lastModified;
                        if (dif <= 10 * 1000) {
                            AutoUploadFileService.uploadVideo(AutoUploadFileService.this, columnIndexImagePath);
                        } else {
                            cursor.close();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (null != cursor) cursor.close();
                }
            }
        });
        // START_STICKY has the system recreate the service after it is killed and call
        // onStartCommand again, which re-registers both observers.
        return START_STICKY;
    }

    /**
     * Static and given the service instance, so observers and callbacks share its lastUploadedPath
     * and userSession. A path equal to the previous one is dropped.
     */
    public static void uploadImage(AutoUploadFileService autoUploadFileService, String columnIndexImagePath) {
        try {
            if (!columnIndexImagePath.equals(autoUploadFileService.lastUploadedPath)) {
                autoUploadFileService.lastUploadedPath = columnIndexImagePath;

                autoUploadFileService.userSession = FAppConfig.instance.dataStore;
                if (autoUploadFileService.userSession.isSyncImage() && !HomeFragment.isUploading) {
                    File file = new File(columnIndexImagePath);
                    ArrayList<CheckFileExistBody> arrayList = new ArrayList<>();

                    String fileName = columnIndexImagePath;
                    String fileSize = String.valueOf(file.length());
                    // Keeps the text after the last slash: "/storage/DCIM/a.jpg" gives "a.jpg". A
                    // path with no slash gives lastIndexOf -1, so the substring starts at 0 and
                    // the whole path is kept.
                    fileName = fileName.substring(fileName.lastIndexOf("/") + 1);

                    CheckFileExistBody body = new CheckFileExistBody();
                    body.setName(fileName);
                    body.setSize(fileSize);
                    // Images always go to the remote "/Camera Upload" folder; uploadVideo uses
                    // "/Video Upload".
                    body.setPath("/Camera Upload");
                    body.setToken(autoUploadFileService.userSession.getToken());
                    body.setSecured(1);
                    body.setLocalPath(columnIndexImagePath);
                    body.setChecksum(FileUtils.checksum(file));

                    arrayList.add(body);
                    FileApi api = FileUtils.createService(FileApi.class);
                    // The list always holds exactly one body. enqueue returns at once, and
                    // CheckFileRetryCallback handles the reply with this service and the local
                    // path.
                    api.takeMultiUploadLinks("session_id=" + autoUploadFileService.userSession.getSessionId(), arrayList).enqueue(new CheckFileRetryCallback(autoUploadFileService, columnIndexImagePath));
                }
            }
        } catch (Exception e) {
            // lastUploadedPath was already set, so a failure here is not retried when the same
            // path changes again.
            e.printStackTrace();
        }
    }

    /**
     * Mirrors uploadImage, but it is gated by isSyncVideo, posts to "/Video Upload" and hands the
     * reply to CheckFileUploadCallback.
     */
    public static void uploadVideo(AutoUploadFileService autoUploadFileService, String columnIndexImagePath) {
        try {
            if (!columnIndexImagePath.equals(autoUploadFileService.lastUploadedPath)) {
                autoUploadFileService.lastUploadedPath = columnIndexImagePath;

                autoUploadFileService.userSession = FAppConfig.instance.dataStore;
                if (autoUploadFileService.userSession.isSyncVideo() && !HomeFragment.isUploading) {
                    File file = new File(columnIndexImagePath);
                    ArrayList<CheckFileExistBody> arrayList = new ArrayList<>();

                    String fileName = columnIndexImagePath;
                    String fileSize = String.valueOf(file.length());
                    fileName = fileName.substring(fileName.lastIndexOf("/") + 1);

                    CheckFileExistBody body = new CheckFileExistBody();
                    body.setName(fileName);
                    body.setSize(fileSize);
                    body.setPath("/Video Upload");
                    body.setToken(autoUploadFileService.userSession.getToken());
                    body.setSecured(1);
                    body.setLocalPath(columnIndexImagePath);
                    body.setChecksum(FileUtils.checksum(file));

                    arrayList.add(body);
                    FileApi api = FileUtils.createService(FileApi.class);
                    api.takeMultiUploadLinks("session_id=" + autoUploadFileService.userSession.getSessionId(), arrayList).enqueue(new CheckFileUploadCallback(autoUploadFileService, columnIndexImagePath));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
