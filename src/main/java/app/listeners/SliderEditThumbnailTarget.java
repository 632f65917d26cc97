package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.misalio.adapters.SliderAdapter;

/**
 * Load target that also controls the edit button: shown after a bitmap loads, hidden when loading
 * fails.
 */
public class SliderEditThumbnailTarget extends h.d.a.r.j.c {
    public final SliderAdapter adapter;
    public final SliderAdapter.SliderAdapterVH holder;

    public SliderEditThumbnailTarget(SliderAdapter adapter, SliderAdapter.SliderAdapterVH holder){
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

        // The edit button appears only once the bitmap is in place.
        holder.rlEditImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void d(Drawable arg) {
        holder.progressLoading.setVisibility(View.GONE);
        holder.imgReload.setVisibility(View.VISIBLE);
        holder.rlEditImage.setVisibility(View.GONE);
        holder.image.setImageResource(2131231018);
    }

    @Override
    public void g(Drawable arg) {
    }
}
