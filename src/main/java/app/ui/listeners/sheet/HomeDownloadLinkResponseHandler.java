/*
 * Completes a download request from the home sheet. A 200 response puts the returned location on
 * the sheet's file and starts the download. An error code shows the server message in a long
 * toast, and null just closes the sheet. Every path ends with dismiss.
 */
package app.ui.listeners.sheet;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.misalio.model.DownloadLinkResponse;
import com.misalio.view.bottomsheet.HomeBottomSheet;

import java.util.Objects;
import app.util.FileUtils;

public final class HomeDownloadLinkResponseHandler implements Observer {
    public final HomeBottomSheet sheet;

    @Override
    public final void onChanged(Object obj) {
        HomeBottomSheet homeBottomSheet = this.sheet;
        DownloadLinkResponse downloadLinkResponse = (DownloadLinkResponse) obj;
        Objects.requireNonNull(homeBottomSheet);
        if (downloadLinkResponse == null) {
            homeBottomSheet.dismiss();
        } else if (downloadLinkResponse.getCode() != 200) {
            Toast.makeText(homeBottomSheet.getActivity(), downloadLinkResponse.getMsg(), Toast.LENGTH_LONG).show();
            homeBottomSheet.dismiss();
        } else {
            // The location has to be on the file before startDownload runs, because the file
            // object itself is what gets passed.
            homeBottomSheet.file.extension = downloadLinkResponse.getLocation();
            FileUtils.startDownload(homeBottomSheet.file, homeBottomSheet.getActivity());
            homeBottomSheet.dismiss();
        }
    }

    public HomeDownloadLinkResponseHandler(HomeBottomSheet homeBottomSheet) {
        this.sheet = homeBottomSheet;
    }
}
