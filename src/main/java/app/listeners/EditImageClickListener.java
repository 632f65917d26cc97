/*
 * Click handler for a slide's edit button that opens the image editor on the photo at a fixed
 * position in the slider adapter. When the adapter is not enabled, it edits the thumbnail in
 * place, using the same path as source and output. Otherwise it needs a network. It then either
 * edits an existing local copy into a new download file, or requests the image URL and waits for
 * the result.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.misalio.R;
import com.misalio.adapters.SliderAdapter;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import app.config.StoragePaths;

import org.apache.commons.io.FilenameUtils;

import java.io.File;
import app.util.FileUtils;

public final class EditImageClickListener implements View.OnClickListener {
    public final SliderAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View v) {
        if (!adapter.enabled) {
            EditImageActivity.start(adapter.activity, adapter.photos.get(position).thumbPath, adapter.photos.get(position).thumbPath, 9, true);
        } else if (!FileUtils.isNetworkAvailable(adapter.activity)) {
            Activity activity = adapter.activity;
            Toast.makeText(activity, activity.getString(R.string.toast_no_network), Toast.LENGTH_SHORT).show();
        } else if (adapter.photos.get(position).thumbPath != null && new File(adapter.photos.get(position).thumbPath).exists()) {
            String extension;
            // If FilenameUtils throws, the extension falls back to png, so a target name is still
            // built.
            try {
                extension = FilenameUtils.getExtension(adapter.photos.get(position).thumbPath);
            } catch (Exception ex) {
                ex.printStackTrace();
                extension = "png";
            }
            // The output is named by the current time in milliseconds plus the source extension,
            // so a .jpg source gives a timestamp-named .jpg in the download directory. The path is
            // kept on the adapter.
            adapter.filePath = StoragePaths.DOWNLOAD_DIR + "/" + System.currentTimeMillis() + "." + extension;
            EditImageActivity.start(adapter.activity, adapter.photos.get(position).thumbPath, adapter.filePath, 9, false);
        } else {
            // No local copy: request the image URL first
            adapter.viewModel.requestImageUrl(adapter.appConfig.getToken(), adapter.photos.get(position).album, 0);
            // The observer for this position is registered on imageUrlResult right after the
            // request and is tied to the activity's lifecycle.
            adapter.viewModel.imageUrlResult.observe(adapter.activity, new EditImageUrlCallback(adapter, position));
        }
    }

    public EditImageClickListener(SliderAdapter arg1, int arg2) {
        super();
        this.adapter = arg1;
        this.position = arg2;
    }
}
