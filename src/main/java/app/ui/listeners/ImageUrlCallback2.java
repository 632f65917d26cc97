package app.ui.listeners;

import com.misalio.model.GetImageURLResponse;
import com.misalio.view.ImageActivity;

public final class ImageUrlCallback2 implements e.r.r<GetImageURLResponse> {

    public final ImageActivity activity;

    public ImageUrlCallback2(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(GetImageURLResponse getImageURLResponse) {

        ImageActivity a = activity;
        GetImageURLResponse r = getImageURLResponse;
        if (r != null) {

            String path = r.getData().getImageThumbnailL();
            a.photos.get(a.position).caption = path;

            h.d.a.h_2 bitmapRequest =
                    h.d.a.b.g(a)
                            .i()
                            .C(a.photos.get(a.position).caption);

            bitmapRequest.z(new ImageBitmapTarget(a),
                    null, bitmapRequest,
                    h.d.a.t.e_2.a);
        }

    }
}
