/*
 * Download target: the public Downloads directory plus a fixed subfolder, computed once when the
 * class loads.
 */
package app.config;

import android.os.Environment;

public class StoragePaths {
    public static final String DOWNLOAD_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/FShare";
}
