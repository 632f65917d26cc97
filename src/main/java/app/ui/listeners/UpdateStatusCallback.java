/*
 * Ignores every device-registration status update. It gives the status LiveData an observer
 * without acting on the result.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.misalio.model.UpdateStatusResponse;

public final class UpdateStatusCallback implements Observer<UpdateStatusResponse> {
    public static final UpdateStatusCallback INSTANCE = new UpdateStatusCallback();

    @Override
    public void onChanged(UpdateStatusResponse updateStatusResponse) {
    }
}
