/*
 * Runs the splash screen: it binds the logo and progress bar, prepares the Facebook callback
 * manager, preferences and the login and user view models, then animates the logo and asks the
 * server for app configuration. The logo moves up and fades in over animationDuration, and the
 * same delay schedules SplashProgressRunnable, so that runnable runs once the animation ends.
 * SplashCallback observes the configuration result. Social sign-in goes through onActivityResult
 * and loginWithSocialAccount, and a failure there opens LoginActivity and closes the splash with a
 * fade-out.
 */
package com.misalio.view;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.facebook.internal.CallbackManagerImpl;
import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.model.LoginFBGoogleBody;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import app.data.AppConfigCallback;
import app.data.ApiClient2;
import app.config.Decryptor;
import app.config.Preferences;
import app.ui.listeners.LoginCallback;
import app.ui.listeners.SplashCallback;
import app.ui.listeners.SplashProgressRunnable;
import app.viewmodel.LoginViewModel;
import app.viewmodel.UserViewModel;
import androidx.lifecycle.ViewModelProvider;

public class SplashActivity extends AppCompatActivity {
  public static final int NO_RESULT_CODE = 0;

  @BindView(R.id.iv_logo)
  public ImageView ivLogo;

  @BindView(R.id.progress_bar)
  public ProgressBar progressBar;

  /**
   * In milliseconds; both animators and the post delay use it, so changing it keeps them in step.
   */
  public int animationDuration = 700;

  public GoogleSignInClient googleSignInClient;

  public CallbackManager callbackManager;

  public Preferences appPreferences;

  public LoginViewModel loginViewModel;
  public UserViewModel accountViewModel;

  // Starts the next screen and closes the splash with a fade-out.
  public static void launchAndFinish(SplashActivity activity, Intent intent) {
    activity.startActivity(intent);
    activity.finish();
    activity.overridePendingTransition(0, android.R.anim.fade_out);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.splash_activity);
    ButterKnife.bind(this, getWindow().getDecorView());
    // Created before any login can start, since onActivityResult forwards every non-Google result
    // to it.
    callbackManager = new CallbackManagerImpl();
    appPreferences = FAppConfig.instance.dataStore;
    loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
    // Both view models get initRepository before onCreate reads accountViewModel.repository
    // further down.
    loginViewModel.initRepository();
    accountViewModel = new ViewModelProvider(this).get(UserViewModel.class);
    accountViewModel.initRepository();
    // Animates translationY from its current value to -120 pixels. The alpha animator likewise
    // sets only the end value 1, so the logo fades in from whatever alpha the layout gives it.
    ObjectAnimator animator = ObjectAnimator.ofFloat(ivLogo, View.TRANSLATION_Y, -120f);
    animator.setDuration(animationDuration);
    animator.start();
    ObjectAnimator animator2 = ObjectAnimator.ofFloat(ivLogo, View.ALPHA, 1);
    animator2.setDuration(animationDuration);
    animator2.start();
    // Handler() here uses the main thread's looper, so the runnable runs on the UI thread 700 ms
    // after this call at the default duration.
    new Handler().postDelayed(
        new SplashProgressRunnable(this),
        animationDuration);
    ApiClient2 repository = accountViewModel.repository;
    MutableLiveData appConfig = new MutableLiveData<>();
    // The request runs asynchronously; AppConfigCallback gets the repository and the holder, and
    // the observer below reacts to the holder while the activity is at least started.
    repository.api.getAppConfig().enqueue(new AppConfigCallback(repository, appConfig));
    appConfig.observe(this, new SplashCallback(this));
  }

  public final void loginWithSocialAccount(String token, final String serviceName, String email) {
    LoginFBGoogleBody body = new LoginFBGoogleBody();
    Decryptor decryptor = new Decryptor();
    // If building the app key throws, LoginActivity is opened and the splash finishes with a
    // fade-out, and execution then continues past the catch.
    try {
      body.setApp_key(
          decryptor.decrypt("JUmqEL81f00lDAXyblAQ9gO4k3RTFkIs+JurfXZpJ0ZsBCpSVFqRPXXvOjHhrFNs"));
    } catch (Exception e) {
      e.printStackTrace();
      startActivity(new Intent(this, LoginActivity.class));
      finish();
      overridePendingTransition(0, android.R.anim.fade_out);
    }
    body.setService(serviceName);
    body.setAccess_token(token);
    body.setUser_email(email);
    String loginPath = decryptor
        .decrypt("ObKdftns0QeKz+75UvmLBaNlVv7OJ2d/EcRf3/AujRX21lTTc7E5NdAr10BC12N/");
    // The request is started before loginFbResult is observed; LoginCallback is given serviceName
    // along with the activity.
    loginViewModel.loginFbGoogle(loginPath, body);
    loginViewModel
        .loginFbResult
        .observe(this, new LoginCallback(this, serviceName));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 2000 carries the Google sign-in result, and getResult throws ApiException when
    // sign-in failed or was cancelled, which leads to LoginActivity. Every other request code is
    // forwarded to the Facebook callback manager.
    if (requestCode == 2000) {
      Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
      try {
        GoogleSignInAccount account = task.getResult(ApiException.class);
        // The signed-in account's ID token and email are passed with the service name "google".
        loginWithSocialAccount(account.getIdToken(), "google", account.getEmail());
      } catch (ApiException e) {
        e.printStackTrace();
        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(0, android.R.anim.fade_out);
      }
    } else {
      ((CallbackManagerImpl) callbackManager).onActivityResult(requestCode, resultCode, data);
    }
  }
}
