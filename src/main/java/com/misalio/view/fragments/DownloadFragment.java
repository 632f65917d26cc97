/*
 * Lists downloads from the local download table and keeps their rows current from EventBus events.
 * onCreateView reads matching rows into MediaItem objects and passes that list, the database
 * helper and the download directory to a DownloadFileAdapter shown in a single-column list. The
 * fragment registers on the bus in onStart and unregisters in onDestroy. While registered, events
 * with count 3 update a row's state and progress bar. Events with count 4 either set the item's
 * flags to 1 and refresh its row, or show a toast with the event's path text.
 */
package com.misalio.view.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.adapters.DownloadFileAdapter;

import app.download.DownloadDbHelper;
import app.config.StoragePaths;
import app.event.FileItem;
import app.event.MediaItem;

import app.util.FileUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DownloadFragment extends Fragment {

    @BindView(R.id.recyclerDownload)
    public RecyclerView recyclerDownload;

    public DownloadFileAdapter adapter;
    public DownloadDbHelper database;
    public ArrayList<MediaItem> downloads;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_download, container, false);
        ButterKnife.bind(this, root);

        database = FAppConfig.instance.cacheStore;

        // Every download whose status is not 4
        ArrayList<MediaItem> list = new ArrayList<>();
        Cursor cursor = database.getWritableDatabase()
                .rawQuery("SELECT  * FROM Download_Fshare where Download_Status <> 4", null);
        // moveToFirst returns false on an empty result, so no rows leaves the list empty; the
        // cursor is closed either way.
        if (cursor.moveToFirst()) {
            do {
                MediaItem item = new MediaItem();
                // Columns are read by name into reused MediaItem fields: extension holds the URL,
                // flags the status and state the progress.
                item.key = cursor.getString(cursor.getColumnIndex("Download_Id"));
                item.folder = cursor.getString(cursor.getColumnIndex("Download_Title"));
                item.label = cursor.getString(cursor.getColumnIndex("Download_mimetype"));
                item.description = cursor.getString(cursor.getColumnIndex("Download_FilePath"));
                // description takes Download_FilePath, set twice.
                item.description = cursor.getString(cursor.getColumnIndex("Download_FilePath"));
                item.extension = cursor.getString(cursor.getColumnIndex("Download_Url"));
                item.modified = cursor.getLong(cursor.getColumnIndex("Download_date"));
                // The icon is picked from the mimetype and title, so label and folder must be
                // filled before this line; the result is kept in height.
                item.height = FileUtils.getFileIcon(item.label, item.folder);
                item.flags = cursor.getInt(cursor.getColumnIndex("Download_Status"));
                item.state = cursor.getInt(cursor.getColumnIndex("Download_Progress"));
                list.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        this.downloads = list;

        RecyclerView.LayoutManager manager = new GridLayoutManager(getContext(), 1);
        recyclerDownload.setLayoutManager(manager);
        adapter = new DownloadFileAdapter(this.downloads, getActivity(), database, StoragePaths.DOWNLOAD_DIR);
        recyclerDownload.setAdapter(adapter);

        return root;
    }

    @Subscribe
    public void OnCustomEvent(FileItem item) {
        // count carries the event kind, and values other than 3 and 4 are ignored.
        int count = item.count;

        if (count == 3) {
            // Progress update of a running download
            if (adapter != null) {
                MediaItem mediaItem = item.type;
                try {
                    // Rows are found by item key in the adapter's map, and a key with no holder is
                    // skipped. Any exception is only printed, so the handler returns normally.
                    DownloadFileAdapter.DownloadViewholder holder = adapter.viewholdersByKey.get(mediaItem.getKey());
                    if (holder != null) {
                        adapter.updateRowState(holder, item.mimeType, mediaItem);
                        // size sets the bar's maximum and dateAdded its current position, both
                        // cast to int.
                        holder.sbProcess.setMax((int) item.size);
                        holder.sbProcess.setProgress((int) item.dateAdded);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (count == 4) {
            // Download ended, successfully or with an error
            if (adapter != null) {
                if (item.selected) {
                    MediaItem mediaItem = item.type;
                    try {
                        // flags is set on the event's item before the row refresh, so
                        // updateRowState sees the new value.
                        mediaItem.flags = 1;
                        DownloadFileAdapter.DownloadViewholder holder = adapter.viewholdersByKey.get(mediaItem.getKey());
                        if (holder != null) {
                            adapter.updateRowState(holder, "", mediaItem);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    String str = item.path;
                    // A null path falls back to a fixed string resource, so the toast always has
                    // text.
                    if (str == null) {
                        str = getString(R.string.no_error_received);
                    }
                    Toast.makeText(getContext(), str, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws on a second register of the same subscriber. The check avoids this when
        // onStart runs again after onStop, since unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because unregistering happens only here, events keep arriving while the fragment is
        // stopped but not yet destroyed.
        EventBus.getDefault().unregister(this);
    }
}
