/*
 * Runs when the app configuration reaches the splash screen. It first copies the config's flags,
 * prices, dialog text and latest version code into shared preferences. Then it decides where the
 * user goes next: an update dialog when the stored version code is above 26, the login screen when
 * no one is logged in, or an automatic re-login by the stored login type (email and password,
 * Facebook or Google). With no network, each re-login path skips the request and opens the main
 * screen, because the logged-in check has already passed.
 */
package app.ui.listeners;

import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import app.config.Decryptor;
import app.config.Preferences;
import app.support.FacebookParams;
import com.facebook.login.LoginManager;
import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.model.AppConfigResponse;
import com.misalio.model.LoginRequestBody;
import com.misalio.view.LoginActivity;
import com.misalio.view.MainActivity;
import com.misalio.view.SplashActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import app.util.FileUtils;

public final class SplashCallback implements Observer {
    public final SplashActivity activity;

    @Override
    public final void onChanged(Object value) {
        SplashActivity activity = this.activity;
        AppConfigResponse config = (AppConfigResponse) value;
        Objects.requireNonNull(activity);
        // Values are written through the application-wide data store, while the checks further
        // down read activity.appPreferences.
        Preferences appPreferences = FAppConfig.instance.dataStore;
        if (config != null) {
            try {
                // An integer flag becomes true only when it equals 1; any other value stores
                // false.
                boolean enabled = config.getShowAndroidMobilePayment() == 1;
                // Each key gets its own editor and apply(). If a later getter throws, the keys
                // already applied stay saved and the rest are skipped.
                SharedPreferences.Editor editor = appPreferences.sharedPreferences.edit();
                editor.putBoolean("KEY_SHOW_PAYMENT", enabled);
                editor.apply();
                enabled = config.getShowAndroidMobileFinder() == 1;
                editor = appPreferences.sharedPreferences.edit();
                editor.putBoolean("KEY_SHOW_MOVIE_FINDER", enabled);
                editor.apply();
                // value is reused as a scratch variable. The (int) casts unbox it, so a null
                // number in the config raises a NullPointerException, which the catch below
                // handles.
                value = config.getAndroidMobileLatestVersionCode();
                editor = appPreferences.sharedPreferences.edit();
                editor.putInt("KEY_CURRENT_VERSION", (int) value);
                editor.apply();
                value = config.getAndroidDialogMessage();
                editor = appPreferences.sharedPreferences.edit();
                editor.putString("KEY_DIALOG_MESSAGE", (String) value);
                editor.apply();
                value = config.getAndroidDialogTitle();
                editor = appPreferences.sharedPreferences.edit();
                editor.putString("KEY_DIALOG_TITLE", (String) value);
                editor.apply();
                value = config.getAndroidIsShowNotificationDialog();
                editor = appPreferences.sharedPreferences.edit();
                editor.putInt("KEY_SHOWDIALOG", (int) value);
                editor.apply();
                enabled = config.getShowAndroidMobileSearchContent() == 1;
                editor = appPreferences.sharedPreferences.edit();
                editor.putBoolean("KEY_SHOW_SEARCH_CONTENT", enabled);
                editor.apply();
                value = config.getAndroidPointDayVipPrice();
                editor = appPreferences.sharedPreferences.edit();
                editor.putInt("KEY_POINT_DAY_VIP_PRICE", (int) value);
                editor.apply();
                value = config.getAndroidPointDayVipMin();
                editor = appPreferences.sharedPreferences.edit();
                editor.putInt("KEY_point_day_vip_min", (int) value);
                editor.apply();
                value = config.getAndroidPointDownTrafficPrice();
                editor = appPreferences.sharedPreferences.edit();
                editor.putInt("KEY_point_down_traffic_price", (int) value);
                editor.apply();
                value = config.getAndroidFxuDayVipPrice();
                editor = appPreferences.sharedPreferences.edit();
                editor.putInt("KEY_fxu_day_vip_price", (int) value);
                editor.apply();
                value = config.getAndroidFxuDownTrafficPrice();
                editor = appPreferences.sharedPreferences.edit();
                editor.putInt("KEY_fxu_down_traffic_price", (int) value);
                editor.apply();
                ArrayList<String> blackListSearch = config.getAndroidBlackListSearch();
                // The blacklist is replaced only when a stored list exists and the server's list
                // is longer. For example, 3 stored entries and 5 from the server replace it, while
                // 3 or fewer from the server keep it. A null stored list is never filled here.
                if (blackListSearch != null && appPreferences.getBlacklist() != null && appPreferences.getBlacklist().size() < blackListSearch.size()) {
                    ArrayList<String> blacklist = blackListSearch;
                    appPreferences.setBlacklist(blacklist);
                }
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // The version code is read back from preferences, so with a null config the value saved
        // earlier, or the default 0, still decides. A stored code of 27 or more shows the update
        // dialog, and no login is tried.
        if (activity.appPreferences.sharedPreferences.getInt("KEY_CURRENT_VERSION", 0) > 26) {
            FileUtils.showDialog(activity, activity.getResources().getString(R.string.title_logo_name), activity.getString(R.string.alert_need_update_app), false, true);
        } else if (activity.appPreferences.isLogin()) {
            // Type 0, which is also the default when the key is missing, re-logs in with email and
            // password; 1 uses Facebook and 2 uses Google. Any other value matches no case, and
            // the splash screen simply stays open.
            switch (activity.appPreferences.sharedPreferences.getInt("KEY_LOGIN_TYPE", 0)) {
                case 0:
                    // The saved credentials default to empty strings, and empty credentials show
                    // the email-empty dialog below instead of a login.
                    final String user = activity.appPreferences.sharedPreferences.getString("KEY_EMAIL", "");
                    final String pass = activity.appPreferences.sharedPreferences.getString("KEYPASS_WORD", "");

                    if (!FileUtils.isNetworkAvailable(activity)) {
                        if (activity.appPreferences.isLogin()) {
                            FacebookParams.startAndFinish(activity, MainActivity.class, 0, android.R.anim.fade_out);
                        } else {
                            FacebookParams.startAndFinish(activity, LoginActivity.class, 0, android.R.anim.fade_out);
                        }

                        return;
                    }

                    try {
                        if (user != null && !user.equals("") && pass != null && !pass.equals("")) {
                            Matcher matcher = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", 2).matcher(user);
                            if (!matcher.matches()) {
                                FileUtils.showDialog(activity, activity.getResources().getString(R.string.title_logo_name), activity.getResources().getString(R.string.alert_email_valid), false, false);
                                return;
                            }

                            // Both strings are decrypted at run time. The first goes into the
                            // request body with the credentials, and the second is passed to login
                            // as its target.
                            Decryptor decryptor = new Decryptor();
                            String decodedKey = decryptor.decrypt("JUmqEL81f00lDAXyblAQ9gO4k3RTFkIs+JurfXZpJ0ZsBCpSVFqRPXXvOjHhrFNs");
                            String decodedTarget = decryptor.decrypt("ObKdftns0QeKz+75UvmLBaNlVv7OJ2d/EcRf3/AujRX21lTTc7E5NdAr10BC12N/");
                            LoginRequestBody body = new LoginRequestBody(user, pass, decodedKey);
                            activity.loginViewModel.login(decodedTarget, body);
                            // The login result is handled by SplashLoginCallback, which receives
                            // the same credentials.
                            activity.loginViewModel.loginResult.observe(activity, new SplashLoginCallback(activity, user, pass));
                        } else {
                            FileUtils.showDialog(activity, activity.getResources().getString(R.string.title_logo_name), activity.getResources().getString(R.string.alert_email_empty), false, false);
                        }
                    } catch (Exception ex) {
                        // A failure in decryption or in the login call is only logged, and the
                        // splash screen stays where it is.
                        ex.printStackTrace();
                    }

                    return;
                case 1:
                    if (!FileUtils.isNetworkAvailable(activity)) {
                        if (activity.appPreferences.isLogin()) {
                            FacebookParams.startAndFinish(activity, MainActivity.class, 0, android.R.anim.fade_out);
                        } else {
                            FacebookParams.startAndFinish(activity, LoginActivity.class, 0, android.R.anim.fade_out);
                        }

                        return;
                    }

                    // The Facebook SDK passes the login result to this callback only after
                    // activity.callbackManager has received the activity result.
                    LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
                    LoginManager.getInstance().registerCallback(activity.callbackManager, new SplashLoginCallback2(activity));
                    return;
                case 2:
                    if (!FileUtils.isNetworkAvailable(activity)) {
                        if (activity.appPreferences.isLogin()) {
                            FacebookParams.startAndFinish(activity, MainActivity.class, 0, android.R.anim.fade_out);
                        } else {
                            FacebookParams.startAndFinish(activity, LoginActivity.class, 0, android.R.anim.fade_out);
                        }

                        return;
                    }

                    // Requests an ID token for the configured server client id, plus the user's
                    // email.
                    GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(activity.getString(R.string.server_client_id))
                            .requestEmail();
                    activity.googleSignInClient = GoogleSignIn.getClient(activity, builder.build());
                    activity.appPreferences.setLoginType(2);
                    // Request code 2000 is how the activity recognises this Google sign-in when
                    // the result comes back.
                    activity.startActivityForResult(activity.googleSignInClient.getSignInIntent(), 2000);
                    activity.overridePendingTransition(0, android.R.anim.fade_out);
            }
        } else {
            FacebookParams.startAndFinish(activity, LoginActivity.class, 0, android.R.anim.fade_out);
        }
    }

    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }
}
