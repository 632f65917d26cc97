package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.misalio.R;
import com.misalio.adapters.AlbumAdapter;

/**
 * Load target for an album cover: success shows the bitmap, failure the failed icon. The adapter
 * argument is not kept.
 */
public class AlbumCoverTarget extends h.d.a.r.j.c {
    public final AlbumAdapter.AlbumViewHolder holder;

    public AlbumCoverTarget(AlbumAdapter adapter, AlbumAdapter.AlbumViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void b(Object resource, h.d.a.r.k.f_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        holder.folderPic.setImageBitmap(bitmap);
    }

    @Override
    public void g(Drawable placeholder) {
    }

    @Override
    public void d(Drawable errorDrawable) {
        holder.folderPic.setImageResource(R.drawable.ic_loading_failed);
    }
}
