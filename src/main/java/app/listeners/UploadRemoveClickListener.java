/*
 * Removes one upload entry on click: it deletes the row in the Upload_Fshare table whose Upload_Id
 * equals the item's key, then drops the item at the stored position from the adapter's list and
 * refreshes the whole list.
 */
package app.listeners;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import com.misalio.adapters.UploadFileAdapter;

import app.event.MediaItem;

/**
 * Listener handles the click event of the remove upload item.
 */
public final class UploadRemoveClickListener implements View.OnClickListener {
    public final UploadFileAdapter adapter;
    public final int position;

    public UploadRemoveClickListener(UploadFileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        UploadFileAdapter adapter = this.adapter;
        int position = this.position;
        SQLiteOpenHelper database = adapter.database;
        MediaItem mediaItem = adapter.uploads.get(position);
        // Opened outside the try, so a failure to open the database propagates and the list is
        // left unchanged.
        SQLiteDatabase db = database.getWritableDatabase();
        try {
            // A failed delete is only logged; the in-memory removal below still runs.
            db.delete("Upload_Fshare", "Upload_Id=?", new String[]{String.valueOf(mediaItem.getKey())});
        } catch (Exception e) {
            e.printStackTrace();
        }

        // position is the index captured at construction; removal shifts every later item down by
        // one.
        adapter.uploads.remove(position);
        adapter.notifyDataSetChanged();
    }
}
