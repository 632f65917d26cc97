/*
 * Asks the view model to delete the home sheet's current file. It then observes deleteResult with
 * a HomeDownloadCallback that holds the sheet and the dialog.
 */
package app.ui.listeners.sheet;

import android.app.AlertDialog;
import android.view.View;

import com.misalio.model.DeleteBody;
import com.misalio.view.bottomsheet.HomeBottomSheet;

import java.util.ArrayList;
import java.util.Objects;

public final class HomeDeleteClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final HomeBottomSheet sheet;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeBottomSheet homeBottomSheet = this.sheet;
        AlertDialog alertDialog = this.dialog;
        Objects.requireNonNull(homeBottomSheet);
        DeleteBody deleteBody = new DeleteBody();
        String key = homeBottomSheet.file.getKey();
        ArrayList<String> arrayList = new ArrayList<>();
        // Only one key goes into the list, so each click deletes just the file the sheet was
        // opened for.
        arrayList.add(key);
        deleteBody.setItem(arrayList);
        deleteBody.setToken(homeBottomSheet.settings.getToken());
        // Token and session id both come from the sheet's settings. The observer is attached only
        // after the delete request has been sent.
        homeBottomSheet.viewModel.deleteItems(homeBottomSheet.settings.getSessionId(), deleteBody);
        homeBottomSheet.viewModel.deleteResult.observe(homeBottomSheet, new HomeDownloadCallback(homeBottomSheet, alertDialog));
    }

    public HomeDeleteClickListener(HomeBottomSheet homeBottomSheet, AlertDialog alertDialog) {
        this.sheet = homeBottomSheet;
        this.dialog = alertDialog;
    }
}
