/*
 * Shows the same kind of MediaItem list as a grid of cells inflated from item_file_grid. Each cell
 * shows the item's folder name and either a full-size loaded image or a small icon sized from the
 * screen width. The adapter shows and counts items, while FollowingDetailColumnFilter searches
 * filteredItems (the full list given to the constructor) and swaps its matches into items. Both
 * click listeners receive only the holder, not a position.
 */
package com.misalio.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.FileUtils;

import app.support.FacebookParams;

import app.listeners.FollowingDetailColumnClickListener;
import app.listeners.FollowingDetailColumnItemClickListener;
import app.ui.callbacks.ItemRemoveListener;
import app.ui.callbacks.ItemMoveListener;
import app.event.MediaItem;

import com.misalio.R;
import java.util.ArrayList;

public class FollowingDetailColumnAdapter
        extends RecyclerView.Adapter
        implements Filterable {
    public ItemRemoveListener listener;
    public ItemMoveListener moreListener;
    public ArrayList<MediaItem> filteredItems;
    public ArrayList<MediaItem> items;

    /**
     * Both fields share this one list until a filter result replaces items.
     */
    public FollowingDetailColumnAdapter(ArrayList items) {
        this.items = items;
        this.filteredItems = items;
    }

    @Override
    public int getItemCount() {
        ArrayList<MediaItem> arrayList = this.items;
        // A null list yields zero cells rather than an exception.
        int n = arrayList == null ? 0 : arrayList.size();
        return n;
    }

    @Override
    public Filter getFilter() {
        return new FollowingDetailColumnFilter(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        FileViewHolder fileViewHolder = (FileViewHolder)viewHolder;
        int adapterPosition = n;
        // The context is taken from the item view because this adapter stores none.
        Context context = fileViewHolder.itemView.getContext();
        MediaItem mediaItem = this.items.get(adapterPosition);
        fileViewHolder.txtFileName.setText(this.items.get(adapterPosition).folder);
        if (FileUtils.getFileType(mediaItem.label, mediaItem.folder).equals("image")) {
            // -1 is MATCH_PARENT for both sides, so the image fills the cell. Setting it here also
            // clears the fixed icon size that a recycled holder may carry from a non-image item.
            fileViewHolder.imgFile.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            FileUtils.loadImage(context, fileViewHolder.imgFile, mediaItem.preview);
        } else {
            fileViewHolder.imgFile.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Other files show a centered icon sized from the screen width.
            n = FileUtils.getScreenWidth(fileViewHolder.itemView.getContext());
            // Integer division, e.g. a width of 1080 gives 1080 / 2 / 4 = 135, which dpToPx then
            // treats as a dp value for both width and height.
            n = n / 2 / 4;
            fileViewHolder.imgFile.setLayoutParams(new RelativeLayout.LayoutParams(FileUtils.dpToPx(n, context), FileUtils.dpToPx(n, context)));
            // For non-image files the height value serves as a drawable resource id.
            fileViewHolder.imgFile.setImageResource(mediaItem.height);
        }
        // The listeners are given only the holder; any position has to come from it.
        fileViewHolder.itemView.setOnClickListener(new FollowingDetailColumnItemClickListener(fileViewHolder));
        fileViewHolder.imgMore.setOnClickListener(new FollowingDetailColumnClickListener(fileViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // Passing false leaves the view unattached, because RecyclerView attaches item views
        // itself.
        View view = FacebookParams.inflateView(viewGroup, R.layout.item_file_grid, viewGroup, false);
        return new FileViewHolder(view);
    }

    public class FileViewHolder
            extends RecyclerView.ViewHolder {
        /**
         * Lets code that holds only a holder reach the adapter that created it.
         */
        public final FollowingDetailColumnAdapter adapter = FollowingDetailColumnAdapter.this;
        @BindView(R.id.imgFile)
        public ImageView imgFile;
        @BindView(R.id.imgMore)
        public ImageView imgMore;
        @BindView(R.id.txtFileName)
        public TextView txtFileName;

        public FileViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching _ViewBinding class; they stay null
            // until this runs.
            ButterKnife.bind(this, view);
        }
    }

}
