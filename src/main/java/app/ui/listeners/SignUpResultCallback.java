/*
 * Shows the outcome of a sign-up request in SignUpActivity after hiding the progress view. An
 * error text from the response goes into an error dialog, while a returned email means success.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.misalio.R;
import com.misalio.model.SignUpResponse;
import com.misalio.view.SignUpActivity;
import app.util.FileUtils;

public final class SignUpResultCallback implements Observer {
    public final SignUpActivity activity;

    public SignUpResultCallback(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SignUpActivity signUpActivity = this.activity;
        SignUpResponse signUpResponse = (SignUpResponse) obj;
        signUpActivity.progressLoading.setVisibility(8);
        if (signUpResponse != null) {
            // isError returns the error text. The error check comes first, so a response with both
            // an error and an email is treated as failure.
            if (signUpResponse.isError() != null) {
                FileUtils.showDialog(signUpActivity, signUpActivity.getResources().getString(R.string.error), signUpResponse.isError(), false, false);
                return;
            } else if (signUpResponse.getEmail() != null) {
                // The success dialog is shown and the activity is finished at once. A response
                // with neither field does nothing.
                FileUtils.showDialog(signUpActivity, signUpActivity.getResources().getString(R.string.registration_completed), signUpActivity.getResources().getString(R.string.registration_success), true, false);
                signUpActivity.finish();
                return;
            } else {
                return;
            }
        }
        return;
    }
}
