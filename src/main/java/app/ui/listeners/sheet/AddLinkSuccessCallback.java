package app.ui.listeners.sheet;

import androidx.lifecycle.Observer;

import com.misalio.model.MessageResponse;
import com.misalio.view.bottomsheet.AddLinkBottomSheet;

/**
 * Handles a MessageResponse from adding a link. The sheet closes now, or on code 200 once the
 * folder list is reloaded.
 */
public final class AddLinkSuccessCallback implements Observer {
    public final AddLinkBottomSheet sheet;

    public AddLinkSuccessCallback(AddLinkBottomSheet addLinkBottomSheet) {
        this.sheet = addLinkBottomSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        AddLinkBottomSheet addLinkBottomSheet = this.sheet;
        MessageResponse messageResponse = (MessageResponse) obj;
        if (messageResponse == null || messageResponse.getCode() != 200) addLinkBottomSheet.dismiss();
        if (messageResponse != null && messageResponse.getCode() == 200) {
            // The reload uses the stored session id, and the handler is registered on folders
            // after the request is made.
            addLinkBottomSheet.directoryViewModel.loadFolders(addLinkBottomSheet.appPreferences.getSessionId());
            addLinkBottomSheet.directoryViewModel.folders.observe(addLinkBottomSheet, new AddLinkListResponseHandler(addLinkBottomSheet));
        }
    }
}
