package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.misalio.adapters.SliderAdapter;

/**
 * Load target for a slide bitmap; on success the bitmap is also kept on the adapter.
 */
public class SliderThumbnailTarget extends h.d.a.r.j.c {
    public final SliderAdapter adapter;
    public final SliderAdapter.SliderAdapterVH holder;

    public SliderThumbnailTarget(SliderAdapter adapter, SliderAdapter.SliderAdapterVH holder){
        super();
        this.adapter= adapter;
        this.holder= holder;
    }

    @Override
    public void b(Object arg, h.d.a.r.k.f_2 arg2) {
        Bitmap bitmap = (Bitmap)arg;

        this.holder.progressLoading.setVisibility(View.GONE);

        this.adapter.bitmap= bitmap;

        this.holder.image.setImageBitmap(bitmap);

    }

    @Override
    public void d(Drawable arg) {
        // On failure the spinner goes, the reload button appears and a fixed placeholder drawable
        // is shown.
        holder.progressLoading.setVisibility(View.GONE);
        holder.imgReload.setVisibility(View.VISIBLE);

        holder.image.setImageResource(2131231018);
    }

    @Override
    public void g(Drawable arg) {
    }
}
