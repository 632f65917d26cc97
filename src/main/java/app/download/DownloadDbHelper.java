/*
 * Keeps download records in one SQLite table whose table and column names come from the constants
 * below. onCreate builds the table from those constants the first time the database is opened.
 * onUpgrade drops and rebuilds it on any version change, losing every stored row. updateDownload
 * copies fields of a MediaItem into the row whose id column matches the item's key.
 */
package app.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.event.MediaItem;

public class DownloadDbHelper extends SQLiteOpenHelper {

    static public final String DOWNLOAD_TABLE_NAME = "Download_Fshare";
    static public final String DOWNLOAD_TITLE = "Download_Title";
    static public final String DOWNLOAD_ITEM_ID = "Download_Id";
    static public final String DOWNLOAD_URL = "Download_Url";
    static public final String DOWNLOAD_STATUS = "Download_Status";
    static public final String DOWNLOAD_FILE_PATH = "Download_FilePath";
    static public final String DOWNLOAD_MIME_TYPE = "Download_mimetype";
    static public final String DOWNLOAD_DATE_TIME = "Download_date";
    static public final String DOWNLOAD_COMPLETE_PERCENTAGE = "Download_Progress";
    static public DownloadDbHelper instance;

    /**
     * Opens the database file "Download_Manager" at version 1. Raising this number makes onUpgrade
     * run, which wipes every existing download row.
     */
    public DownloadDbHelper(Context context) {
        super(context, "Download_Manager", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The columns are created in this order: id, title, url, date, mime type, status, progress
        // and file path. Each name is quoted with sqlEscapeString, so it must match the constants
        // the other methods use.
        StringBuilder builder = new StringBuilder("CREATE TABLE ");
        builder.append(DatabaseUtils.sqlEscapeString(DOWNLOAD_TABLE_NAME));
        builder.append('(');
        builder.append(DatabaseUtils.sqlEscapeString(DOWNLOAD_ITEM_ID));
        builder.append(" INTEGER,");

        builder.append(DatabaseUtils.sqlEscapeString(DOWNLOAD_TITLE));
        builder.append(" TEXT,");

        builder.append(DatabaseUtils.sqlEscapeString(DOWNLOAD_URL));
        builder.append(" TEXT,");

        builder.append(DatabaseUtils.sqlEscapeString(DOWNLOAD_DATE_TIME));
        builder.append(" TEXT,");

        builder.append(DatabaseUtils.sqlEscapeString(DOWNLOAD_MIME_TYPE));
        builder.append(" TEXT,");

        builder.append(DatabaseUtils.sqlEscapeString(DOWNLOAD_STATUS));
        builder.append(" INTEGER,");

        builder.append(DatabaseUtils.sqlEscapeString(DOWNLOAD_COMPLETE_PERCENTAGE));
        builder.append(" INTEGER,");

        builder.append(DatabaseUtils.sqlEscapeString(DOWNLOAD_FILE_PATH));
        builder.append(" TEXT");

        builder.append(')');

        db.execSQL(builder.toString());

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The table name is used unquoted here. It names the same table that onCreate created with
        // a quoted name.
        db.execSQL("DROP TABLE IF EXISTS " + DOWNLOAD_TABLE_NAME);
        onCreate(db);
    }

    /**
     * Only changes rows that already exist. If no row's id equals item.getKey(), db.update affects
     * zero rows and nothing is inserted. Exceptions from getWritableDatabase happen outside the
     * try, so they reach the caller. Failures inside the try are only printed.
     */
    public void updateDownload(MediaItem item) {
        SQLiteDatabase db = this.getWritableDatabase();
        String id = item.getKey();
        try {
            ContentValues cv = new ContentValues();

            // The item's fields go into these columns as written here. For example, the URL column
            // gets item.extension and the title column gets item.folder.
            cv.put(DOWNLOAD_FILE_PATH, item.getDisplayName());
            cv.put(DOWNLOAD_URL, item.extension);
            // The modified value is turned into a string, for example 1700 becomes "1700", because
            // the date column is TEXT.
            cv.put(DOWNLOAD_DATE_TIME, item.modified+"");
            cv.put(DOWNLOAD_STATUS, item.flags);
            cv.put(DOWNLOAD_COMPLETE_PERCENTAGE, item.state);
            cv.put(DOWNLOAD_TITLE, item.folder);
            cv.put(DOWNLOAD_MIME_TYPE, item.label);
            cv.put(DOWNLOAD_ITEM_ID, item.getKey());

            db.update(DOWNLOAD_TABLE_NAME, cv, DOWNLOAD_ITEM_ID + "=?", new String[]{id});
        } catch (Exception x){
            x.printStackTrace();
        }
    }

}
