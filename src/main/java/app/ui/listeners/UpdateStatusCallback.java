package app.ui.listeners;

import com.misalio.model.UpdateStatusResponse;

public final class UpdateStatusCallback implements e.r.r<UpdateStatusResponse> {
    public static final UpdateStatusCallback INSTANCE = new UpdateStatusCallback();

    @Override
    public void a(UpdateStatusResponse updateStatusResponse) {
    }
}
