package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.misalio.R;
import com.misalio.adapters.SliderAdapter;

/**
 * Like SliderImageTarget, but the bitmap is not stored on any adapter. The adapter argument is
 * ignored.
 */
public class SliderPlaceholderTarget extends h.d.a.r.j.c {
    public final SliderAdapter.SliderAdapterVH holder;

    public SliderPlaceholderTarget(SliderAdapter adapter, SliderAdapter.SliderAdapterVH holder) {
        this.holder = holder;
    }

    @Override
    public void b(Object resource, h.d.a.r.k.f_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        holder.progressLoading.setVisibility(View.GONE);
        holder.rlEditImage.setVisibility(View.VISIBLE);
        holder.image.setImageBitmap(bitmap);
    }

    @Override
    public void g(Drawable placeholder) {
    }


    @Override
    public void d(Drawable errorDrawable) {
        holder.progressLoading.setVisibility(View.GONE);
        holder.imgReload.setVisibility(View.VISIBLE);
        holder.rlEditImage.setVisibility(View.GONE);
        holder.image.setImageResource(R.drawable.ic_loading_failed);
    }
}
