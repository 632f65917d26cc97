/*
 * Finishes a social login started from LoginActivity. It hides the progress view, and on code
 * "200" saves the login type, logged-in flag, session id and token in the token manager, then
 * replaces the login screen with MainActivity. Otherwise it shows the server message in an error
 * dialog.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.misalio.R;
import com.misalio.model.LoginRespone;
import com.misalio.view.LoginActivity;
import com.misalio.view.MainActivity;
import app.util.FileUtils;

public final class LoginResultCallback implements Observer {

    public final LoginActivity activity;
    public final String loginType;

    public LoginResultCallback(LoginActivity activity, String loginType) {
        this.activity = activity;
        this.loginType = loginType;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginActivity fragmentActivity = activity;
        String str = loginType;
        LoginRespone loginRespone = (LoginRespone) obj;

        fragmentActivity.progressLoading.setVisibility(View.GONE);

        // A null response only re-enables the sign-in button, with no message.
        if (loginRespone == null) {
            fragmentActivity.btnSignIn.setEnabled(true);
        } else {
            // The code is compared as a string, and a null code counts as failure.
            if (loginRespone.getCode() != null && loginRespone.getCode().equals("200")) {
                // Login type 1 is stored for "facebook" and 2 for any other provider string.
                fragmentActivity.tokenManager.setLoginType(str.equals("facebook") ? 1 : 2);
                fragmentActivity.tokenManager.setLogin(true);
                fragmentActivity.tokenManager.setSessionId(loginRespone.getSession_id());
                fragmentActivity.tokenManager.setToken(loginRespone.getToken());

                Intent intent = new Intent(fragmentActivity, MainActivity.class);
                fragmentActivity.startActivity(intent);
                fragmentActivity.finish();
                // Passing 0 as the enter animation and fade_out as the exit animation makes the
                // login screen fade as it finishes.
                fragmentActivity.overridePendingTransition(0, android.R.anim.fade_out);
            } else {
                FileUtils.showDialog(
                        fragmentActivity,
                        fragmentActivity.getResources().getString(R.string.error),
                        loginRespone.getMsg(),
                        false,
                        false
                );
            }
            // The button is re-enabled on both outcomes so the user can sign in again.
            fragmentActivity.btnSignIn.setEnabled(true);
        }
    }
}
