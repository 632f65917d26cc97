/*
 * Shows photos grouped by date: each outer row holds a group's name and a nested RecyclerView of
 * that group's photos. Each holder builds its own ImageSelectHorizontalAdapter once. Every bind
 * swaps in the group's photos, refreshes the inner list and gives it a PhotoSelection helper for
 * that position. Tapping the date header runs a PhotoSelectClickListener for the same position.
 */
package com.misalio.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.R;

import app.event.PhotoGroup;
import app.gallery.SpaceItemDecoration;
import app.listeners.PhotoSelectClickListener;
import app.listeners.PhotoSelection;

import java.util.ArrayList;

public class SelectPhotosAdapter extends RecyclerView.Adapter {

    public ArrayList<PhotoGroup> dateGroups;
    public FragmentActivity activity;

    public SelectPhotosAdapter(ArrayList<PhotoGroup> dateGroups, FragmentActivity activity) {
        this.dateGroups = dateGroups;
        this.activity = activity;

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (dateGroups == null) {
            return 0;
        } else return dateGroups.size();
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        PhotoViewHolder h = (PhotoViewHolder) holder;

        h.txtLastDate.setText(dateGroups.get(position).name);

        // The recycled holder reuses its inner adapter, so its list is replaced and fully
        // refreshed instead of being rebuilt.
        h.imageAdapter.photos = dateGroups.get(position).photos;
        h.imageAdapter.notifyDataSetChanged();

        // A new helper replaces the one from the holder's previous group, which keeps selection
        // tied to the current position.
        h.imageAdapter.selectionHelper = new PhotoSelection(this, position);

        // The header listener receives this adapter, the position and the holder, and it replaces
        // the listener from the previous bind.
        h.rlDate.setOnClickListener(new PhotoSelectClickListener(this, position, h));


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_photos, parent, false);
        return new PhotoViewHolder(view);
    }


    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_date)
        public RelativeLayout rlDate;
        @BindView(R.id.txt_last_date)
        public TextView txtLastDate;
        @BindView(R.id.recycler_images)
        public RecyclerView recyclerImages;

        public ImageSelectHorizontalAdapter imageAdapter;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This setup runs once per holder instead of in bind, so the spacing decoration is not
            // added again each time the holder is reused.
            recyclerImages.addItemDecoration(new SpaceItemDecoration(activity));
            recyclerImages.setHasFixedSize(true);
            imageAdapter = new ImageSelectHorizontalAdapter(activity);
            recyclerImages.setAdapter(imageAdapter);
            // With no item animator, the full refresh from notifyDataSetChanged redraws without
            // change animations.
            recyclerImages.setItemAnimator(null);
        }
    }


}
