/*
 * Opens a play-options popup over the add-link sheet and wires its two buttons. Play goes to
 * PlayOrFetchClickListener. The alternative button goes to FetchDownloadLinkClickListener, whose
 * result opens an external viewer.
 */
package app.ui.listeners.sheet;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.misalio.R;
import com.misalio.view.bottomsheet.AddLinkBottomSheet;

import java.util.Objects;

public final class ShowLinkOptionsClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final AddLinkBottomSheet sheet;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddLinkBottomSheet addLinkBottomSheet = this.sheet;
        AlertDialog alertDialog = this.dialog;
        Objects.requireNonNull(addLinkBottomSheet);
        AlertDialog.Builder builder = new AlertDialog.Builder(addLinkBottomSheet.getActivity(), R.style.DialogCustom);
        View inflate = addLinkBottomSheet.getActivity().getLayoutInflater().inflate(R.layout.popup_play_options, null);
        builder.setView(inflate);
        Button button = (Button) inflate.findViewById(R.id.btnPlay);
        Button button2 = (Button) inflate.findViewById(R.id.btnAlternative);
        // The popup is created and shown before its buttons get listeners.
        AlertDialog create = builder.create();
        create.show();
        // Both listeners receive the popup as their first dialog and this listener's dialog as
        // their second, so either action can close both.
        button.setOnClickListener(new PlayOrFetchClickListener(addLinkBottomSheet, create, alertDialog));
        button2.setOnClickListener(new FetchDownloadLinkClickListener(addLinkBottomSheet, create, alertDialog));
    }

    public ShowLinkOptionsClickListener(AddLinkBottomSheet addLinkBottomSheet, AlertDialog alertDialog) {
        this.sheet = addLinkBottomSheet;
        this.dialog = alertDialog;
    }
}
