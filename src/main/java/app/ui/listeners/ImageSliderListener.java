/*
 * Keeps the image screen in step with the slider. Each page change records the new index and
 * refreshes the name, the counter and, for drive photos, the favourite icon.
 */
package app.ui.listeners;

import com.misalio.R;
import com.misalio.view.ImageActivity;
import com.smarteist.autoimageslider.SliderView;

import app.config.PlaylistManager;

public final class ImageSliderListener implements SliderView.OnSliderPageListener {
    public final ImageActivity activity;

    public ImageSliderListener(ImageActivity activity) {
        this.activity = activity;
    }

    /**
     * The swiped-to page becomes the photo that the name, counter, favourite and page controls
     * act on.
     */
    @Override
    public void onSliderPageChanged(int position) {
        activity.position = position;
        // Both fields take the same index. ImageUrlCallback2 reads position to pick the photo it
        // updates.
        activity.currentPage = position;
        activity.txtImageName.setText(activity.photos.get(position).path);
        // The counter is one-based: position 0 of 12 photos shows 1/12.
        activity.txtPosition.setText(position + 1 + "/" + activity.photos.size());
        // Favourite state is looked up in the playlist only for photos opened from the drive;
        // otherwise isFavorite and the icon stay as they were.
        if (activity.isFromDrive) {
            activity.isFavorite = PlaylistManager.getInstance().containsPhoto(activity.photos.get(position), activity);
            activity.imgFavorite.setImageResource(activity.isFavorite ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_off);
        }
    }
}
