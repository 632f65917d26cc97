/*
 * Finishes a move on the home screen. When a response arrives with code 200, it leaves move mode,
 * shows a success toast, clears the selection and reloads the current folder.
 */
package app.ui.listeners2;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.misalio.R;
import com.misalio.model.MessageResponse;
import com.misalio.view.fragments.HomeFragment;

public final class MessageResponseObserver implements Observer {

    public final HomeFragment fragment;

    public MessageResponseObserver(HomeFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MessageResponse response = (MessageResponse) obj;
        // A null response or any other code does nothing, so move mode and the selection stay as
        // they were.
        if (response != null && response.getCode() == 200) {
            fragment.setMoveMode(false);
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.move_success), Toast.LENGTH_SHORT).show();
            fragment.resetSelection();
            fragment.selectedItems.clear();
            fragment.reloadFolder();
        }
    }
}
