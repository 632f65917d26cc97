/*
 * Receives the Graph API profile JSON after a Facebook login and passes the access token and the
 * profile's email to LoginActivity.loginWithSocial, with the provider "facebook".
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.misalio.view.LoginActivity;

import org.json.JSONObject;
import app.util.FileUtils;

public final class FacebookMeCallback implements GraphRequest.GraphJSONObjectCallback {
    public final LoginFacebookCallback parent;
    public final LoginResult accountData;

    public FacebookMeCallback(final LoginFacebookCallback parent, final LoginResult accountData) {
        this.parent = parent;
        this.accountData = accountData;
    }

    @Override
    public final void onCompleted(final JSONObject object, final GraphResponse response) {
        LoginFacebookCallback instance = this.parent;
        LoginResult loginResult = this.accountData;
        Bundle facebookData = FileUtils.bundleFromGraphJson(object);
        // The loading indicator doubles as a busy flag. If it is already visible, a login is under
        // way and this callback does nothing; otherwise it is shown before the request starts.
        if (instance.activity.progressLoading.getVisibility() != View.VISIBLE) {
            instance.activity.progressLoading.setVisibility(View.VISIBLE);
            try {
                String str = loginResult.getAccessToken().getToken();

                LoginActivity loginActivity = instance.activity;
                String email = facebookData.getString("email");
                loginActivity.loginWithSocial(str, "facebook", email);
            } catch (Exception e) {
                e.printStackTrace();
                // Hiding the indicator again on failure lets a later callback start the login
                // again.
                instance.activity.progressLoading.setVisibility(View.GONE);
            }
        }
    }
}
