/*
 * Finishes the splash screen's automatic sign-in. A response with code "200" stores the login
 * state, session id and token and opens the main screen. Any other response, or an exception,
 * opens the login screen instead. The email and password are captured when the observer is
 * created.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.misalio.R;
import com.misalio.model.LoginRespone;
import com.misalio.view.LoginActivity;
import com.misalio.view.MainActivity;
import com.misalio.view.SplashActivity;
import app.util.FileUtils;

public final class SplashLoginCallback implements Observer<LoginRespone> {

    public final SplashActivity activity;
    public final String email;
    public final String password;

    public SplashLoginCallback(SplashActivity activity, String email, String password) {
        this.activity = activity;
        this.email = email;
        this.password = password;
    }

    @Override
    public void onChanged(LoginRespone loginRespone) {

        SplashActivity a = activity;
        String u = email;
        String p = password;
        try {

            // Success needs a non-null response whose code is exactly the string "200".
            if (loginRespone != null && loginRespone.getCode() != null && loginRespone.getCode()
                    .equals("200")) {

                // Records login type 0 for this email sign-in path.
                a.appPreferences.setLoginType(0);

                SharedPreferences.Editor editor = a.appPreferences.sharedPreferences.edit();
                editor.putString("KEY_EMAIL", u);
                editor.apply();

                SharedPreferences.Editor editor1 = a.appPreferences.sharedPreferences.edit();
                editor1.putString("KEYPASS_WORD", p);
                editor1.apply();

                // Marks the user as logged in and stores the session id and token taken from the
                // response.
                a.appPreferences.setLogin(true);
                a.appPreferences.setSessionId(loginRespone.getSession_id());
                a.appPreferences.setToken(loginRespone.getToken());

                // Finishing the splash removes it from the back stack, so pressing back on the
                // main screen doesn't return here.
                a.startActivity(new Intent(a, MainActivity.class));
                a.finish();
                a.overridePendingTransition(0, android.R.anim.fade_out);

            } else {

                // The toast shows the server message after the error title, for a long duration.
                Toast.makeText(a.getApplicationContext(), a.getResources().getString(R.string.error_title)
                        + ": " + loginRespone.getMsg(), Toast.LENGTH_LONG).show();
                a.startActivity(new Intent(a, LoginActivity.class));
                a.finish();
                a.overridePendingTransition(0, android.R.anim.fade_out);
            }
        } catch (Exception e) {
            // Any exception in either branch, including one from a null response reaching getMsg,
            // also ends on the login screen.
            e.printStackTrace();
            a.startActivity(new Intent(a, LoginActivity.class));
            a.finish();
            a.overridePendingTransition(0, android.R.anim.fade_out);
        }

    }
}
