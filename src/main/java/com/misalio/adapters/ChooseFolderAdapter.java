/*
 * Lists folders and highlights the row whose index equals selectedPosition. Each row's click goes
 * to a ChooseFolderClickListener holding this adapter and the row's holder, and the colors are
 * applied only in onBindViewHolder.
 */
package com.misalio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.R;

import app.listeners.ChooseFolderClickListener;
import app.ui.callbacks.ItemCheckListener;
import app.event.MediaItem;

import java.util.ArrayList;

public class ChooseFolderAdapter extends RecyclerView.Adapter {

    public ArrayList<MediaItem> folders;
    public Context context;
    /**
     * -1 matches no row, so nothing is highlighted until it is changed.
     */
    public int selectedPosition = -1;
    public ItemCheckListener listener;


    public ChooseFolderAdapter(ArrayList<MediaItem> folders, Context context) {
        this.folders = folders;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (folders == null) return 0;
        else return folders.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FileViewHolder fileViewHolder = (FileViewHolder) holder;
        fileViewHolder.txtFolderName.setText(folders.get(position).folder);
        fileViewHolder.itemView.setOnClickListener(new ChooseFolderClickListener(this,fileViewHolder));
        // For example, with selectedPosition 2 row 2 gets colorPrimary and all others
        // background_dark; after changing selectedPosition the rows must be rebound to repaint.
        if(selectedPosition == position){
            fileViewHolder.rlRoot.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        }else{
            // Every row is painted explicitly because a recycled holder would otherwise keep the
            // highlight of the row it showed before.
            fileViewHolder.rlRoot.setBackgroundColor(context.getResources().getColor(R.color.background_dark));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_folder, parent, false);
        return new FileViewHolder(convertView);
    }

    public class FileViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtFolderName)
        public TextView txtFolderName;
        @BindView(R.id.rlRoot)
        public RelativeLayout rlRoot;
        public FileViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
