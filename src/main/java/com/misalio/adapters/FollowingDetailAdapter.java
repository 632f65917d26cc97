/*
 * Shows a list of MediaItem entries as rows inflated from item_file, each with the item's folder
 * name, a formatted date and either a loaded thumbnail or a resource icon. The adapter keeps two
 * list references: items, which the RecyclerView shows and counts, and filteredItems, which the
 * filter searches. Both start as the same list, and FollowingDetailFilter replaces only items with
 * its matches, so each search runs over filteredItems rather than over the previous result. Taps
 * on a row or on its more icon go to listener objects built from the holder and position.
 */
package com.misalio.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.FileUtils;

import app.support.FacebookParams;

import app.listeners.FollowingDetailClickListener;
import app.listeners.FollowingDetailClickListener2;
import app.ui.callbacks.ItemRemoveListener;
import app.ui.callbacks.ItemMoveListener;
import app.event.MediaItem;

import com.misalio.R;
import java.util.ArrayList;

public class FollowingDetailAdapter
extends RecyclerView.Adapter
implements Filterable {
    /**
     * Not read within this class; code holding a holder can reach them through its adapter field.
     */
    public ItemRemoveListener listener;
    public ItemMoveListener moreListener;
    public Context context;
    public ArrayList<MediaItem> filteredItems;
    public ArrayList<MediaItem> items;

    public FollowingDetailAdapter(ArrayList<MediaItem> items, Context context) {
        this.items = items;
        this.filteredItems = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Counts items rather than filteredItems, so the row count follows the current filter
        // result; a null list gives zero rows.
        ArrayList<MediaItem> arrayList = this.items;
        int n = arrayList == null ? 0 : arrayList.size();
        return n;
    }

    @Override
    public Filter getFilter() {
        return new FollowingDetailFilter(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        FollowingDetailViewholder followingDetailViewholder = (FollowingDetailViewholder)viewHolder;
        // Uses the position given as n. Both click listeners get this same
        // position.
        int adapterPosition = n;
        // Indexes items, the displayed list, so after filtering position 0 is the first match, not
        // the first item of the full list.
        MediaItem mediaItem = this.items.get(adapterPosition);
        followingDetailViewholder.txtFolderName.setText(this.items.get(adapterPosition).folder);
        // The date text is made from the item's duration value by FileUtils.formatDate.
        followingDetailViewholder.txtCreatedDate.setText(FileUtils.formatDate(this.items.get(adapterPosition).duration));
        // Images get a thumbnail, other files a fixed icon.
        if (FileUtils.getFileType(mediaItem.label, mediaItem.folder).equals("image")) {
            FileUtils.loadImage(this.context, followingDetailViewholder.imgFolder, mediaItem.preview);
        } else {
            // For non-image files the height value serves as a drawable resource id.
            followingDetailViewholder.imgFolder.setImageResource(mediaItem.height);
        }
        followingDetailViewholder.itemView.setOnClickListener(new FollowingDetailClickListener(followingDetailViewholder, adapterPosition));
        followingDetailViewholder.imgMore.setOnClickListener(new FollowingDetailClickListener2(followingDetailViewholder, adapterPosition));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // Passing false leaves the view unattached, because RecyclerView attaches item views
        // itself.
        View view = FacebookParams.inflateView(viewGroup, R.layout.item_file, viewGroup, false);
        return new FollowingDetailViewholder(view);
    }

    public class FollowingDetailViewholder
    extends RecyclerView.ViewHolder {
        /**
         * Lets code that holds only a holder reach the adapter that created it.
         */
        public final FollowingDetailAdapter adapter = FollowingDetailAdapter.this;
        @BindView(R.id.imgFolder)
        public ImageView imgFolder;
        @BindView(R.id.imgMore)
        public ImageView imgMore;
        @BindView(R.id.txtCreatedDate)
        public TextView txtCreatedDate;
        @BindView(R.id.txtFolderName)
        public TextView txtFolderName;

        public FollowingDetailViewholder(View view) {
            super(view);
            // Fills the @BindView fields through the matching _ViewBinding class; they stay null
            // until this runs.
            ButterKnife.bind(this, view);
        }
    }

}
