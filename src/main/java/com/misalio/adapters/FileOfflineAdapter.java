/*
 * Lists stored files with a name, an optional date, an icon and a delete button. Each bind fills
 * the row from its MediaItem and attaches two listeners, one on the delete icon and one on the
 * whole row, both given this adapter and the holder. The folderListener and fileListener fields
 * start null and are not set here.
 */
package com.misalio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.R;

import app.util.FileUtils;

import app.listeners.FileOfflineClickListener;
import app.listeners.FileOfflineItemClickListener;
import app.ui.callbacks.ItemRemoveListener;
import app.ui.callbacks.ItemMoveListener;
import app.event.MediaItem;

import java.util.ArrayList;

public class FileOfflineAdapter extends RecyclerView.Adapter {

    /**
     * Stored as passed; a null list makes getItemCount return 0.
     */
    public ArrayList<MediaItem> files;
    public ItemRemoveListener folderListener;
    public ItemMoveListener fileListener;


    public FileOfflineAdapter(ArrayList<MediaItem> files, Context context) {
        this.files = files;
    }

    @Override
    public int getItemCount() {
        if (files == null) return 0;
        else return files.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FileViewHolder fileViewHolder = (FileViewHolder) holder;
        fileViewHolder.txtFolderName.setText(files.get(position).folder);
        // A modified value of 0 shows no date; any other value is passed to FileUtils.formatDayKey for the text.
        fileViewHolder.txtCreatedDate.setText(files.get(position).modified==0?"":FileUtils.formatDayKey(files.get(position).modified));
        // The item's width field is used as a drawable resource id, so it must hold a valid id; 0
        // leaves the icon empty.
        fileViewHolder.imgFolder.setImageResource(files.get(position).width);
        // Both listeners are created anew on each bind, so a recycled holder does not keep
        // listeners from its earlier row.
        fileViewHolder.imgDelete.setOnClickListener(new FileOfflineItemClickListener(this,fileViewHolder));
        fileViewHolder.itemView.setOnClickListener(new FileOfflineClickListener(this,fileViewHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_file, parent, false);
        return new FileViewHolder(convertView);
    }

    public class FileViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtFolderName)
        public TextView txtFolderName;
        @BindView(R.id.txtCreatedDate)
        public TextView txtCreatedDate;
        @BindView(R.id.imgDelete)
        public ImageView imgDelete;
        @BindView(R.id.imgFolder)
        public ImageView imgFolder;
        public FileViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

}
