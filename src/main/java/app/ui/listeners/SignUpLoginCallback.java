/*
 * Handles the login response that follows sign-up. It hides the progress view, then on code "200"
 * stores the session id and token in appConfig and switches to MainActivity; otherwise it shows
 * the server message in an error dialog.
 */
package app.ui.listeners;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.misalio.R;
import com.misalio.model.LoginRespone;
import com.misalio.view.MainActivity;
import com.misalio.view.SignUpActivity;
import app.util.FileUtils;

public final class SignUpLoginCallback implements Observer {
    public final SignUpActivity activity;

    public SignUpLoginCallback(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SignUpActivity signUpActivity = this.activity;
        LoginRespone loginRespone = (LoginRespone) obj;
        signUpActivity.progressLoading.setVisibility(8);
        // A null response only hides the progress view.
        if (loginRespone != null) {
            // A null code is treated as failure.
            if (loginRespone.getCode() != null && loginRespone.getCode().equals("200")) {
                signUpActivity.appConfig.setSessionId(loginRespone.getSession_id());
                signUpActivity.appConfig.setToken(loginRespone.getToken());
                signUpActivity.startActivity(new Intent(signUpActivity, MainActivity.class));
                signUpActivity.finish();
                return;
            }
            FileUtils.showDialog(signUpActivity, signUpActivity.getResources().getString(R.string.error), loginRespone.getMsg(), false, false);
        }
    }
}
