package app.listeners;

import androidx.lifecycle.Observer;

import com.misalio.adapters.SliderAdapter;
import com.misalio.model.GetImageURLResponse;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import java.util.Objects;

import app.config.StoragePaths;

import org.apache.commons.io.FilenameUtils;

/**
 * Receives the image URL response for one slider photo, stores the thumbnail URL on that photo and
 * passes it to EditImageActivity.e.
 */
public final class EditImageUrlCallback implements Observer {
    public final SliderAdapter sliderAdapter;
    public final int position;

    public EditImageUrlCallback(SliderAdapter sliderAdapter, int position) {
        this.sliderAdapter = sliderAdapter;
        this.position = position;
    }

    @Override
    public final void onChanged(Object data) {
        SliderAdapter sliderAdapter = this.sliderAdapter;
        int position = this.position;
        GetImageURLResponse result = (GetImageURLResponse) data;
        Objects.requireNonNull(sliderAdapter);
        // Trả về URL, kiểm tra với info của ảnh và đẩy sang EditImageActivity
        if (result != null) {
            String newUrl = result.getData().getImageThumbnailL();
            // The URL is kept in the photo's caption field, and the editor call below reads it back
            // from there.
            sliderAdapter.photos.get(position).caption = newUrl;

            // Holds the text after the dot. It stays "jpg" when deriving it from the photo's
            // path value throws.
            String fileName = "jpg";
            try {
                fileName = FilenameUtils.getExtension(sliderAdapter.photos.get(position).path);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Example: time 1000 and "png" give DOWNLOAD_DIR + "/1000.png". The path is kept on
            // the adapter.
            sliderAdapter.filePath = StoragePaths.DOWNLOAD_DIR + "/" + System.currentTimeMillis() + "." + fileName;
            EditImageActivity.start(sliderAdapter.activity, sliderAdapter.photos.get(position).caption, sliderAdapter.filePath, 9, false);
        }
    }
}
