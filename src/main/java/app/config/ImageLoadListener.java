/*
 * Glide request listener that, when a bitmap arrives, applies center-crop scaling to its ImageView
 * and puts the bitmap there itself.
 */
package app.config;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener<Bitmap> {
    public final ImageView imageView;

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide's default, such as showing an error
        // drawable on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = resource;
        ImageView imageView = this.imageView;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageBitmap(bitmap);
        // Returning false also lets Glide pass the bitmap on to the request's target as usual.
        return false;
    }

    public ImageLoadListener(ImageView imageView) {
        this.imageView = imageView;
    }
}
