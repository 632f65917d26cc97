package com.misalio;

import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * Plays the Google and Facebook sign-in services, which can't be had here: builds the results
 * their sign-in screens hand back (with the libraries' own classes, in their own extras), and
 * routes Facebook's Graph API calls to the stand-in server (its graph/ routes).
 */
public final class SignInServices {
  private SignInServices() {
  }

  /**
   * What SignInHubActivity hands back: the signed-in account of the e-mail with the ID token, or
   * (no e-mail) the status of a cancelled sign-in.
   */
  public static Intent googleResult(String email, String idToken) throws Exception {
    Intent data = new Intent();
    if (email.isEmpty()) return data.putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
    return data.putExtra("googleSignInAccount", GoogleSignInAccount.zab(new JSONObject()
        .put("id", String.valueOf(email.hashCode() & 0x7fffffff)).put("tokenId", idToken).put("email", email)
        .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600)).put("obfuscatedIdentifier", email)
        .put("grantedScopes", new JSONArray().put("email").put("profile")).toString()));
  }

  /**
   * What FacebookActivity hands back for the login request the app started: the access token,
   * granted the permissions asked for, or (no token) a cancelled login.
   */
  public static Intent facebookResult(Intent loginRequest, String token) {
    LoginClient.Request request = loginRequest.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
    return new Intent().putExtra(LoginFragment.RESULT_KEY, token.isEmpty()
        ? LoginClient.Result.createCancelResult(request, "User canceled log in.")
        : LoginClient.Result.createTokenResult(request, new AccessToken(token, FacebookSdk.getApplicationId(),
            String.valueOf(token.hashCode() & 0x7fffffff), request.getPermissions(), null, null,
            AccessTokenSource.CHROME_CUSTOM_TAB, null, null, null)));
  }

  /**
   * Sends https calls to graph.* hosts to the graph/ routes of the server that misalio.server
   * names (the API version dropped); other https calls go on as before. Once per JVM.
   */
  public static synchronized void routeGraphApi() throws IOException {
    URL https = new URL("https://localhost/");  // holds the JDK's own https handler
    try {
      URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
        @Override
        protected URLConnection openConnection(URL u) throws IOException {
          if (!u.getHost().startsWith("graph.")) return new URL(https, u.toExternalForm()).openConnection();
          // Android's own http handler, as the device uses (the JDK's refuses the SDK's chunked GET).
          return new URL(null, System.getProperty("misalio.server") + "graph" + u.getFile().replaceFirst("^/v[0-9.]+", ""),
              new com.android.okhttp.HttpHandler()).openConnection();
        }
      });
    } catch (Error alreadySet) {
      // Set by an earlier call in this JVM.
    }
  }
}
