/*
 * Closes the add-link sheet and then reports a message response with a short toast.
 */
package app.ui.listeners.sheet;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.misalio.R;
import com.misalio.model.MessageResponse;
import com.misalio.view.bottomsheet.AddLinkBottomSheet;

public final class AddLinkMessageHandler implements Observer {
    public final AddLinkBottomSheet sheet;

    @Override
    public final void onChanged(Object obj) {
        AddLinkBottomSheet addLinkBottomSheet = this.sheet;
        MessageResponse messageResponse = (MessageResponse) obj;
        // Dismissing first means the sheet closes on every outcome, a null response included.
        addLinkBottomSheet.dismiss();
        // A null response shows the follow failure text and code 200 shows the follow success
        // text. Any other code shows the server message, or the follow failure text when that
        // message is null.
        if (messageResponse == null) {
            Toast.makeText(addLinkBottomSheet.getActivity(), addLinkBottomSheet.getResources().getString(R.string.toast_follow_fail), Toast.LENGTH_SHORT).show();
        } else if (messageResponse.getCode() == 200) {
            Toast.makeText(addLinkBottomSheet.getActivity(), addLinkBottomSheet.getResources().getString(R.string.toast_follow_success), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(addLinkBottomSheet.getActivity(), messageResponse.getMsg() == null ? addLinkBottomSheet.getResources().getString(R.string.toast_follow_fail) : messageResponse.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    public AddLinkMessageHandler(AddLinkBottomSheet addLinkBottomSheet) {
        this.sheet = addLinkBottomSheet;
    }
}
