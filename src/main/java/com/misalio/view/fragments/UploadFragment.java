/*
 * Lists uploads in a single-column RecyclerView backed by UploadFileAdapter and by an
 * UploadDbHelper created for this view. While the fragment is registered on the default EventBus,
 * from onStart until onDestroy, it receives FileItem events on the main thread. Code 5 updates one
 * row's progress bar and code 6 rebinds a finished row. Rows are found by item key through the
 * adapter's holdersById map, so only rows that have a holder there are touched.
 */
package com.misalio.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.R;
import com.misalio.adapters.UploadFileAdapter;

import app.event.FileItem;
import app.event.MediaItem;
import app.download.UploadDbHelper;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UploadFragment extends Fragment {
    @BindView(R.id.recyclerUpload)
    public RecyclerView recyclerUpload;
    public UploadFileAdapter uploadAdapter;
    /**
     * Created anew in each onCreateView and handed to the adapter.
     */
    public UploadDbHelper uploadManager;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_upload, viewGroup, false);
        ButterKnife.bind(this, inflate);
        this.uploadManager = new UploadDbHelper(getActivity());
        this.recyclerUpload.setLayoutManager(new GridLayoutManager(getContext(), 1));
        this.uploadAdapter = new UploadFileAdapter(getContext(), this.uploadManager);
        this.recyclerUpload.setAdapter(this.uploadAdapter);
        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded because onStart can repeat. onDestroy makes the matching unregister call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN) // progress and results arrive on OkHttp's threads
    public void OnCustomEvent(FileItem fileItem) {
        UploadFileAdapter uploadFileAdapter;
        // Event 5: upload progress update
        if (fileItem.count == 5 && (uploadFileAdapter = this.uploadAdapter) != null) {
            // As read here, dateAdded carries the amount uploaded, size carries the total and type
            // carries the item being uploaded.
            long uploaded = fileItem.dateAdded;
            long total = fileItem.size;
            MediaItem mediaItem = fileItem.type;
            Objects.requireNonNull(uploadFileAdapter);
            try {
                UploadFileAdapter.UploadFileViewHolder uploadFileViewHolder = uploadFileAdapter.holdersById.get(mediaItem.getKey());
                // If no holder is registered for the key in holdersById, the event is ignored.
                if (uploadFileViewHolder != null) {
                    uploadFileAdapter.bindItem(uploadFileViewHolder, mediaItem);
                    // Both longs are cast to int, which keeps only the low 32 bits, so values
                    // above Integer.MAX_VALUE wrap. Example: a total of 2048 and an uploaded
                    // amount of 512 set max to 2048 and progress to 512, a quarter-filled bar.
                    uploadFileViewHolder.sbProcess.setMax((int) total);
                    uploadFileViewHolder.sbProcess.setProgress((int) uploaded);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // Event 6: upload finished
        if (fileItem.count == 6) {
            UploadFileAdapter uploadFileAdapter2 = this.uploadAdapter;
            if (uploadFileAdapter2 != null) {
                MediaItem mediaItem2 = fileItem.type;
                Objects.requireNonNull(uploadFileAdapter2);
                try {
                    // Same lookup as for code 5, but the row is only rebound. The progress bar
                    // keeps whatever the last code 5 event set.
                    UploadFileAdapter.UploadFileViewHolder uploadFileViewHolder2 = uploadFileAdapter2.holdersById.get(mediaItem2.getKey());
                    if (uploadFileViewHolder2 != null) {
                        uploadFileAdapter2.bindItem(uploadFileViewHolder2, mediaItem2);
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        }
    }
}
