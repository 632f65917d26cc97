/*
 * Wires the login screen's views to fields of the target activity and attaches the click handlers
 * that run each login flow. Email login checks the two text fields, disables the sign-in button,
 * shows the loading overlay, builds a request body with a decrypted key and sends it through the
 * activity's view model, whose result a save callback observes. The Google and Facebook buttons
 * start those sign-in flows, while sign-up and forgot-password open another screen or a web page.
 * When the network check fails, the three login handlers open the main screen only if the token
 * manager reports an existing login.
 */
package com.misalio.view;

import android.content.Intent;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.misalio.R;
import com.misalio.model.LoginRequestBody;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.util.FileUtils;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.LoginManager;
import app.config.Decryptor;
import app.ui.listeners.LoginSaveCallback;
import app.ui.listeners.LoginFacebookCallback;

import java.util.Arrays;
import java.util.regex.Pattern;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Every lookup uses findRequiredView, so a layout missing one of these ids fails at bind time,
   * not later inside a click. The sign-in handler reads edtEmail and edtPassWord, which are
   * assigned further down; this works because the handler runs only on a click, after the
   * constructor has finished.
   */
  public LoginActivity_ViewBinding(final com.misalio.view.LoginActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.btnSignIn, "field 'btnSignIn' and method 'clickSignIn'");
    target.btnSignIn = Utils.castView(view, R.id.btnSignIn, "field 'btnSignIn'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        String email = target.edtEmail.getText().toString();
        String password = target.edtPassWord.getText().toString();
        // Without a network nothing is sent: a user who is already logged in goes to the main
        // screen, and anyone else gets no response to the click.
        if (FileUtils.isNetworkAvailable(target)) {
          try {
            if (email != null && !email.equals("") && password != null && !password.equals("")) {
              if (!Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", 2).matcher(email).matches()) {
                FileUtils.showDialog(target, target.getResources().getString(R.string.title_logo_name),
                    target.getResources().getString(R.string.alert_email_valid), false, false);
              } else {
                // Nothing in this handler re-enables the button or hides the overlay again.
                target.btnSignIn.setEnabled(false);
                target.progressLoading.setVisibility(View.VISIBLE);
                Decryptor decryptor = new Decryptor();
                // The app key and the endpoint are both stored encrypted and are decrypted on
                // every click; the key travels in the request body next to the credentials.
                String appKey = decryptor.decrypt("JUmqNC87w45jTYHudnTJ1bT3y9MIHrJe+YwkcCSvN1ZjTUjYTWyHFYCdRvYnfTEz");
                String endpoint = decryptor.decrypt("ObKdftns0QeKz+75UvmLBaNlVv7OJ2d/EcRf3/AujRX21lTTc7E5NdAr10BC12N/");
                LoginRequestBody body = new LoginRequestBody(email, password, appKey);
                target.loginViewModel.login(endpoint, body);
                // The activity is the lifecycle owner, so the callback, which is given the email
                // and password, receives the login result only while the activity is active.
                target.loginViewModel.loginResult.observe(target, new LoginSaveCallback(target, email, password));
              }
            } else {
              // Reached when either field is empty, so one dialog covers both cases.
              FileUtils.showDialog(target, target.getResources().getString(R.string.title_logo_name),
                  target.getResources().getString(R.string.alert_email_empty), false, false);
            }
          } catch (Exception e) {
            // An exception from decryption or request setup is printed and not rethrown, so the
            // user sees no message.
            e.printStackTrace();
          }
        } else if (target.tokenManager.isLogin()) {
          target.startActivity(new Intent(target, MainActivity.class));
          target.finish();
          // A zero enter animation together with fade_out makes the login screen fade away over
          // the main screen.
          target.overridePendingTransition(0, android.R.anim.fade_out);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSignUp, "field 'txtSignUp' and method 'clickSignUp'");
    TextView txtSignUp = Utils.castView(view, R.id.txtSignUp, "field 'txtSignUp'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startActivity(new Intent(target, SignUpActivity.class));
      }
    });
    target.edtEmail = Utils.castView(Utils.findRequiredView(source, R.id.edtEmail, "field 'edtEmail'"), R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.edtPassWord = Utils.castView(Utils.findRequiredView(source, R.id.edtPassWord, "field 'edtPassWord'"), R.id.edtPassWord, "field 'edtPassWord'", EditText.class);
    target.progressLoading = Utils.castView(Utils.findRequiredView(source, R.id.progress_loading, "field 'progressLoading'"), R.id.progress_loading, "field 'progressLoading'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.imgHidePassword, "field 'imgHidePassword' and method 'clickShowPassword'");
    target.imgHidePassword = Utils.castView(view, R.id.imgHidePassword, "field 'imgHidePassword'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Toggles between showing and hiding the password, keeping the cursor at the end
        if (target.imgHidePassword.getDrawable().getConstantState()
            == target.getResources().getDrawable(R.drawable.ic_hide_password).getConstantState()) {
          target.imgHidePassword.setImageResource(R.drawable.ic_show_password);
          target.edtPassWord.setTransformationMethod(null);
          // Changing the transformation method can move the cursor, which is why the selection is
          // set to the full text length afterwards.
          int length = target.edtPassWord.getText().length();
          target.edtPassWord.setSelection(length);
        } else {
          target.imgHidePassword.setImageResource(R.drawable.ic_hide_password);
          target.edtPassWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
          int length = target.edtPassWord.getText().length();
          target.edtPassWord.setSelection(length);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLoginGoogle, "method 'clickLoginGoogle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (FileUtils.isNetworkAvailable(target)) {
          // A new client is built on every click, asking for an ID token for the server client id
          // from resources and for the user's email.
          target.googleSignInClient = GoogleSignIn.getClient(target,
              new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                  .requestIdToken(target.getString(R.string.server_client_id)).requestEmail().build());
          target.tokenManager.setLoginType(2);
          // The sign-in result comes back to the activity's onActivityResult tagged with request
          // code 2000.
          target.startActivityForResult(target.googleSignInClient.getSignInIntent(), 2000);
        } else if (target.tokenManager.isLogin()) {
          target.startActivity(new Intent(target, MainActivity.class));
          target.finish();
          target.overridePendingTransition(0, android.R.anim.fade_out);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLoginFace, "method 'clickLoginFacebook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (FileUtils.isNetworkAvailable(target)) {
          // Requests the public profile and email read permissions.
          LoginManager.getInstance().logInWithReadPermissions(target, Arrays.asList(new String[]{"public_profile", "email"}));
          // The outcome is delivered to LoginFacebookCallback through the callback manager held in
          // the activity's authService.
          LoginManager.getInstance().registerCallback(target.authService, new LoginFacebookCallback(target));
        } else if (target.tokenManager.isLogin()) {
          target.startActivity(new Intent(target, MainActivity.class));
          target.finish();
          target.overridePendingTransition(0, android.R.anim.fade_out);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.txtForgotPassword, "method 'forgotPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        try {
          // A VIEW intent hands the address to an app that handles web links. The catch covers a
          // device with no such app, where startActivity throws ActivityNotFoundException.
          Intent intent = new Intent("android.intent.action.VIEW");
          intent.setData(Uri.parse("https://www.files.example/site/forgot"));
          target.startActivity(intent);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  @Override
  public void unbind() {
    // Bound views are left in place.
  }
}
