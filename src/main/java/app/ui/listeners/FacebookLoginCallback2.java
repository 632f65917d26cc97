/*
 * Handles the result of a Facebook login on the sign-up screen. On success with a current token
 * that is not expired, it asks the Graph API for the user's profile and passes the reply to
 * FacebookMeCallback2, which signs the user in. Cancel and error are ignored and leave the screen
 * as it was.
 */
package app.ui.listeners;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.misalio.view.SignUpActivity;

public class FacebookLoginCallback2 implements FacebookCallback {
    public final SignUpActivity activity;

    public FacebookLoginCallback2(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException facebookException) {
    }

    @Override
    public void onSuccess(Object obj) {
        LoginResult loginResult = (LoginResult) obj;
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        boolean isActive = false;
        // The Graph request is sent only when getCurrentAccessToken() returns a token that is not expired.
        if (accessToken != null && !accessToken.isExpired()) {
            isActive = true;
        }
        if (isActive) {
            // The check above uses the current token, but the request is built with the token from
            // this login result.
            GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new FacebookMeCallback2(this, loginResult));
            Bundle parameters = new Bundle();
            // Among these fields, email is the one FacebookMeCallback2 passes on to the social
            // login.
            parameters.putString("fields", "id, first_name, last_name, email,gender, birthday, location");
            request.setParameters(parameters);
            // Returns at once; the profile reply arrives later in FacebookMeCallback2.onCompleted.
            request.executeAsync();
        }
    }
}
