/*
 * Handles a successful Facebook login. When a present, unexpired access token exists, it requests
 * the user's profile fields from the Graph API and passes the reply to FacebookMeCallback.
 */
package app.ui.listeners;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.misalio.view.LoginActivity;

public class LoginFacebookCallback implements FacebookCallback {

    public final LoginActivity activity;

    public LoginFacebookCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {

        // The callback interface is used raw, so the result arrives as Object and must be cast.
        LoginResult loginResult = (LoginResult) result;
        AccessToken b = AccessToken.getCurrentAccessToken();
        boolean isLoggedIn = b != null && !b.isExpired();

        if (isLoggedIn) {

            // The request uses the login result's token and runs asynchronously, so onSuccess
            // returns before the profile arrives.
            GraphRequest request = GraphRequest.newMeRequest(
                    loginResult.getAccessToken(),
                    new FacebookMeCallback(this, loginResult));
            Bundle bundle = new Bundle();
            bundle.putString("fields",
                    "id, first_name, last_name, email,gender, birthday, location");
            request.setParameters(bundle);
            request.executeAsync();
        }

    }

    /**
     * Errors and cancellations are ignored, leaving the login screen as it is.
     */
    @Override
    public void onError(FacebookException error) {

    }

    @Override
    public void onCancel() {

    }
}
