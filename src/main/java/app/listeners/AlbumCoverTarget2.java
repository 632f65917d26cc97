package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.misalio.R;
import com.misalio.adapters.BottomSheetAlbumAdapter;

/**
 * Puts a delivered bitmap into the album cover, or the blank cover drawable in d.
 */
public class AlbumCoverTarget2 extends h.d.a.r.j.c {
    public final BottomSheetAlbumAdapter.BottomSheetAlbumViewHolder holder;

    @Override
    public void b(Object obj, h.d.a.r.k.f_2 transition) {
        holder.imgAlbum.setImageBitmap((Bitmap) obj);
    }


    @Override
    public void d(Drawable drawable) {
        holder.imgAlbum.setImageResource(R.drawable.ic_20210315_cover_blank);
    }

    @Override
    public void g(Drawable drawable) {

    }


    public AlbumCoverTarget2(BottomSheetAlbumAdapter bottomSheetAlbumAdapter, BottomSheetAlbumAdapter.BottomSheetAlbumViewHolder bottomSheetAlbumViewHolder) {
        holder = bottomSheetAlbumViewHolder;
    }
}
