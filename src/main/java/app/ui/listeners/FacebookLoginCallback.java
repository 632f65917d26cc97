/*
 * Runs when the Graph API returns the profile of a user who has just logged in with Facebook from
 * the splash screen. It turns the JSON profile into a Bundle, then passes the login's access token
 * and the bundle's email to the splash activity's social-account login. If no bundle comes back,
 * or any step of that hand-off throws, it opens the login screen and closes the splash screen
 * instead.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.misalio.view.LoginActivity;
import com.misalio.view.SplashActivity;

import java.util.Objects;

import org.json.JSONObject;
import app.util.FileUtils;

public final class FacebookLoginCallback implements GraphRequest.GraphJSONObjectCallback {
    public final SplashLoginCallback2 owner;
    public final LoginResult tokenHolder;

    @Override
    public final void onCompleted(JSONObject jsonObject, GraphResponse graphResponse) {
        SplashLoginCallback2 owner = this.owner;
        LoginResult tokenHolder = this.tokenHolder;
        Objects.requireNonNull(owner);
        // When bundleFromGraphJson returns null, no social login is tried and the else branch
        // sends the user to the login screen.
        Bundle bundle = FileUtils.bundleFromGraphJson(jsonObject);
        if (bundle != null) {
            try {
                SplashActivity target = owner.activity;
                // The token is read inside the try, so a missing access token ends in the catch
                // and the login screen rather than an uncaught crash.
                String token = tokenHolder.getAccessToken().getToken();
                String email = bundle.getString("email");
                int noResultCode = SplashActivity.NO_RESULT_CODE;
                // The provider string "facebook" is the value LoginCallback tests when it stores
                // login type 1.
                target.loginWithSocialAccount(token, "facebook", email);
            } catch (Exception ex) {
                ex.printStackTrace();
                SplashActivity.launchAndFinish(owner.activity, new Intent(owner.activity, LoginActivity.class));
            }
        } else {
            SplashActivity.launchAndFinish(owner.activity, new Intent(owner.activity, LoginActivity.class));
        }

    }

    /**
     * owner supplies the splash activity to act on; tokenHolder supplies the access token from the
     * finished Facebook login.
     */
    public FacebookLoginCallback(SplashLoginCallback2 owner, LoginResult tokenHolder) {
        this.owner = owner;
        this.tokenHolder = tokenHolder;
    }
}
