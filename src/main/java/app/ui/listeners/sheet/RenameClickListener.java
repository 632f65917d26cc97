/*
 * Click handler for the home sheet's rename dialog. After rejecting an empty name, it builds a
 * rename request for the sheet's file with the home fragment's token. The request goes straight
 * through the repository's API, and the resulting LiveData is stored as the view model's
 * folderMessage and observed from the home fragment. Nothing is sent unless the host is the main
 * activity and its home fragment is visible. The dialog and sheet close either way.
 */
package app.ui.listeners.sheet;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.data.MessageResponseTimeoutCallback;
import app.data.ShareRepository;
import app.event.MediaItem;
import app.support.FacebookParams;
import app.ui.listeners2.HomeMessageResponseObserver;
import app.viewmodel.FileOperationsViewModel;

import com.misalio.R;
import com.misalio.model.RenameBody;
import com.misalio.view.MainActivity;
import com.misalio.view.bottomsheet.HomeBottomSheet;
import com.misalio.view.fragments.HomeFragment;

import java.util.Objects;

public final class RenameClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final EditText input;
    public final HomeBottomSheet sheet;

    public RenameClickListener(HomeBottomSheet homeBottomSheet, EditText editText, AlertDialog alertDialog) {
        this.sheet = homeBottomSheet;
        this.input = editText;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        HomeBottomSheet homeBottomSheet = this.sheet;
        EditText editText = this.input;
        AlertDialog alertDialog = this.dialog;
        // Only the exact empty string is rejected. In that case the early return keeps the dialog
        // and sheet open.
        if (editText.getText().toString().equals("")) {
            Toast.makeText(homeBottomSheet.getActivity(), homeBottomSheet.getString(R.string.name_not_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        if (homeBottomSheet.getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) homeBottomSheet.getActivity();
            MediaItem mediaItem = homeBottomSheet.file;
            String newName = editText.getText().toString();
            Fragment fragment = mainActivity.homeFragment;
            // Token, session id and view model all come from the home fragment, not the sheet, so
            // no request is made while that fragment is missing or hidden.
            if (fragment != null && fragment.isVisible()) {
                HomeFragment homeFragment = mainActivity.homeFragment;
                Objects.requireNonNull(homeFragment);
                RenameBody renameBody = new RenameBody();
                renameBody.setFile(mediaItem.getKey());
                renameBody.setToken(homeFragment.userSession.getToken());
                renameBody.setNew_name(newName);
                FileOperationsViewModel fileOperationsViewModel = homeFragment.fileViewModel;
                String sessionId = homeFragment.userSession.getSessionId();
                ShareRepository shareRepository = fileOperationsViewModel.repository;
                // The sink is created before the call is enqueued because the callback is built
                // around it and posts the response into it.
                MutableLiveData resultSink = FacebookParams.newLiveData(shareRepository);
                // The session id is sent as a "session_id=" string. enqueue runs the call
                // asynchronously, so the result arrives later through the callback.
                shareRepository.api.renameFile("session_id=" + sessionId, renameBody).enqueue(new MessageResponseTimeoutCallback(shareRepository, resultSink));
                // folderMessage is replaced by the new sink. The observer added on the next line
                // therefore watches this request's result, with the home fragment as lifecycle
                // owner.
                fileOperationsViewModel.folderMessage = resultSink;
                fileOperationsViewModel.folderMessage.observe(homeFragment, new HomeMessageResponseObserver(homeFragment));
            }
        }
        // These calls are outside the checks, so the dialog and sheet close even when no rename
        // was sent.
        alertDialog.cancel();
        homeBottomSheet.dismiss();
    }
}
