/*
 * Runs when the text-recognition task started in ProcessBitmapRunnable fails. It stops the
 * progress view and hides the slider, favorite and more controls, with isSliderShown set to false
 * to match the hidden slider.
 */
package app.ui.listeners;

import android.view.View;

import com.misalio.view.ImageActivity;
import com.google.android.gms.tasks.OnFailureListener;

public final class ImageFetchFailureListener implements OnFailureListener {
    public final ImageActivity imageActivity;

    public ImageFetchFailureListener(ImageActivity imageActivity) {
        this.imageActivity = imageActivity;
    }

    @Override
    public final void onFailure(Exception exc) {
        ImageActivity imageActivity = this.imageActivity;
        imageActivity.progressLoading.setVisibility(View.GONE);
        imageActivity.isSliderShown = false;
        imageActivity.sliderView.setVisibility(View.GONE);
        imageActivity.imgFavorite.setVisibility(View.GONE);
        imageActivity.imgMore.setVisibility(View.GONE);
    }
}
