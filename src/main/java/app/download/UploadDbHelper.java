/*
 * Keeps upload records in a SQLite table built from the constants below. It has fewer columns than
 * the download table: it has no date or mime type. onUpgrade drops and recreates the table on any
 * version change. updateUpload overwrites the row whose id matches a MediaItem's key.
 */
package app.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.event.MediaItem;

public class UploadDbHelper extends SQLiteOpenHelper {

    static public final String UPLOAD_TABLE_NAME = "Upload_Fshare";
    static public final String UPLOAD_TITLE = "Upload_Title";
    static public final String UPLOAD_ITEM_ID = "Upload_Id";
    static public final String UPLOAD_URL = "Upload_Url";
    static public final String UPLOAD_STATUS = "Upload_Status";
    static public final String UPLOAD_FILE_PATH = "Upload_FilePath";
    static public final String UPLOAD_COMPLETE_PERCENTAGE = "Upload_Progress";

    public UploadDbHelper(Context context) {
        // Opens the database file "Upload_Manager" at version 1. Changing the version drops all
        // upload rows through onUpgrade.
        super(context, "Upload_Manager", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.i("SQLite", "SearchHistoryDatabase.onCreate ... ");
        // The columns are created in this order: id, title, url, status, progress and file path.
        // Each name is quoted with sqlEscapeString.
        db.execSQL("CREATE TABLE "+ DatabaseUtils.sqlEscapeString(UPLOAD_TABLE_NAME)+"("
                +DatabaseUtils.sqlEscapeString(UPLOAD_ITEM_ID)+" INTEGER,"
                +DatabaseUtils.sqlEscapeString(UPLOAD_TITLE)+" TEXT,"
                +DatabaseUtils.sqlEscapeString(UPLOAD_URL)+" TEXT,"

                +DatabaseUtils.sqlEscapeString(UPLOAD_STATUS)+" INTEGER,"
                +DatabaseUtils.sqlEscapeString(UPLOAD_COMPLETE_PERCENTAGE)+" INTEGER,"
                +DatabaseUtils.sqlEscapeString(UPLOAD_FILE_PATH)+" TEXT"
                +")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + UPLOAD_TABLE_NAME);
        onCreate(db);
    }

    /**
     * If no row has an id equal to item.getKey(), the update changes nothing and nothing is
     * inserted. Errors from opening the database happen before the try and propagate to the
     * caller. Later errors are only printed.
     */
    public void updateUpload(MediaItem item) {
        SQLiteDatabase db = this.getWritableDatabase();
        String id = item.getKey();
        try {
            ContentValues cv = new ContentValues();

            cv.put(UPLOAD_FILE_PATH, item.getDisplayName());
            // The URL column stores item.owner, and the title column stores item.folder.
            cv.put(UPLOAD_URL, item.owner);
            cv.put(UPLOAD_STATUS, item.flags);
            cv.put(UPLOAD_COMPLETE_PERCENTAGE, item.state);
            cv.put(UPLOAD_TITLE, item.folder);
            cv.put(UPLOAD_ITEM_ID, item.getKey());

            db.update(UPLOAD_TABLE_NAME, cv, UPLOAD_ITEM_ID + "=?", new String[]{id});
        } catch (Exception x){
            x.printStackTrace();
        }
    }

}
