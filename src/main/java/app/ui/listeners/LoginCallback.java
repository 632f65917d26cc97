/*
 * Handles the result of the splash screen's social-account login. A null result sends the user
 * back to the login screen. A result with code "200" stores the login type, the logged-in flag,
 * the session id and the token, then opens the main screen. Any other result shows the server
 * message in a toast and returns to the login screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.misalio.R;
import com.misalio.model.LoginRespone;
import com.misalio.view.LoginActivity;
import com.misalio.view.MainActivity;
import com.misalio.view.SplashActivity;

import java.util.Objects;
import app.support.FacebookParams;
import app.util.FileUtils;

public final class LoginCallback implements Observer {
    public final SplashActivity activity;
    public final String loginType;

    @Override
    public final void onChanged(Object value) {
        SplashActivity activity = this.activity;
        String loginType = this.loginType;
        LoginRespone response = (LoginRespone) value;
        Objects.requireNonNull(activity);
        if (response == null) {
            FacebookParams.startAndFinish(activity, LoginActivity.class, 0, android.R.anim.fade_out);
        } else if (response.getCode() != null && response.getCode().equals("200")) {
            // "facebook" is stored as 1 and every other value as 2, matching the cases
            // SplashCallback's switch handles as Facebook and Google.
            activity.appPreferences.setLoginType(loginType.equals("facebook") ? 1 : 2);
            activity.appPreferences.setLogin(true);
            // All preferences are written before MainActivity starts, so the session id and token
            // are already saved when the main screen opens.
            activity.appPreferences.setSessionId(response.getSession_id());
            activity.appPreferences.setToken(response.getToken());
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
            activity.overridePendingTransition(0, android.R.anim.fade_out);
        } else {
            // The server's message is shown on the application context, so the toast stays visible
            // after the splash screen finishes.
            Toast.makeText(activity.getApplicationContext(), response.getMsg(), Toast.LENGTH_LONG).show();
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            activity.finish();
            activity.overridePendingTransition(0, android.R.anim.fade_out);
        }

    }

    public LoginCallback(SplashActivity activity, String loginType) {
        this.activity = activity;
        this.loginType = loginType;
    }
}
