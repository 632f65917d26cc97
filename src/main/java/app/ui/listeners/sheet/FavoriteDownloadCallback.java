/*
 * Observer for a download-link response in the favorite sheet, where every outcome dismisses the
 * sheet. A null response closes it silently. A non-200 code shows the server message in a long
 * toast. Code 200 starts the download.
 */
package app.ui.listeners.sheet;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.misalio.model.DownloadLinkResponse;
import com.misalio.view.bottomsheet.FavoriteBottomSheet;
import app.util.FileUtils;

public final class FavoriteDownloadCallback implements Observer {
    public final FavoriteBottomSheet sheet;

    public FavoriteDownloadCallback(FavoriteBottomSheet favoriteBottomSheet) {
        this.sheet = favoriteBottomSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        FavoriteBottomSheet favoriteBottomSheet = this.sheet;
        DownloadLinkResponse downloadLinkResponse = (DownloadLinkResponse) obj;
        if (downloadLinkResponse == null) {
            favoriteBottomSheet.dismiss();
        } else if (downloadLinkResponse.getCode() != 200) {
            Toast.makeText(favoriteBottomSheet.getActivity(), downloadLinkResponse.getMsg(), Toast.LENGTH_LONG).show();
            favoriteBottomSheet.dismiss();
        } else {
            // The location goes into the extension field before the file info is passed to
            // startDownload.
            favoriteBottomSheet.fileInfo.extension = downloadLinkResponse.getLocation();
            FileUtils.startDownload(favoriteBottomSheet.fileInfo, favoriteBottomSheet.getActivity());
            favoriteBottomSheet.dismiss();
        }
    }
}
