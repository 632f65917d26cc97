/*
 * Handles a tap on a slider image and prepares that photo for the graphic overlay in
 * ImageActivity. It stores the position on the activity and shows a toast when there is no
 * network. Otherwise it shows the spinner and the overlay. Drive photos load from a saved caption
 * URL through an ImageBitmapOverlayTarget, or request a fresh URL observed by ImageUrlCallback2.
 * Local photos decode thumbPath into a mutable bitmap that is passed to a ProcessBitmapRunnable
 * posted on the overlay.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import app.ui.listeners.ImageBitmapOverlayTarget;
import app.ui.listeners.ImageUrlCallback2;
import app.ui.listeners.ProcessBitmapRunnable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.misalio.R;
import com.misalio.adapters.SliderAdapter;
import com.misalio.view.ImageActivity;
import app.util.FileUtils;

public final class SliderImageClickListener implements View.OnClickListener {
    public final SliderAdapter adapter;
    public final int position;

    public SliderImageClickListener(SliderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        SliderAdapter adapter = this.adapter;
        int position = this.position;
        // Without a helper the tap is ignored. The helper must be an ImageActivity.SliderCallback,
        // because its activity is used for every step below.
        if(adapter.helper!=null)
        {
            ImageActivity activity = ((ImageActivity.SliderCallback)adapter.helper).activity;
            // Stored first because every later lookup reads activity.position, not the local copy.
            activity.position = position;
            // The check runs before both branches, so local photos are also refused while offline.
            if (!FileUtils.isNetworkAvailable(activity)) {
                Toast.makeText(activity, activity.getString(R.string.msg_network_issue), Toast.LENGTH_SHORT).show();
            } else {
                activity.progressLoading.setVisibility(View.VISIBLE);
                activity.graphicOverlay.setVisibility(View.VISIBLE);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A mutable bitmap can be changed after decoding; the option is passed only to the
                // local decodeFile call below.
                options.inMutable = true;
                if (activity.isFromDrive) {
                    // A non-empty caption holds a URL saved by an earlier image URL response, so
                    // it is loaded directly without a new request.
                    if (activity.photos.get(activity.position).caption!=null&&!activity.photos.get(activity.position).caption.equals("")) {
                        RequestBuilder bitmapRequestBuilder = Glide.with(activity).asBitmap().load(activity.photos.get(activity.position).caption);
                        bitmapRequestBuilder.into(new ImageBitmapOverlayTarget(activity));
                    } else {
                        activity.viewModel.requestImageUrl(activity.tokenManager.getToken(), activity.photos.get(activity.position).album, 0);
                        // Observes with the activity as lifecycle owner; ImageUrlCallback2 handles
                        // the URL once it arrives.
                        activity.viewModel.imageUrlResult.observe(activity, new ImageUrlCallback2(activity));
                    }
                } else {
                    // decodeFile returns null if the file can't be decoded, and that value is
                    // passed on as it is.
                    Bitmap bitmap = BitmapFactory.decodeFile(activity.photos.get(activity.position).thumbPath, options);
                    // View.post runs the runnable later on the UI thread, after the visibility
                    // changes above.
                    activity.graphicOverlay.post(new ProcessBitmapRunnable(activity, bitmap));
                }
            }
        }
    }
}
