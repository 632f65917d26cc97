/*
 * Receives the image URL response for the current photo and stores its large thumbnail address as
 * that photo's caption. It then loads that address as a bitmap with Glide into ImageBitmapTarget
 * for processing.
 */
package app.ui.listeners;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.misalio.model.GetImageURLResponse;
import com.misalio.view.ImageActivity;

public final class ImageUrlCallback2 implements Observer<GetImageURLResponse> {

    public final ImageActivity activity;

    public ImageUrlCallback2(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(GetImageURLResponse getImageURLResponse) {

        ImageActivity a = activity;
        GetImageURLResponse r = getImageURLResponse;
        // A null response is ignored, so no load starts.
        if (r != null) {

            String path = r.getData().getImageThumbnailL();
            // Photos are indexed by the activity's current position, which ImageSliderListener
            // sets on each page change.
            a.photos.get(a.position).caption = path;

            // Glide.with(activity) ties the request to the activity's lifecycle.
            RequestBuilder<Bitmap> bitmapRequest =
                    Glide.with(a)
                            .asBitmap()
                            .load(a.photos.get(a.position).caption);

            bitmapRequest.into(new ImageBitmapTarget(a));
        }

    }
}
