/*
 * Turns a download-link lookup into file details on the add-link sheet. A null response sets the
 * watch row to the same visibility as the non-video case. An error code shows the server message
 * in a long toast. A 200 response without a location closes the sheet. A 200 response with a
 * location fills a fresh MediaItem and sets the watch row's visibility from whether the file is
 * judged a video.
 */
package app.ui.listeners.sheet;

import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.misalio.model.DownloadLinkResponse;
import com.misalio.view.bottomsheet.AddLinkBottomSheet;

import app.event.MediaItem;

import java.util.Objects;
import app.util.FileUtils;

public final class AddLinkDetailsResponseHandler implements Observer {
    public final AddLinkBottomSheet sheet;

    @Override
    public final void onChanged(Object obj) {
        AddLinkBottomSheet addLinkBottomSheet = this.sheet;
        DownloadLinkResponse downloadLinkResponse = (DownloadLinkResponse) obj;
        Objects.requireNonNull(addLinkBottomSheet);
        if (downloadLinkResponse == null) {
            addLinkBottomSheet.rlWatchMovie.setVisibility(8);
        } else if (downloadLinkResponse.getCode() != 200) {
            Toast.makeText(addLinkBottomSheet.requireContext(), downloadLinkResponse.getMsg(), Toast.LENGTH_LONG).show();
        } else {
            // The item is replaced before the location check, so a 200 response with no location
            // still discards earlier details before dismissing.
            addLinkBottomSheet.fileInfo = new MediaItem();
            if (downloadLinkResponse.getLocation() == null) {
                addLinkBottomSheet.dismiss();
                return;
            }
            // extension receives the download location, folder the file name guessed from that
            // location, and label the MIME type guessed from it.
            addLinkBottomSheet.fileInfo.extension = downloadLinkResponse.getLocation();
            // key is the link text after its last slash. A link ending in /file/abc123 gives
            // abc123, and a link ending in a slash gives an empty key.
            addLinkBottomSheet.fileInfo.key = addLinkBottomSheet.linkText.substring(addLinkBottomSheet.linkText.lastIndexOf("/") + 1);
            addLinkBottomSheet.fileInfo.folder = URLUtil.guessFileName(downloadLinkResponse.getLocation(), null, null);
            addLinkBottomSheet.fileInfo.label = FileUtils.guessMimeType(downloadLinkResponse.getLocation());
            // The MIME type is guessed again here rather than read from label. Type and guessed
            // file name together decide whether the row gets 0 or 8.
            if (FileUtils.getFileType(FileUtils.guessMimeType(downloadLinkResponse.getLocation()), addLinkBottomSheet.fileInfo.folder).equals("video")) {
                addLinkBottomSheet.rlWatchMovie.setVisibility(0);
            } else {
                addLinkBottomSheet.rlWatchMovie.setVisibility(8);
            }
        }
    }

    public AddLinkDetailsResponseHandler(AddLinkBottomSheet addLinkBottomSheet) {
        this.sheet = addLinkBottomSheet;
    }
}
