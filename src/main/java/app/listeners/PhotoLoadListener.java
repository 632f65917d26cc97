package app.listeners;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;

import com.misalio.FAppConfig;
import com.misalio.adapters.PhotoAdapter;
import com.misalio.data.Photo;

/**
 * Photo grid load listener. It paints the bitmap itself, and on a it asks the repository for a
 * fresh URL for the photo's album.
 */
public class PhotoLoadListener implements h.d.a.r.e_2 {
    public final PhotoAdapter.ItemViewHolder holder;
    public final Photo photo;

    public PhotoLoadListener(PhotoAdapter.ItemViewHolder holder, Photo photo) {
        this.holder = holder;
        this.photo = photo;
    }

    @Override
    public boolean a(h.d.a.n.u.r exception, Object o, h.d.a.r.j.h_2 view, boolean flag) {
        try {
            // Exceptions while requesting are printed and swallowed, and false is returned either
            // way.
            LiveData data = holder.adapter.viewModel.repository.getImageUrl(FAppConfig.instance.dataStore.getToken(), photo.album, 0);
            data.e(holder.adapter.activity, new PhotoObserver(this, photo));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean b(Object o, Object o2, h.d.a.r.j.h_2 view, h.d.a.n.a dataSource, boolean flag) {
        // o must be a Bitmap, otherwise the cast throws.
        Bitmap bitmap = (Bitmap) o;
        holder.imgPhotos.setImageBitmap(bitmap);
        return true;
    }
}
