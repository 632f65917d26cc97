/*
 * Shows photo albums where the first entry is a fixed new-album tile and the rest show a title, a
 * photo count and a cover loaded with Glide. onCreateViewHolder inflates item_album into an
 * AlbumViewHolder, whose views ButterKnife fills, and onBindViewHolder styles each row by
 * position. Click handling is handed to listener objects that receive this adapter, so they reach
 * folders and activity through its public fields.
 */
package com.misalio.adapters;

import android.app.Activity;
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
import com.misalio.data.Photo;

import app.listeners.AlbumAddClickListener;
import app.listeners.AlbumCoverTarget;
import app.listeners.AlbumItemClickListener;
import app.event.PhotoAlbum;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Objects;

public class AlbumAdapter extends RecyclerView.Adapter {

    public ArrayList<PhotoAlbum> folders;
    public Activity activity;

    public AlbumAdapter(ArrayList<PhotoAlbum> folders, Activity activity) {
        this.folders = folders;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before albums are loaded.
        if (folders == null) return 0;
        else return folders.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AlbumAdapter.AlbumViewHolder viewHolder = (AlbumAdapter.AlbumViewHolder) holder;
        viewHolder.txtAlbumName.setText(folders.get(position).title);
        // Position 0 is still read from folders for its title, so the list must hold an entry
        // there for the add tile.
        if (position == 0) {
            // Scale type and visibility are set in both branches because a recycled holder keeps
            // whatever the previous row set.
            viewHolder.folderPic.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            viewHolder.txtImageSize.setVisibility(View.GONE);
            viewHolder.folderPic.setImageResource(R.drawable.ic_new_photo_album);
            viewHolder.itemView.setOnClickListener(new AlbumAddClickListener(this));
        } else {
            viewHolder.folderPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            viewHolder.txtImageSize.setVisibility(View.VISIBLE);
            // For example, an album with 5 photos shows "5 " followed by the item string.
            viewHolder.txtImageSize.setText(folders.get(position).getPhotos().size() + " " + activity.getString(R.string.item));
            // Clears the previous cover so a recycled row shows nothing until the new load
            // finishes, and stays blank for an empty album.
            viewHolder.folderPic.setImageResource(0);
            if (folders.get(position).getPhotos().size() > 0) {
                // Fails with a descriptive NullPointerException before Glide.with is reached when
                // activity is null.
                Objects.requireNonNull(activity,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                // Cover is the first photo's thumbnail, or its caption path when there is no thumbnail
                RequestBuilder request = (RequestBuilder) Glide.with(activity).asBitmap()
                        .load(folders.get(position).getPhotos().get(0).thumbPath != null && !folders.get(position).getPhotos().get(0).thumbPath.equals("") ? folders.get(position).getPhotos().get(0).thumbPath : folders.get(position).getPhotos().get(0).caption)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                request.into(new AlbumCoverTarget(this, viewHolder));
            }
            // The listener captures the bound position, not the holder, so it uses the index
            // current at the last bind.
            viewHolder.itemView.setOnClickListener(new AlbumItemClickListener(this, position));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album, parent, false);
        return new AlbumViewHolder(convertView);
    }


    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtAlbumName)
        public TextView txtAlbumName;
        @BindView(R.id.txtImageSize)
        public TextView txtImageSize;
        @BindView(R.id.folderPic)
        public ImageView folderPic;

        public AlbumViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
