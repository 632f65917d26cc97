package app.ui.listeners.sheet;

import androidx.lifecycle.Observer;

import com.misalio.model.DownloadLinkResponse;
import com.misalio.view.bottomsheet.AddLinkBottomSheet;

/**
 * Handles a DownloadLinkResponse for the add-link sheet. A null response does nothing and leaves
 * the sheet open.
 */
public final class DownloadLinkCallback implements Observer {
    public final AddLinkBottomSheet sheet;

    public DownloadLinkCallback(AddLinkBottomSheet addLinkBottomSheet) {
        this.sheet = addLinkBottomSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        AddLinkBottomSheet addLinkBottomSheet = this.sheet;
        DownloadLinkResponse downloadLinkResponse = (DownloadLinkResponse) obj;
        if (downloadLinkResponse != null) {
            if (downloadLinkResponse.getCode() != 200) {
                h.b.b.a.a.X(downloadLinkResponse, addLinkBottomSheet.getActivity(), 1);
            } else {
                // The sheet closes only on code 200. On any other code it stays open after the
                // error is reported.
                e.c0.a.p1(addLinkBottomSheet.fileInfo, addLinkBottomSheet.getActivity());
                addLinkBottomSheet.dismiss();
            }
        }
    }
}
