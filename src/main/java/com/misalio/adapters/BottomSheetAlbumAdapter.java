/*
 * Lists albums in a bottom sheet, each row showing a title, a photo count and a Glide-loaded cover
 * of its first photo. Unlike the main album list it has no special first row, and each row's click
 * goes to a BottomSheetAlbumClickListener given this adapter and the row index. The public
 * listener field starts null; the constructor does not set it.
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
import com.misalio.data.Photo;

import app.listeners.BottomSheetAlbumClickListener;
import app.listeners.AlbumCoverTarget2;
import app.ui.callbacks.ItemRemoveListener;
import app.event.PhotoAlbum;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class BottomSheetAlbumAdapter extends RecyclerView.Adapter {

    public ArrayList<PhotoAlbum> albums;
    public Context context;
    public ItemRemoveListener listener;


    public BottomSheetAlbumAdapter(ArrayList<PhotoAlbum> albums, Context context) {
        this.albums = albums;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (albums == null) return 0;
        else return albums.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BottomSheetAlbumViewHolder viewHolder = (BottomSheetAlbumViewHolder) holder;
        // The click listener is replaced on every bind so a recycled row reports its new position.
        viewHolder.itemView.setOnClickListener(new BottomSheetAlbumClickListener(this,position));
        viewHolder.txtAlbumName.setText(albums.get(position).title);
        // Shows the count and the item string, e.g. "12 " plus that string for twelve photos.
        viewHolder.txtAlbumSize.setText(albums.get(position).getPhotos().size() + " " + context.getString(R.string.item));
        // Clearing first keeps a recycled row from showing the previous album's cover while the
        // load runs or when this album is empty.
        viewHolder.imgAlbum.setImageResource(0);
        if (albums.get(position).getPhotos().size() > 0) {
            // Cover is the first photo's thumbnail, or its caption path when there is no thumbnail
            RequestBuilder request = (RequestBuilder) Glide.with(context).asBitmap()
                    .load(albums.get(position).getPhotos().get(0).thumbPath != null && !albums.get(position).getPhotos().get(0).thumbPath.equals("") ? albums.get(position).getPhotos().get(0).thumbPath : albums.get(position).getPhotos().get(0).caption)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // AlbumCoverTarget2 receives the bitmap together with this adapter and the holder it
            // belongs to.
            request.into(new AlbumCoverTarget2(this, viewHolder));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, as RecyclerView adds the row to the parent itself.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_sheet_dialog_album, parent, false);
        return new BottomSheetAlbumViewHolder(convertView);
    }


    public class BottomSheetAlbumViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgAlbum)
        public ImageView imgAlbum;
        @BindView(R.id.txtAlbumSize)
        public TextView txtAlbumSize;
        @BindView(R.id.txtAlbumName)
        public TextView txtAlbumName;

        public BottomSheetAlbumViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
