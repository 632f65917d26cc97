/*
 * Opens the in-app video player on the add-link sheet's file, then closes the dialog and the
 * sheet. Unlike PlayOrFetchClickListener, it does not check for a location first.
 */
package app.ui.listeners.sheet;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.misalio.view.PlayerVideoActivity;
import com.misalio.view.bottomsheet.AddLinkBottomSheet;

import java.util.ArrayList;
import java.util.Objects;

public final class PlayVideoClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final AddLinkBottomSheet sheet;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddLinkBottomSheet addLinkBottomSheet = this.sheet;
        AlertDialog alertDialog = this.dialog;
        Objects.requireNonNull(addLinkBottomSheet);
        Intent intent = new Intent(addLinkBottomSheet.getActivity(), PlayerVideoActivity.class);
        // The file goes in a one-element list with position 0, under the same KEY_FILE and
        // KEY_POSITION extras that PlayOrFetchClickListener uses.
        ArrayList arrayList = new ArrayList();
        arrayList.add(addLinkBottomSheet.fileInfo);
        intent.addFlags(67108864);
        intent.putExtra("KEY_FILE", arrayList);
        intent.putExtra("KEY_POSITION", 0);
        addLinkBottomSheet.getActivity().startActivity(intent);
        alertDialog.cancel();
        addLinkBottomSheet.dismiss();
    }

    public PlayVideoClickListener(AddLinkBottomSheet addLinkBottomSheet, AlertDialog alertDialog) {
        this.sheet = addLinkBottomSheet;
        this.dialog = alertDialog;
    }
}
