package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.api.MainRetrofitHolder;
import app.config.BitmapTarget;
import app.config.ConfirmDialogListener;
import app.config.DownloadCallback;
import app.config.DownloadFileConnection;
import app.config.DownloadServiceManager;
import app.config.Preferences;
import app.config.RateAppListener;
import app.config.ResultCallback;
import app.config.StoragePaths;
import app.config.TextConfirmListener;
import app.data.FileHostClient;
import app.event.MediaItem;
import app.viewmodel.FileOperationsViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.data.Photo;
import com.misalio.model.DownloadLinkBody;
import com.misalio.model.Movie;
import com.misalio.service.DownloadService;
import com.misalio.view.PlayerVideoActivity;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The app's shared static helpers: formatting, device queries, app-private object storage,
 * dialogs, and opening, playing or downloading a listed file.
 */
public class FileUtils {

    /**
     * True when an active network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Groups thousands, e.g. 1500000 gives "1,500,000" (the separator follows the locale).
     */
    public static String formatNumber(int number) {
        return new DecimalFormat("#,##0").format(number);
    }

    /**
     * Human-readable size: 512 gives "512 B", 1536 gives "1.50 KB".
     */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        int exp = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.US, "%.2f %sB", bytes / Math.pow(1024, exp), "KMGTPE".charAt(exp - 1));
    }

    /**
     * Date of a server timestamp, given in seconds (created, modified, expiry dates).
     */
    public static String formatDate(long seconds) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    /**
     * Day of a local timestamp in milliseconds; photos with the same text fall in the same group.
     */
    public static String formatDayKey(long millis) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(millis));
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * New random key for an upload item.
     */
    public static String generateKey() {
        return UUID.randomUUID().toString();
    }

    /**
     * A service of the main Retrofit client, which is built by FileHostClient when none exists yet.
     */
    public static <T> T createService(Class<T> service) {
        if (MainRetrofitHolder.retrofit == null) {
            new FileHostClient();
        }
        return MainRetrofitHolder.retrofit.create(service);
    }

    /**
     * Serializes the object into the app-private file named key; the file is replaced whole, so
     * a reader on another thread never sees it half written.
     */
    public static void writeObject(String key, Context context, Object object) {
        try {
            String part = key + "." + Thread.currentThread().getId() + ".part";
            FileOutputStream fos = context.openFileOutput(part, Context.MODE_PRIVATE);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(object);
            oos.close();
            fos.close();
            context.getFileStreamPath(part).renameTo(context.getFileStreamPath(key));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The object stored under key, or null when there is none or it cannot be read.
     */
    public static Object readObject(String key, Context context) {
        try (FileInputStream fis = context.openFileInput(key);
             ObjectInputStream ois = new ObjectInputStream(fis)) {
            return ois.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Kind of a file from its MIME type (or "folder"/"file") and its name: "folder", "video",
     * "image", "audio", "word", "excel", "pdf", "powerpoint", "zip", "exe", otherwise "file".
     */
    public static String getFileType(String mimeType, String name) {
        String mime = mimeType == null ? "" : mimeType.toLowerCase(Locale.US);
        String ext = name == null || name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        if (mime.equals("folder")) {
            return "folder";
        } else if (mime.startsWith("video") || ext.matches("mp4|mkv|avi|mov|flv|wmv|3gp|m4v|webm|ts|mpg|mpeg")) {
            return "video";
        } else if (mime.startsWith("image") || ext.matches("jpg|jpeg|png|gif|bmp|webp|heic")) {
            return "image";
        } else if (mime.startsWith("audio") || ext.matches("mp3|wav|flac|aac|m4a|ogg|wma")) {
            return "audio";
        } else if (mime.contains("msword") || mime.contains("wordprocessing") || ext.matches("doc|docx")) {
            return "word";
        } else if (mime.contains("excel") || mime.contains("spreadsheet") || ext.matches("xls|xlsx")) {
            return "excel";
        } else if (mime.contains("pdf") || ext.equals("pdf")) {
            return "pdf";
        } else if (mime.contains("powerpoint") || mime.contains("presentation") || ext.matches("ppt|pptx")) {
            return "powerpoint";
        } else if (mime.contains("zip") || mime.contains("rar") || mime.contains("compressed") || ext.matches("zip|rar|7z|tar|gz")) {
            return "zip";
        } else if (mime.contains("msdownload") || ext.matches("exe|msi|apk")) {
            return "exe";
        }
        return "file";
    }

    /**
     * Drawable id of the icon for the file's kind (see getFileType).
     */
    public static int getFileIcon(String mimeType, String name) {
        String type = getFileType(mimeType, name);
        if (type.equals("folder")) {
            return R.drawable.ic_folder;
        } else if (type.equals("video")) {
            return R.drawable.ic_file_video;
        } else if (type.equals("image")) {
            return R.drawable.ic_file_image;
        } else if (type.equals("audio")) {
            return R.drawable.ic_file_audio;
        } else if (type.equals("word")) {
            return R.drawable.ic_file_word;
        } else if (type.equals("excel")) {
            return R.drawable.ic_file_excel;
        } else if (type.equals("pdf")) {
            return R.drawable.ic_file_pdf;
        } else if (type.equals("powerpoint")) {
            return R.drawable.ic_file_powerpoint;
        } else if (type.equals("zip")) {
            return R.drawable.ic_file_zip;
        }
        return R.drawable.ic_file_other;
    }

    /**
     * MIME type guessed from the name at the end of a URL or path, or null.
     */
    public static String guessMimeType(String url) {
        String mimeType = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null && !extension.equals("")) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.US));
        }
        if (mimeType == null) {
            mimeType = URLConnection.guessContentTypeFromName(url);
        }
        return mimeType;
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static int getImageWidth(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth;
    }

    public static int getImageHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outHeight;
    }

    /**
     * The device's photos from the media store, newest first: path holds the display name and
     * thumbPath the file path.
     */
    public static ArrayList<Photo> queryPhotos(Context context) {
        ArrayList<Photo> photos = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME};
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                File file = new File(data);
                Photo photo = new Photo();
                photo.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
                photo.thumbPath = data;
                photo.size = file.length();
                photo.setDateTaken(file.lastModified());
                photo.width = getImageWidth(data);
                photo.height = getImageHeight(data);
                photos.add(photo);
            }
            cursor.close();
        }
        Collections.reverse(photos);
        return photos;
    }

    /**
     * File paths of the device's videos from the media store.
     */
    public static ArrayList<String> queryVideos(Context context) {
        ArrayList<String> paths = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)));
            }
            cursor.close();
        }
        return paths;
    }

    /**
     * MD5 of the file contents as lower-case hex, or "" when it cannot be read.
     */
    public static String checksum(File file) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            InputStream in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            in.close();
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * File path behind a content or file Uri, or null when it has none.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        String selection = null;
        String[] selectionArgs = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String[] split = docId.split(":");
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                if (!docId.matches("\\d+")) {
                    return null;
                }
                uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                if (split[0].equals("image")) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (split[0].equals("video")) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
            }
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, selectionArgs, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * True when every permission is granted.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Number of entries that select all can check: the MediaItems other than "Music" and "Photos".
     */
    public static int countSelectable(List<?> items) {
        int count = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof MediaItem) {
                MediaItem item = (MediaItem) items.get(i);
                if (!"Music".equals(item.folder) && !"Photos".equals(item.folder)) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * The string fields of a Graph API profile ("id", "email", "name", ...), or null on failure.
     */
    public static Bundle bundleFromGraphJson(JSONObject object) {
        try {
            Bundle bundle = new Bundle();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                bundle.putString(key, object.optString(key));
            }
            return bundle;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Indexes a freshly uploaded photo: its text and labels are recognised and saved as the
     * photo's description (BitmapTarget, QrScanTask and the label listeners).
     */
    public static void onPhotoUploaded(Context context, Photo photo) {
        Glide.with(context).asBitmap().load(photo.path).into(new BitmapTarget(context, new String[]{""}, photo));
    }

    /**
     * Title, message and an OK button that closes the dialog.
     */
    public static void showMessageDialog(String title, String message, Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Title, message and OK. OK opens the app's store page when openStore is set, otherwise
     * finishes the activity when finishActivity is set, and closes the dialog (RateAppListener).
     */
    public static void showDialog(Activity activity, String title, String message, boolean finishActivity, boolean openStore) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new RateAppListener(openStore, activity, finishActivity, dialog));
    }

    /**
     * The add-link dialog (the layout MainActivity.showCreateDialog uses). Add reports
     * onResult(true, text) and cancel reports onDone.
     */
    public static void showLinkInputDialog(Context context, ResultCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogCustom);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_link, null);
        builder.setView(view);
        EditText linkInput = view.findViewById(R.id.et_link);
        Button cancelButton = view.findViewById(R.id.btn_cancel);
        Button addButton = view.findViewById(R.id.btn_download);
        AlertDialog dialog = builder.create();
        dialog.show();
        cancelButton.setOnClickListener(new ConfirmDialogListener(callback, dialog));
        addButton.setOnClickListener(new TextConfirmListener(callback, linkInput, dialog));
    }

    /**
     * Plays the item in PlayerVideoActivity, which plays the local file, the link in extension,
     * or fetches a link. The movie, when given, shows its details there.
     */
    public static void openWatchMovie(Activity activity, MediaItem item, Movie movie) {
        Intent intent = new Intent(activity, PlayerVideoActivity.class);
        ArrayList<MediaItem> files = new ArrayList<>();
        files.add(item);
        if (movie != null) {
            intent.putExtra("KEY_MOVIE", movie);
        }
        intent.addFlags(67108864);
        intent.putExtra("KEY_FILE", files);
        intent.putExtra("KEY_POSITION", 0);
        activity.startActivity(intent);
    }

    /**
     * Opens the document (type "word", "excel", "pdf", "powerpoint") with a viewer app. When it is
     * not on the device yet, it is downloaded first; DownloadService calls this again with the
     * same type once the download completes.
     */
    public static void openDocument(String type, MediaItem item, FragmentActivity activity) {
        File file = new File(item.getDisplayName());
        if (!file.exists()) {
            file = new File(StoragePaths.DOWNLOAD_DIR, item.folder);
        }
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), guessMimeType(file.getName()));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            Preferences preferences = FAppConfig.instance.dataStore;
            FileOperationsViewModel viewModel = new ViewModelProvider(activity).get(FileOperationsViewModel.class);
            viewModel.initRepository();
            viewModel.getDownloadLink(preferences.getSessionId(), new DownloadLinkBody("https://www.filehost.example/file/" + item.getKey(), preferences.getToken(), "", 0));
            viewModel.downloadLink.observe(activity, new DownloadCallback(activity, item, type));
        }
    }

    /**
     * Downloads the item (link in extension, name in folder) into StoragePaths.DOWNLOAD_DIR
     * through DownloadService, binding the service first when it is not running.
     */
    public static void startDownload(MediaItem item, FragmentActivity activity) {
        DownloadServiceManager manager = DownloadServiceManager.getInstance();
        String path = StoragePaths.DOWNLOAD_DIR;
        if (manager.isServiceRunning(DownloadService.class, activity)) {
            DownloadServiceManager.service.enqueueDownload(activity, item, path);
        } else {
            DownloadFileConnection connection = new DownloadFileConnection(manager, activity, item, path);
            activity.bindService(new Intent(activity, DownloadService.class), connection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Opens the file at position: videos play, documents open (downloaded first if needed), a
     * file already on the device opens in a viewer app, anything else is downloaded.
     */
    public static void openFile(Movie movie, List<?> items, int position, FragmentActivity activity) {
        MediaItem item = (MediaItem) items.get(position);
        String type = getFileType(item.label, item.folder);
        if (type.equals("video")) {
            openWatchMovie(activity, item, movie);
        } else if (type.equals("word") || type.equals("excel") || type.equals("pdf") || type.equals("powerpoint")) {
            openDocument(type, item, activity);
        } else if (new File(item.getDisplayName()).exists() || new File(StoragePaths.DOWNLOAD_DIR, item.folder).exists()) {
            File file = new File(item.getDisplayName()).exists() ? new File(item.getDisplayName()) : new File(StoragePaths.DOWNLOAD_DIR, item.folder);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), guessMimeType(file.getName()));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            startDownload(item, activity);
        }
    }

    public static void openFile(List<?> items, int position, FragmentActivity activity) {
        openFile(null, items, position, activity);
    }
}
