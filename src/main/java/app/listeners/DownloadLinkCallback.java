/*
 * Observes the download-link lookup for one photo and acts on the result. A null result shows a
 * network-error toast, and a code other than 200 is shown through
 * FacebookParams.showResponseToast. A 200 result starts a download of the returned location. The
 * photo is read by the position fixed at construction, not looked up again when the result
 * arrives.
 */
package app.listeners;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.misalio.R;
import com.misalio.adapters.ImageInforAdapter;
import com.misalio.model.DownloadLinkResponse;
import app.event.MediaItem;
import app.support.FacebookParams;
import app.util.FileUtils;

public final class DownloadLinkCallback implements Observer {
    public final ImageInforAdapter adapter;

    public final int position;

    @Override
    public final void onChanged(Object obj) {
        ImageInforAdapter adapter = this.adapter;
        int position = this.position;
        DownloadLinkResponse downloadLinkResponse = (DownloadLinkResponse) obj;
        if (downloadLinkResponse == null) {
            Toast.makeText(adapter.activity, adapter.activity.getString(R.string.ERROR_NETWORK), Toast.LENGTH_SHORT).show();
        } else if (downloadLinkResponse.getCode() != 200) {
            FacebookParams.showResponseToast(downloadLinkResponse, adapter.activity, 1);
        } else {
            // The item is built from the photo's album and path plus the returned location, then
            // handed to FileUtils.startDownload with the adapter's activity.
            MediaItem mediaItem = new MediaItem();
            mediaItem.key = adapter.photos.get(position).album;
            mediaItem.folder = adapter.photos.get(position).path;
            mediaItem.extension = downloadLinkResponse.getLocation();
            FileUtils.startDownload(mediaItem, adapter.activity);
        }
    }

    public DownloadLinkCallback(ImageInforAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
