/*
 * Lists downloads, each row showing a name, a state-dependent status, a progress bar, a file-type
 * icon and cancel and play/pause buttons. onBindViewHolder draws a row through updateRowState and
 * records the holder under the item's key in viewholdersByKey, which lets callers that know a key
 * reach that row's views without a full rebind. Cancel and play/pause clicks go to listener
 * objects that receive this adapter and the holder. The service manager comes from
 * DownloadServiceManager.getInstance().
 */
package com.misalio.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.R;

import app.listeners.DownloadToggleClickListener;
import app.listeners.DownloadRemoveClickListener;
import app.event.MediaItem;
import app.download.DownloadDbHelper;
import app.config.DownloadServiceManager;
import app.util.FileUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DownloadFileAdapter extends RecyclerView.Adapter {

    public ArrayList<MediaItem> downloads;
    /**
     * Filled on each bind; a key maps to the last holder bound for it, and that holder may since
     * have been recycled for another item.
     */
    public Map<String, DownloadFileAdapter.DownloadViewholder> viewholdersByKey;
    public Activity activity;
    public DownloadDbHelper listener;
    public DownloadServiceManager downloadManager;

    public DownloadFileAdapter(ArrayList<MediaItem> downloads, Activity activity, DownloadDbHelper listener,String status) {
        this.downloads = downloads;
        this.activity=activity;
        this.listener = listener;
        viewholdersByKey=new HashMap<>();
        if (downloadManager == null) {
            downloadManager = DownloadServiceManager.getInstance();
        }
    }

    @Override
    public int getItemCount() {
        if (downloads == null) return 0;
        else return downloads.size();
    }

    /**
     * Draws a row from item.flags: 0 paused with a play icon, 1 done with no button or bar, 2
     * running with the bar and a pause icon, 3 with the bar and a play icon.
     */
    public final void updateRowState(DownloadFileAdapter.DownloadViewholder viewholder,String percent, MediaItem item) {
        viewholder.txtFileName.setText(item.folder);
        viewholder.txtFileName.setText(item.folder);
        // The percent text stays for flags 2 and 3 but is overwritten with a paused or done label
        // for 0 and 1.
        viewholder.txtStatus.setText(percent);
        // Other flag values change no visibility or icon, so a recycled holder keeps what its
        // previous item set.
        switch (item.flags){
            case 0:
                viewholder.imgPlayPause.setVisibility(View.VISIBLE);
                viewholder.sbProcess.setVisibility(View.GONE);
                viewholder.imgPlayPause.setImageResource(R.drawable.ic_play);
                viewholder.txtStatus.setText(activity.getString(R.string.paused));
                break;
            case 1:
                viewholder.imgPlayPause.setVisibility(View.GONE);
                viewholder.sbProcess.setVisibility(View.GONE);
                viewholder.txtStatus.setText(activity.getString(R.string.done));
                break;
            case 2:
                viewholder.imgPlayPause.setVisibility(View.VISIBLE);
                viewholder.sbProcess.setVisibility(View.VISIBLE);
                viewholder.imgPlayPause.setImageResource(R.drawable.ic_pause);
                break;
            case 3:
                viewholder.imgPlayPause.setVisibility(View.VISIBLE);
                viewholder.sbProcess.setVisibility(View.VISIBLE);
                viewholder.imgPlayPause.setImageResource(R.drawable.ic_play);
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DownloadFileAdapter.DownloadViewholder viewholder = (DownloadFileAdapter.DownloadViewholder) holder;
        // Binding passes a fixed status string; callers that reach the holder through
        // viewholdersByKey can call updateRowState again with live text.
        updateRowState(viewholder,"OKib/s",downloads.get(position));
        viewholdersByKey.put(downloads.get(position).getKey(),viewholder);
        // FileUtils.getFileIcon's result, taken from label and folder, is used as a drawable resource id.
        viewholder.imgUpload.setImageResource(FileUtils.getFileIcon(downloads.get(position).label,downloads.get(position).folder));
        // The remove listener gets the bind-time index and the holder; the toggle listener gets
        // only the holder.
        viewholder.imgCancel.setOnClickListener(new DownloadRemoveClickListener(this,position,viewholder));
        viewholder.imgPlayPause.setOnClickListener(new DownloadToggleClickListener(this,viewholder));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download, parent, false);
        return new DownloadFileAdapter.DownloadViewholder(convertView);
    }


    public class DownloadViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtFileName)
        public TextView txtFileName;
        @BindView(R.id.imgCancel)
        public ImageView imgCancel;
        @BindView(R.id.sbProcess)
        public SeekBar sbProcess;
        @BindView(R.id.txtStatus)
        public TextView txtStatus;
        @BindView(R.id.imgPlayPause)
        public ImageView imgPlayPause;
        @BindView(R.id.imgUpload)
        public ImageView imgUpload;

        public DownloadViewholder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
