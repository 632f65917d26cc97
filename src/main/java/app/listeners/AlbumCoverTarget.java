/*
 * Glide target for one album tile that puts the loaded cover bitmap into the holder's folderPic
 * view, or the loading-failed drawable when the load fails; clearing the load leaves the view as
 * it is.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misalio.R;
import com.misalio.adapters.AlbumAdapter;

public class AlbumCoverTarget extends CustomTarget {
    public final AlbumAdapter.AlbumViewHolder holder;

    public AlbumCoverTarget(AlbumAdapter adapter, AlbumAdapter.AlbumViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The cast assumes the request was built with asBitmap(); any other resource type throws
        // ClassCastException here.
        Bitmap bitmap = (Bitmap) resource;
        holder.folderPic.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        holder.folderPic.setImageResource(R.drawable.ic_loading_failed);
    }
}
