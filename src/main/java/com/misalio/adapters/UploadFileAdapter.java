/*
 * Lists upload records from the Upload_Fshare table in a RecyclerView. The constructor reads every
 * row once into MediaItem objects, and each bind shows the file name, an icon, the progress and a
 * status chosen by the record's flags. A map from upload key to the holder last bound for it lets
 * other code reach the row of a given upload. Cancel clicks go to UploadRemoveClickListener with
 * the adapter and the bound position.
 */
package com.misalio.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.download.UploadDbHelper;
import app.event.MediaItem;
import app.listeners.UploadRemoveClickListener;
import app.upload.UploadManager;

import app.util.FileUtils;

import com.misalio.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UploadFileAdapter extends RecyclerView.Adapter {

    public UploadDbHelper database;
    public ArrayList<MediaItem> uploads;
    public Context context;
    /**
     * Filled on each bind and never cleared here, so a reused holder can stay in the map under
     * keys of rows it showed earlier.
     */
    public Map<String, UploadFileViewHolder> holdersById;
    public UploadManager uploadManager;

    /**
     * Every row is read on the calling thread. The type column is not read, so item.label keeps
     * MediaItem's default when picking the icon.
     */
    public UploadFileAdapter(Context context, UploadDbHelper database) {
        this.context = context;
        this.database = database;
        ArrayList<MediaItem> list = new ArrayList<>();
        // Reads all columns of every row with no WHERE or ORDER BY, so the rows come in whatever
        // order the database returns them.
        Cursor cursor = this.database.getWritableDatabase().rawQuery("SELECT  * FROM Upload_Fshare", null);
        // moveToFirst is false on an empty table, leaving uploads as an empty list and
        // getItemCount at 0.
        if (cursor.moveToFirst()) {
            do {
                MediaItem upload = new MediaItem();
                // Column mapping: Upload_Title goes to folder (the shown name), Upload_FilePath to
                // description, Upload_Url to owner, Upload_Status to flags and Upload_Progress to
                // state.
                upload.key = cursor.getString(cursor.getColumnIndex("Upload_Id"));
                upload.folder = cursor.getString(cursor.getColumnIndex("Upload_Title"));
                upload.description = cursor.getString(cursor.getColumnIndex("Upload_FilePath"));
                upload.owner = cursor.getString(cursor.getColumnIndex("Upload_Url"));
                upload.flags = cursor.getInt(cursor.getColumnIndex("Upload_Status"));
                upload.state = cursor.getInt(cursor.getColumnIndex("Upload_Progress"));
                list.add(upload);
            } while (cursor.moveToNext());
        }
        // Closed only after every row has been copied, since the cursor is not needed again.
        cursor.close();
        this.uploads = list;
        holdersById = new HashMap<>();
        if (uploadManager == null) {
            // The manager is the shared singleton; this adapter does not create its own.
            uploadManager = UploadManager.getInstance();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upload, parent, false);
        return new UploadFileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UploadFileViewHolder item = (UploadFileViewHolder) holder;
        bindItem(item, uploads.get(position));
        // Records the mapping after binding, so a lookup by key returns a holder already showing
        // that upload.
        this.holdersById.put(uploads.get(position).getKey(), item);
        // The listener holds the position as of this bind, not the upload's key.
        item.imgCancel.setOnClickListener(new UploadRemoveClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // Also gives zero if uploads is null.
        return uploads == null ? 0 : uploads.size();
    }

    /**
     * The play/pause icon is hidden on every row, and the progress value is set before the status
     * switch, so rows in error or done states carry it too.
     */
    public final void bindItem(UploadFileViewHolder holder, MediaItem item) {
        holder.txtFileName.setText(item.folder);
        holder.imgPlayPause.setVisibility(View.GONE);
        holder.sbProcess.setProgress(item.state);
        holder.imgUpload.setImageResource(FileUtils.getFileIcon(item.label, item.folder));
        // Example: flags 1 shows the done string and hides the bar; flags 2 or 3 hides the text
        // and shows the bar at item.state. Any other value changes neither view, so a reused
        // holder keeps the visibility of the row it showed before.
        switch (item.flags) {
            case 0:
                holder.txtStatus.setVisibility(View.VISIBLE);
                holder.sbProcess.setVisibility(View.GONE);
                holder.txtStatus.setText(context.getString(R.string.error));
                break;
            case 1:
                holder.txtStatus.setVisibility(View.VISIBLE);
                holder.sbProcess.setVisibility(View.GONE);
                holder.txtStatus.setText(context.getString(R.string.done));
                break;
            case 2:
                holder.txtStatus.setVisibility(View.GONE);
                holder.sbProcess.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.txtStatus.setVisibility(View.GONE);
                holder.sbProcess.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * An inner class, so each holder keeps a reference to the adapter that created it.
     */
    public class UploadFileViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtFileName)
        public TextView txtFileName;
        @BindView(R.id.sbProcess)
        public SeekBar sbProcess;
        @BindView(R.id.txtStatus)
        public TextView txtStatus;
        @BindView(R.id.imgCancel)
        public ImageView imgCancel;
        @BindView(R.id.imgPlayPause)
        public ImageView imgPlayPause;
        @BindView(R.id.imgUpload)
        public ImageView imgUpload;

        public UploadFileViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through
            // UploadFileAdapter$UploadFileViewHolder_ViewBinding before onBindViewHolder uses
            // them.
            ButterKnife.bind(this, itemView);
        }
    }
}
