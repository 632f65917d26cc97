/*
 * Lists MediaItem entries as rows with an icon and a title. The title is the entry's folder value,
 * and the icon depends on its rotation value. Each bound row gets a click listener built from this
 * adapter and the row position.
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

import app.listeners.SearchContentClickListener;
import app.ui.callbacks.ItemRemoveListener;
import app.event.MediaItem;

import java.util.ArrayList;

public class SearchContentAdapter extends RecyclerView.Adapter {

    public ArrayList<MediaItem> entries;
    public ItemRemoveListener listener;

    public SearchContentAdapter(ArrayList<MediaItem> entries, Context context) {
        this.entries = entries;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return entries == null ? 0 : entries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        SearchContentViewHolder h = (SearchContentViewHolder) holder;
        h.txtTitlte.setText(entries.get(position).folder);
        // A rotation of 1 shows the file icon; every other value, including 0, shows the folder
        // icon.
        if (entries.get(position).rotation == 1) {
            h.imgFolder.setImageResource(R.drawable.ic_search_file);
        } else {
            h.imgFolder.setImageResource(R.drawable.ic_folder);
        }

        // The listener keeps the position from bind time and is replaced each time the holder is
        // bound again.
        h.itemView.setOnClickListener(new SearchContentClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_content, parent, false);
        return new SearchContentViewHolder(view);
    }


    /**
     * ButterKnife binds the views once per holder, in the constructor.
     */
    public class SearchContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_folder)
        public ImageView imgFolder;
        @BindView(R.id.txt_titlte)
        public TextView txtTitlte;

        public SearchContentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
