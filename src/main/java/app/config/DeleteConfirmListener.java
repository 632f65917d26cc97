/*
 * When a delete is confirmed, collects the key of every checked MediaItem in the home fragment's
 * list and removes those items from the list. It then refreshes the adapter, sends the keys with
 * the session token to the fragment's view model for deletion and observes the delete result. The
 * dialog is cancelled afterwards whether or not a callback was given.
 */
package app.config;

import android.app.AlertDialog;
import android.view.View;

import com.misalio.model.DeleteBody;
import com.misalio.view.fragments.HomeFragment;

import app.event.MediaItem;
import app.ui.listeners2.HomeActionHandler;
import app.ui.listeners2.MessageResponseObserver2;

import java.util.ArrayList;

public final class DeleteConfirmListener implements View.OnClickListener {
    public final EmptyCallback callback;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        EmptyCallback callback = this.callback;
        AlertDialog dialog = this.dialog;
        if (callback != null) {
            // The callback has to be a HomeActionHandler; any other EmptyCallback fails this cast
            // with a ClassCastException.
            HomeActionHandler handler = (HomeActionHandler) callback;
            DeleteBody body = new DeleteBody();
            ArrayList<String> keys = new ArrayList<>();
            // Walking from the end lets remove(index) run inside the loop without shifting entries
            // not yet visited; for example, removing index 3 of 5 leaves indexes 0 to 2 where they
            // were.
            for(int index = handler.fragment.files.size() -1; index >=0 ; index--){
                if (handler.fragment.files.get(index) instanceof MediaItem){
                    MediaItem file = (MediaItem) handler.fragment.files.get(index);
                    if(file.checked){
                        keys.add(file.getKey());
                        handler.fragment.files.remove(index);
                    }
                }
            }
            // The list changes before the request is sent, so checked items disappear at once,
            // before the server has answered.
            handler.fragment.notifyAdapterChanged();
            body.setItem(keys);
            body.setToken(handler.fragment.userSession.getToken());
            handler.fragment.showLoading(true);
            HomeFragment fragment = handler.fragment;
            fragment.fileViewModel.deleteItems(fragment.userSession.getSessionId(), body);
            HomeFragment observer = handler.fragment;
            // Each confirm attaches a new MessageResponseObserver2 for the handler, with the
            // fragment as lifecycle owner.
            observer.fileViewModel.deleteResult.observe(observer, new MessageResponseObserver2(handler));
        }
        dialog.cancel();
    }

    public DeleteConfirmListener(EmptyCallback emptyCallback, AlertDialog alertDialog) {
        this.callback = emptyCallback;
        this.dialog = alertDialog;
    }
}
