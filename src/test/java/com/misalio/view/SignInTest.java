package com.misalio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.SignInServices;
import com.misalio.TestServer;
import com.misalio.model.LoginRequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

import app.config.Preferences;
import app.data.ApiClient2;
import app.data.FileServiceHolder;
import standin.StandInServer;

/** Sign-in: splash routing, email login, sign-up, Google and Facebook sign-in, logout, links. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignInTest {
  StandInServer server;
  Application app;
  Preferences prefs;

  @Before
  public void setUp() throws Exception {
    server = TestServer.fresh();
    app = RuntimeEnvironment.getApplication();
    prefs = FAppConfig.instance.dataStore;
    prefs.sharedPreferences.edit().clear().commit();
  }

  static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 8000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The next intent the app starts (skipping others without the component when one is given); null when none comes. */
  Intent nextStarted(Class<?>... component) throws InterruptedException {
    Intent[] next = new Intent[1];
    waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null && (component.length == 0
        || next[0].getComponent() != null && next[0].getComponent().getClassName().equals(component[0].getName())));
    return next[0];
  }

  /** The message of the dialog the app shows, waiting for it, then dismissed; null when none comes. */
  static String dialogMessage() throws InterruptedException {
    waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    if (dialog == null || !dialog.isShowing()) return null;
    dialog.dismiss();
    return String.valueOf(shadowOf(dialog).getMessage());
  }

  static void click(Activity activity, int id) {
    shadowOf(Looper.getMainLooper()).idle();
    activity.findViewById(id).performClick();
  }

  static void type(Activity activity, int id, String text) {
    ((EditText) activity.findViewById(id)).setText(text);
  }

  @Test
  public void splashStoresConfigAndOpensLoginWhenLoggedOut() throws Exception {
    Robolectric.buildActivity(SplashActivity.class).setup();
    assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    assertEquals(26, prefs.sharedPreferences.getInt("KEY_CURRENT_VERSION", 0));
    assertTrue(prefs.sharedPreferences.getBoolean("KEY_SHOW_PAYMENT", false));
  }

  @Test
  public void splashAsksForUpdateWhenNewerVersion() throws Exception {
    server.setLatestVersion(27);
    try {
      Robolectric.buildActivity(SplashActivity.class).setup();
      assertEquals(app.getString(R.string.alert_need_update_app), dialogMessage());
      assertNull(shadowOf(app).getNextStartedActivity());
    } finally {
      server.setLatestVersion(26);
    }
  }

  @Test
  public void splashSignsInAgainWithStoredEmail() throws Exception {
    prefs.setLogin(true);
    prefs.setLoginType(0);
    prefs.sharedPreferences.edit().putString("KEY_EMAIL", "demo@example.com").putString("KEYPASS_WORD", "demo123").commit();
    Robolectric.buildActivity(SplashActivity.class).setup();
    assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    assertFalse(prefs.getSessionId().isEmpty());

    // A stored password the server refuses opens the login screen.
    prefs.sharedPreferences.edit().putString("KEYPASS_WORD", "wrong").commit();
    Robolectric.buildActivity(SplashActivity.class).setup();
    assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
  }

  @Test
  public void emailLoginChecksFieldsAndStoresSession() throws Exception {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    click(login, R.id.btnSignIn);
    assertEquals(app.getString(R.string.alert_email_empty), dialogMessage());
    type(login, R.id.edtEmail, "demo@example");
    type(login, R.id.edtPassWord, "demo123");
    click(login, R.id.btnSignIn);
    assertEquals(app.getString(R.string.alert_email_valid), dialogMessage());
    type(login, R.id.edtEmail, "demo@example.com");
    type(login, R.id.edtPassWord, "wrong");
    click(login, R.id.btnSignIn);
    assertEquals("Wrong email or password", dialogMessage());

    type(login, R.id.edtPassWord, "demo123");
    click(login, R.id.imgHidePassword);
    assertNull(login.edtPassWord.getTransformationMethod());
    click(login, R.id.imgHidePassword);
    assertTrue(login.edtPassWord.getTransformationMethod() instanceof PasswordTransformationMethod);
    click(login, R.id.btnSignIn);
    assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    assertTrue(prefs.isLogin());
    assertEquals("demo@example.com", prefs.sharedPreferences.getString("KEY_EMAIL", ""));
    assertEquals(0, prefs.sharedPreferences.getInt("KEY_LOGIN_TYPE", -1));
    assertFalse(prefs.getToken().isEmpty());
  }

  @Test
  public void signUpChecksInputAndCreatesAccount() throws Exception {
    SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
    type(signUp, R.id.edt_email, "signup-test@example.com");
    type(signUp, R.id.edt_password, "secret1");
    type(signUp, R.id.edt_confirm_password, "secret2");
    click(signUp, R.id.btn_sign_up);
    assertEquals(app.getString(R.string.pass_not_match), dialogMessage());
    type(signUp, R.id.edt_confirm_password, "secret1");
    click(signUp, R.id.btn_sign_up);
    assertEquals(app.getString(R.string.notify_accept_terms), dialogMessage());
    signUp.cbTermsOfService.setChecked(true);
    type(signUp, R.id.edt_email, "demo@example.com");
    click(signUp, R.id.btn_sign_up);
    assertEquals("The email has already been taken.", dialogMessage());

    type(signUp, R.id.edt_email, "signup-test@example.com");
    click(signUp, R.id.btn_sign_up);
    waitFor(signUp::isFinishing);
    assertEquals(app.getString(R.string.registration_success), dialogMessage());
    assertTrue(server.userId("signup-test@example.com") > 0);
  }

  @Test
  public void googleSignInFromLoginOpensMain() throws Exception {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    click(login, R.id.btnLoginGoogle);
    Intent signIn = nextStarted();
    assertEquals(2000, shadowOf(login).getNextStartedActivityForResult().requestCode);
    server.addSocialToken("google-id-token", "demo@example.com");
    shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, SignInServices.googleResult("demo@example.com", "google-id-token"));
    assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    assertEquals(2, prefs.sharedPreferences.getInt("KEY_LOGIN_TYPE", -1));
    assertTrue(prefs.isLogin());
  }

  @Test
  public void facebookSignInFromSignUpOpensMain() throws Exception {
    SignInServices.routeGraphApi();
    SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
    click(signUp, R.id.tv_fb_facebook);
    Intent signIn = nextStarted();
    shadowOf(signUp).receiveResult(signIn, Activity.RESULT_OK, SignInServices.facebookResult(signIn, "facebook-new-token"));
    assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    assertFalse(prefs.getSessionId().isEmpty());
    assertTrue(server.userId("newcomer@example.com") > 0);
  }

  @Test
  public void cancelledGoogleSignInOnSplashOpensLogin() throws Exception {
    prefs.setLogin(true);
    prefs.setLoginType(2);
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    Intent signIn = nextStarted();
    shadowOf(splash).receiveResult(signIn, Activity.RESULT_CANCELED, SignInServices.googleResult("", ""));
    assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
  }

  @Test
  public void logoutEndsSessionAndOpensLogin() throws Exception {
    String session = new FileServiceHolder().api.login("", new LoginRequestBody("demo@example.com", "demo123", ""))
        .execute().body().getSession_id();
    prefs.setLogin(true);
    prefs.setSessionId(session);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.logout();
    assertNotNull(nextStarted(LoginActivity.class));
    assertFalse(prefs.isLogin());
    assertEquals(201, new ApiClient2().userApi.getUser("session_id=" + session).execute().code());
  }

  @Test
  public void forgotPasswordAndTermsOpenTheBrowser() throws Exception {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    click(login, R.id.txtForgotPassword);
    Intent browser = nextStarted();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    assertNotNull(browser.getData().getHost());
    SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
    click(signUp, R.id.txt_term_of_service);
    assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
  }
}
