/*
 * Handles the response to an email-and-password login from LoginActivity. On code "200" it records
 * login type 0, writes the email and password into the token manager's shared preferences, sets
 * the logged-in flag, session id and token, and moves to MainActivity. On any other code it shows
 * the server message in an error dialog. The whole handler runs inside one try block.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.Observer;

import com.misalio.R;
import com.misalio.model.LoginRespone;
import com.misalio.view.LoginActivity;
import com.misalio.view.MainActivity;
import app.util.FileUtils;

public final class LoginSaveCallback implements Observer {
    public final LoginActivity activity;
    public final String             email;
    public final String             password;

    public LoginSaveCallback(final LoginActivity activity, final String email, final String password) {
        this.activity = activity;
        this.email    = email;
        this.password = password;
    }

    @Override
    public final void onChanged(final Object data) {
        LoginActivity activity = this.activity;
        String email    = this.email;
        String password = this.password;
        LoginRespone loginRespone = (LoginRespone) data;

        try {
            activity.progressLoading.setVisibility(View.GONE);
            // A null response re-enables the button and stops, with no message.
            if (loginRespone == null) {
                activity.btnSignIn.setEnabled(true);
                return;
            }
            String code = loginRespone.getCode();
            if (code != null && code.equals("200")) {
                activity.tokenManager.setLoginType(0);
                SharedPreferences sharedPref = activity.tokenManager.sharedPreferences;
                SharedPreferences.Editor editor = sharedPref.edit();
                // Each value goes through its own editor and apply call, under the keys KEY_EMAIL
                // and KEYPASS_WORD; apply writes to disk asynchronously.
                editor.putString("KEY_EMAIL", email);
                editor.apply();
                SharedPreferences passwordPref = activity.tokenManager.sharedPreferences;
                SharedPreferences.Editor editor3 = passwordPref.edit();
                editor3.putString("KEYPASS_WORD", password);
                editor3.apply();
                activity.tokenManager.setLogin(true);
                activity.tokenManager.setSessionId(loginRespone.getSession_id());
                activity.tokenManager.setToken(loginRespone.getToken());
                // MainActivity is started before finish so the user lands there, and the fade_out
                // exit animation plays as the login screen closes.
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                activity.overridePendingTransition(0, android.R.anim.fade_out);
            } else {
                LoginActivity autoLoginActivity = activity;
                FileUtils.showDialog(autoLoginActivity, activity.getResources().getString(R.string.error), loginRespone.getMsg(), false, false);
            }
            activity.btnSignIn.setEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
