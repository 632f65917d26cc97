/*
 * Binds the sign-up screen's views into SignUpActivity fields and wires its five click targets.
 * The terms text opens the terms page in a browser, the Google and Facebook entries start social
 * sign-in, the sign-up button checks the form and sends the request, and the back entry closes the
 * screen. Each listener reads the activity's fields when tapped, so the view models, sign-in
 * client and callback manager must be set before the user can tap.
 */
package com.misalio.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.LoginManager;
import com.misalio.R;
import com.misalio.model.SignUpBody;
import com.misalio.model.SignUpResponse;

import app.util.FileUtils;

import app.data.FileHostClient;
import app.data.SignUpCallback;
import app.ui.listeners.FacebookLoginCallback2;
import app.ui.listeners.SignUpResultCallback;
import app.viewmodel.PaymentViewModel;

import java.util.Arrays;

public class SignUpActivity_ViewBinding implements Unbinder {
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    View view;
    // The same view is both a bound field and a click target, so it is looked up once and kept in
    // view for the listener below.
    view = Utils.findRequiredView(source, R.id.txt_term_of_service, "field 'txtTermOfService' and method 'showTermService'");
    target.txtTermOfService = Utils.castView(view, R.id.txt_term_of_service, "field 'txtTermOfService'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        Activity activity = target;
        try {
          // The catch covers devices with no app that can handle the VIEW intent, where
          // startActivity throws ActivityNotFoundException; the tap then has no visible effect.
          Intent intent = new Intent("android.intent.action.VIEW");
          intent.setData(Uri.parse("https://www.filestore.example/site/policy/terms-of-service"));
          activity.startActivity(intent);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
    target.edtEmail = Utils.castView(Utils.findRequiredView(source, R.id.edt_email, "field 'edtEmail'"), R.id.edt_email, "field 'edtEmail'", EditText.class);
    target.edtPassWord = Utils.castView(Utils.findRequiredView(source, R.id.edt_password, "field 'edtPassWord'"), R.id.edt_password, "field 'edtPassWord'", EditText.class);
    target.edtConfirmPassword = Utils.castView(Utils.findRequiredView(source, R.id.edt_confirm_password, "field 'edtConfirmPassword'"), R.id.edt_confirm_password, "field 'edtConfirmPassword'", EditText.class);
    target.cbTermsOfService = Utils.castView(Utils.findRequiredView(source, R.id.cb_terms_of_service, "field 'cbTermsOfService'"), R.id.cb_terms_of_service, "field 'cbTermsOfService'", CheckBox.class);
    target.progressLoading = Utils.castView(Utils.findRequiredView(source, R.id.progress_loading, "field 'progressLoading'"), R.id.progress_loading, "field 'progressLoading'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fb_google, "method 'clickLoginGoogle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        SignUpActivity activity = target;
        // The overlay is shown before the sign-in screen starts, and nothing in this listener
        // hides it again.
        activity.progressLoading.setVisibility(View.VISIBLE);
        activity.startActivityForResult(activity.googleSignInClient.getSignInIntent(), 2000);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fb_facebook, "method 'clickLoginFacebook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        SignUpActivity activity = target;
        // Each tap starts a login with these three read permissions, then registers a new
        // FacebookLoginCallback2 on the activity's callbackManager.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList(new String[]{"public_profile", "user_friends", "email"}));
        LoginManager.getInstance().registerCallback(activity.callbackManager, new FacebookLoginCallback2(activity));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "method 'clickSignUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        SignUpActivity activity = target;
        String email = activity.edtEmail.getText().toString();
        String password = activity.edtPassWord.getText().toString();
        String confirmPassword = activity.edtConfirmPassword.getText().toString();
        // Checks run in this order: password mismatch first, then any empty field, then the terms
        // box. For example, an empty email with password "a" and confirm "b" shows pass_not_match,
        // not the empty-field alert; all three empty passes the match test and falls through to
        // alert_email_empty.
        if (!password.equals(confirmPassword)) {
          FileUtils.showDialog(activity, activity.getResources().getString(R.string.title_logo_name),
              activity.getResources().getString(R.string.pass_not_match), false, false);
        } else if (email != null && !email.equals("") && !password.equals("") && confirmPassword != null
            && !confirmPassword.equals("")) {
          if (!activity.cbTermsOfService.isChecked()) {
            FileUtils.showDialog(activity, activity.getResources().getString(R.string.title_logo_name),
                activity.getResources().getString(R.string.notify_accept_terms), false, false);
          } else {
            // Only email and password go into the body; the confirmation served only the match
            // test above.
            activity.progressLoading.setVisibility(View.VISIBLE);
            PaymentViewModel viewModel = activity.accountViewModel;
            SignUpBody body = new SignUpBody(email, password);
            FileHostClient client = viewModel.repository;
            // A new MutableLiveData is made for each request and handed to SignUpCallback with the
            // client, so each enqueued call feeds its own holder.
            MutableLiveData<SignUpResponse> signUpResult = new MutableLiveData<>();
            client.api.signUp(body).enqueue(new SignUpCallback(client, signUpResult));
            // The view model's signUpResult is replaced before observe, so SignUpResultCallback
            // watches this request's holder under the activity's lifecycle; each valid tap adds
            // one more observer on a new holder.
            viewModel.signUpResult = signUpResult;
            activity.accountViewModel.signUpResult.observe(activity, new SignUpResultCallback(activity));
          }
        } else {
          FileUtils.showDialog(activity, activity.getResources().getString(R.string.title_logo_name),
              activity.getResources().getString(R.string.alert_email_empty), false, false);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.back_sign_in, "method 'backSignIn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Finishing removes this activity from the task's back stack.
        target.finish();
      }
    });
  }

  /**
   * Nothing is released: the fields and click listeners stay set after unbind.
   */
  @Override
  public void unbind() {
  }
}
