/*
 * Glide target that fills a bottom-sheet album row's cover with the loaded bitmap, or with a blank
 * cover drawable when the load fails.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misalio.R;
import com.misalio.adapters.BottomSheetAlbumAdapter;

public class AlbumCoverTarget2 extends CustomTarget {
    public final BottomSheetAlbumAdapter.BottomSheetAlbumViewHolder holder;

    @Override
    public void onResourceReady(Object obj, Transition transition) {
        // Glide hands the resource over as an Object, so this cast holds only for requests built
        // with asBitmap().
        holder.imgAlbum.setImageBitmap((Bitmap) obj);
    }


    @Override
    public void onLoadFailed(Drawable drawable) {
        // A failure puts the blank cover in place, so the row ends up with a defined image rather
        // than whatever the view showed before.
        holder.imgAlbum.setImageResource(R.drawable.ic_20210315_cover_blank);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {

    }


    public AlbumCoverTarget2(BottomSheetAlbumAdapter bottomSheetAlbumAdapter, BottomSheetAlbumAdapter.BottomSheetAlbumViewHolder bottomSheetAlbumViewHolder) {
        holder = bottomSheetAlbumViewHolder;
    }
}
