package app.ui.listeners;

import com.misalio.model.BasicInfoResponse;
import com.misalio.view.FolderSharedActivity;

public final class FolderSharedInfoCallback implements e.r.r<BasicInfoResponse> {

    public final FolderSharedActivity activity;

    public FolderSharedInfoCallback(FolderSharedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(BasicInfoResponse basicInfoResponse) {
        BasicInfoResponse response = basicInfoResponse;
        FolderSharedActivity a = activity;
        if (response != null) {
            a.actionBar.p(response.getName());
        }

    }
}
