/*
 * Sends a password request for the home sheet's current file. It then watches the view model's
 * passwordResult and hands each result, with the dialog, to HomeCreatePasswordResponseHandler.
 * That handler cancels the dialog and closes the sheet.
 */
package app.ui.listeners.sheet;

import android.app.AlertDialog;
import android.view.View;

import com.misalio.model.CreatePasswordBody;
import com.misalio.view.bottomsheet.HomeBottomSheet;

import java.util.ArrayList;
import java.util.Objects;

public final class CreatePasswordClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final HomeBottomSheet sheet;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeBottomSheet homeBottomSheet = this.sheet;
        AlertDialog alertDialog = this.dialog;
        Objects.requireNonNull(homeBottomSheet);
        // The request covers a single item: the key of the file the sheet was opened for.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(homeBottomSheet.file.getKey());
        CreatePasswordBody createPasswordBody = new CreatePasswordBody();
        createPasswordBody.setToken(homeBottomSheet.settings.getToken());
        createPasswordBody.setPass("");
        createPasswordBody.setItems(arrayList);
        // The request is sent before passwordResult is observed. The session id goes as a separate
        // argument, while the token travels inside the body.
        homeBottomSheet.viewModel.createPassword(homeBottomSheet.settings.getSessionId(), createPasswordBody);
        // Each click adds one more observer to passwordResult.
        homeBottomSheet.viewModel.passwordResult.observe(homeBottomSheet, new HomeCreatePasswordResponseHandler(homeBottomSheet, alertDialog));
    }

    public CreatePasswordClickListener(HomeBottomSheet homeBottomSheet, AlertDialog alertDialog) {
        this.sheet = homeBottomSheet;
        this.dialog = alertDialog;
    }
}
