/*
 * Lists rows of the local download table whose Download_Status is 1, in a single-column list with
 * a toolbar and a name sort icon. onCreateView takes the shared preferences and the database
 * helper from FAppConfig.instance, sets up the action bar and adapter, and then calls
 * loadOfflineFiles, which rebuilds offlineFiles from the database and refreshes the adapter.
 * Between onStart and onDestroy the fragment is registered on the default EventBus, and event code
 * 7 posts OfflineRefreshRunnable to the main thread. The sort icon's handler lives in the view
 * binding and reorders offlineFiles in place.
 */
package com.misalio.view.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.adapters.FileOfflineAdapter;
import com.misalio.view.MainActivity;

import app.event.FileItem;
import app.event.MediaItem;
import app.download.DownloadDbHelper;
import app.config.Preferences;
import app.ui.listeners2.OfflineItemActionListener;
import app.ui.listeners2.OfflineItemRemoveListener;
import app.ui.listeners2.OfflineRefreshRunnable;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.util.FileUtils;

public class StorageOfflineFragment extends Fragment {
    public static final int DEFAULT_MODE = 0;
    public FileOfflineAdapter fileAdapter;
    @BindView(R.id.imgSort)
    public ImageView imgSort;
    /**
     * Created in onCreateView and passed to FileOfflineAdapter. loadOfflineFiles and the binding's
     * sort handler both change it in place and then call notifyDataSetChanged.
     */
    public ArrayList<MediaItem> offlineFiles;
    @BindView(R.id.recyclerFiles)
    public RecyclerView recyclerFiles;
    public Preferences sortSettings;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    public DownloadDbHelper dbHelper = null;

    /**
     * This must run after fileAdapter and dbHelper are set, because it needs the helper for the
     * query and ends by notifying the adapter. The list is cleared before anything else, so if the
     * helper is null, the exception thrown leaves the list empty.
     */
    public final void loadOfflineFiles() {
        this.offlineFiles.clear();
        DownloadDbHelper downloadDbHelper = this.dbHelper;
        Objects.requireNonNull(downloadDbHelper);
        ArrayList<MediaItem> downloadedFiles;
        Cursor cursor = null;
        // Read all completed downloads from the local database
        try {
            downloadedFiles = new ArrayList<>();
            cursor = downloadDbHelper.getWritableDatabase()
                    .rawQuery("SELECT  * FROM Download_Fshare where Download_Status = 1", null);
            if (cursor.moveToFirst()) {
                do {
                    MediaItem mediaItem = new MediaItem();
                    mediaItem.key = cursor.getString(cursor.getColumnIndex("Download_Id"));
                    mediaItem.folder = cursor.getString(cursor.getColumnIndex("Download_Title"));
                    mediaItem.label = cursor.getString(cursor.getColumnIndex("Download_mimetype"));
                    mediaItem.description = cursor.getString(cursor.getColumnIndex("Download_FilePath"));
                    mediaItem.extension = cursor.getString(cursor.getColumnIndex("Download_Url"));
                    mediaItem.modified = cursor.getLong(cursor.getColumnIndex("Download_date"));
                    // width is not read from the cursor. It holds the result of
                    // FileUtils.getFileIcon for the label and folder set just above, so those two
                    // lines must come first.
                    mediaItem.width = FileUtils.getFileIcon(mediaItem.label, mediaItem.folder);
                    mediaItem.flags = cursor.getInt(cursor.getColumnIndex("Download_Status"));
                    mediaItem.state = cursor.getInt(cursor.getColumnIndex("Download_Progress"));
                    downloadedFiles.add(mediaItem);
                } while (cursor.moveToNext());
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            downloadedFiles = new ArrayList<>();
        } finally {
            // The cursor is closed on both paths. It stays null only if getWritableDatabase or
            // rawQuery threw.
            if (cursor != null) {
                cursor.close();
            }
        }
        if (downloadedFiles.size() > 0) {
            this.offlineFiles.addAll(downloadedFiles);
        }
        // The adapter is notified even when nothing was found, so a cleared list is still redrawn
        // as empty.
        this.fileAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_storage_offline, viewGroup, false);
        ButterKnife.bind(this, inflate);
        FAppConfig appConfig = FAppConfig.instance;
        this.sortSettings = appConfig.dataStore;
        this.dbHelper = appConfig.cacheStore;
        this.offlineFiles = new ArrayList<>();
        this.toolbar.setTitleTextColor(-1);
        ((AppCompatActivity) getActivity()).setSupportActionBar(this.toolbar);
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_vector_mm));
        supportActionBar.setTitle(getResources().getString(R.string.storage_offline));
        setHasOptionsMenu(true);
        // Only the icon reflects the stored direction at start. Its 180-degree rotation matches
        // the convention the sort handler uses.
        if (this.sortSettings.isSortByNameDescend()) {
            this.imgSort.setRotation(180.0f);
        }
        this.recyclerFiles.setLayoutManager(new GridLayoutManager(getContext(), 1));
        FileOfflineAdapter fileOfflineAdapter = new FileOfflineAdapter(this.offlineFiles, getContext());
        this.fileAdapter = fileOfflineAdapter;
        this.recyclerFiles.setAdapter(fileOfflineAdapter);
        loadOfflineFiles();
        this.fileAdapter.fileListener = new OfflineItemRemoveListener(this);
        this.fileAdapter.folderListener = new OfflineItemActionListener(this);
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // When the item id matches, the host's drawer is opened, and the cast assumes the host is
        // a MainActivity. The result of super is returned either way.
        if (menuItem.getItemId() == 16908332) {
            ((MainActivity) getActivity()).setDrawerOpen(true);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run several times per instance. register runs only while isRegistered
        // reports false, and onDestroy makes the matching unregister call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void OnCustomEvent(FileItem fileItem) {
        // The Handler is needed because @Subscribe without a thread mode delivers on the posting
        // thread, which may not be the main one.
        Handler handler = new Handler(Looper.getMainLooper());
        // Event 7 reloads the offline list on the main thread
        if (fileItem.count == 7) {
            handler.post(new OfflineRefreshRunnable(this));
        }
    }
}
