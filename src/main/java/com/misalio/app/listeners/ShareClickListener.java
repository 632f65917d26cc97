package com.misalio.app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

import com.misalio.R;
import com.misalio.adapters.SliderAdapter;

/**
 * Share button of a slider page: the picture shown on that page goes to the system share sheet
 * through the media store. Before the page's picture has loaded, the adapter's last loaded bitmap
 * is used.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final SliderAdapter adapter;

    public ShareClickListener(SliderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        Bitmap bitmap = adapter.bitmap;
        // The page is the child of the slider's pager that holds this button.
        View page = v;
        ViewParent parent = v.getParent();
        while (parent instanceof View && !(parent instanceof ViewPager)) {
            page = (View) parent;
            parent = parent.getParent();
        }
        View image = page.findViewById(R.id.image);
        if (image instanceof android.widget.ImageView) {
            Drawable drawable = ((android.widget.ImageView) image).getDrawable();
            if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            }
        }
        if (bitmap == null) {
            return;
        }
        String uri = MediaStore.Images.Media.insertImage(adapter.activity.getContentResolver(), bitmap, "image_" + System.currentTimeMillis(), null);
        if (uri == null) {
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
        adapter.activity.startActivity(Intent.createChooser(share, adapter.activity.getString(R.string.label_share)));
    }
}
