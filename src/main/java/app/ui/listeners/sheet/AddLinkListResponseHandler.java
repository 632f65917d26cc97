/*
 * Reports the outcome of a list-returning request from the add-link sheet with a short toast, then
 * dismisses the sheet. Any non-null list, including an empty one, counts as success; only null
 * counts as failure.
 */
package app.ui.listeners.sheet;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.misalio.R;
import com.misalio.view.bottomsheet.AddLinkBottomSheet;

import java.util.List;

public final class AddLinkListResponseHandler implements Observer {
    public final AddLinkBottomSheet sheet;

    @Override
    public final void onChanged(Object obj) {
        AddLinkBottomSheet addLinkBottomSheet = this.sheet;
        if (((List) obj) == null) {
            Toast.makeText(addLinkBottomSheet.getActivity(), addLinkBottomSheet.getResources().getString(R.string.toast_favorite_fail), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(addLinkBottomSheet.getActivity(), addLinkBottomSheet.getResources().getString(R.string.toast_favorite_success), Toast.LENGTH_SHORT).show();
        }
        // Dismissal runs on both branches, after the toast has been shown.
        addLinkBottomSheet.dismiss();
    }

    public AddLinkListResponseHandler(AddLinkBottomSheet addLinkBottomSheet) {
        this.sheet = addLinkBottomSheet;
    }
}
