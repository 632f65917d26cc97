/*
 * Click handler for the home sheet's set-password dialog. An empty entry is rejected with a toast.
 * Otherwise it builds a password request for the sheet's single file with the stored token and
 * sends it through the view model with the session id. The result is then observed by a handler
 * given the sheet and the alert.
 */
package app.ui.listeners.sheet;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.misalio.R;
import com.misalio.model.CreatePasswordBody;
import com.misalio.view.bottomsheet.HomeBottomSheet;

import java.util.ArrayList;

public final class PasswordSetClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final EditText input;
    public final HomeBottomSheet sheet;

    public PasswordSetClickListener(HomeBottomSheet homeBottomSheet, EditText editText, AlertDialog alertDialog) {
        this.sheet = homeBottomSheet;
        this.input = editText;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        HomeBottomSheet homeBottomSheet = this.sheet;
        EditText editText = this.input;
        AlertDialog alertDialog = this.dialog;
        // Only the exact empty string is rejected, so spaces pass. On rejection the dialog stays
        // open for another try.
        if (editText.getText().toString().equals("")) {
            Toast.makeText(homeBottomSheet.getActivity(), homeBottomSheet.getString(R.string.name_not_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        // The items list holds exactly one key, the one for the sheet's file.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(homeBottomSheet.file.getKey());
        CreatePasswordBody createPasswordBody = new CreatePasswordBody();
        createPasswordBody.setToken(homeBottomSheet.settings.getToken());
        createPasswordBody.setPass(editText.getText().toString());
        createPasswordBody.setItems(arrayList);
        homeBottomSheet.viewModel.createPassword(homeBottomSheet.settings.getSessionId(), createPasswordBody);
        // The handler is registered after createPassword is called, with the sheet as lifecycle
        // owner, so it stops receiving once the sheet is destroyed.
        homeBottomSheet.viewModel.passwordResult.observe(homeBottomSheet, new HomeDeleteResponseHandler(homeBottomSheet, alertDialog));
    }
}
