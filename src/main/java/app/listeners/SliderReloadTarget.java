package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.misalio.adapters.SliderAdapter;

/**
 * Load target for a retried slide image; success stores the bitmap on the adapter and shows it.
 */
public class SliderReloadTarget extends h.d.a.r.j.c {
    public final SliderAdapter adapter;
    public final SliderAdapter.SliderAdapterVH holder;

    public SliderReloadTarget(SliderAdapter adapter, SliderAdapter.SliderAdapterVH holder){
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
        // On failure the reload button is hidden too, so only the placeholder drawable remains.
        holder.progressLoading.setVisibility(View.GONE);
        holder.imgReload.setVisibility(View.GONE);
        holder.image.setImageResource(2131231018);
    }

    @Override
    public void g(Drawable arg) {
    }
}
