/*
 * Handles a Facebook login on the splash screen. An error, or a missing or expired current token,
 * sends an Intent for LoginActivity to SplashActivity.launchAndFinish. A valid login requests the
 * user's profile fields, and the reply goes to FacebookLoginCallback. Cancel does nothing, so the
 * splash screen stays put.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.misalio.view.LoginActivity;
import com.misalio.view.SplashActivity;

public class SplashLoginCallback2 implements FacebookCallback {
    public final SplashActivity activity;

    public SplashLoginCallback2(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException facebookException) {
        SplashActivity activity = this.activity;
        SplashActivity.launchAndFinish(activity, new Intent(activity, LoginActivity.class));
    }

    @Override
    public void onSuccess(Object obj) {
        LoginResult loginResult = (LoginResult) obj;
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // With no token from getCurrentAccessToken(), or when it is expired, falls back to the login screen
        // and stops.
        if (accessToken == null || accessToken.isExpired()) {
            SplashActivity activity = this.activity;
            SplashActivity.launchAndFinish(activity, new Intent(activity, LoginActivity.class));
            return;
        }
        // The request uses the token from this login result, and both this callback and the result
        // are passed to FacebookLoginCallback.
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new FacebookLoginCallback(this, loginResult));
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id, first_name, last_name, email,gender, birthday, location");
        request.setParameters(parameters);
        // Returns at once; the profile reply arrives later in FacebookLoginCallback.
        request.executeAsync();
    }
}
