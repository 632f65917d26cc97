/*
 * Receives the Graph /me reply, converts it to a Bundle, and starts a social login with the
 * Facebook token and the email. The visibility of progressLoading serves as the marker that a
 * login is already running.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;

import org.json.JSONObject;
import app.util.FileUtils;

public class FacebookMeCallback2 implements GraphRequest.GraphJSONObjectCallback {
    public final FacebookLoginCallback2 parent;
    public final LoginResult loginResult;

    public FacebookMeCallback2(FacebookLoginCallback2 parent, LoginResult loginResult) {
        this.parent = parent;
        this.loginResult = loginResult;
    }

    @Override
    public void onCompleted(JSONObject jSONObject, GraphResponse graphResponse) {
        Bundle jsonToBundle = FileUtils.bundleFromGraphJson(jSONObject);
        // If the progress view is already visible, a login is taken as in progress and this reply
        // is dropped.
        if (this.parent.activity.progressLoading.getVisibility() != View.VISIBLE) {
            this.parent.activity.progressLoading.setVisibility(View.VISIBLE);
            try {
                String token = this.loginResult.getAccessToken().getToken();
                // Bundle.getString returns null when the reply has no email, so
                // loginWithSocialAccount may receive a null email.
                this.parent.activity.loginWithSocialAccount(token, "facebook", jsonToBundle.getString("email"));
            } catch (Exception e) {
                e.printStackTrace();
                // Hides the progress view again so that a later reply can pass the visibility
                // check.
                this.parent.activity.progressLoading.setVisibility(View.GONE);
            }
        }
    }
}
