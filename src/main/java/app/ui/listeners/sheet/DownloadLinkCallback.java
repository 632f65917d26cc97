/*
 * Observer for a download-link response in the add-link sheet. On code 200 it stores the returned
 * location on the sheet's file info, starts a download and closes the sheet; any other code shows
 * the response as a toast.
 */
package app.ui.listeners.sheet;

import androidx.lifecycle.Observer;

import com.misalio.model.DownloadLinkResponse;
import com.misalio.view.bottomsheet.AddLinkBottomSheet;
import app.support.FacebookParams;
import app.util.FileUtils;

public final class DownloadLinkCallback implements Observer {
    public final AddLinkBottomSheet sheet;

    public DownloadLinkCallback(AddLinkBottomSheet addLinkBottomSheet) {
        this.sheet = addLinkBottomSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        AddLinkBottomSheet addLinkBottomSheet = this.sheet;
        DownloadLinkResponse downloadLinkResponse = (DownloadLinkResponse) obj;
        // A null response is ignored and the sheet stays open.
        if (downloadLinkResponse != null) {
            if (downloadLinkResponse.getCode() != 200) {
                // On a non-200 code the sheet is not dismissed; only the toast is shown.
                FacebookParams.showResponseToast(downloadLinkResponse, addLinkBottomSheet.getActivity(), 1);
            } else {
                // The location is set before startDownload is called, so the file info passed to
                // it carries the returned value.
                addLinkBottomSheet.fileInfo.extension = downloadLinkResponse.getLocation();
                FileUtils.startDownload(addLinkBottomSheet.fileInfo, addLinkBottomSheet.getActivity());
                addLinkBottomSheet.dismiss();
            }
        }
    }
}
