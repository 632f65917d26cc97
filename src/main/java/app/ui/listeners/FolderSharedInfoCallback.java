/*
 * Observes the folder info result and shows the folder's name as the action bar title; a null
 * result leaves the current title unchanged.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.misalio.model.BasicInfoResponse;
import com.misalio.view.FolderSharedActivity;

public final class FolderSharedInfoCallback implements Observer<BasicInfoResponse> {

    public final FolderSharedActivity activity;

    public FolderSharedInfoCallback(FolderSharedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BasicInfoResponse basicInfoResponse) {
        BasicInfoResponse response = basicInfoResponse;
        FolderSharedActivity a = activity;
        if (response != null) {
            a.actionBar.setTitle(response.getName());
        }

    }
}
