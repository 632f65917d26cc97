/*
 * Handles sign-up and social login. onCreate binds the form views, creates a Facebook callback
 * manager and the login and payment view models, and renders the terms text from HTML. It also
 * builds a Google sign-in client that asks for an ID token and the e-mail. Results arrive in
 * onActivityResult: request code 2000 is treated as Google sign-in, whose token and e-mail go to
 * loginWithSocialAccount, and any other code is forwarded to the Facebook manager.
 * loginWithSocialAccount sends a LoginFBGoogleBody through LoginViewModel and leaves the outcome
 * to SignUpLoginCallback.
 */
package com.misalio.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.model.LoginFBGoogleBody;
import com.facebook.CallbackManager;
import com.facebook.internal.CallbackManagerImpl;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import app.config.Decryptor;
import app.config.Preferences;
import app.ui.listeners.SignUpLoginCallback;
import app.viewmodel.LoginViewModel;
import app.viewmodel.PaymentViewModel;
import androidx.lifecycle.ViewModelProvider;

public class SignUpActivity extends AppCompatActivity {
    @BindView(R.id.et_email)
    public EditText edtEmail;
    @BindView(R.id.et_password)
    public EditText edtPassWord;
    @BindView(R.id.et_confirm_password)
    public EditText edtConfirmPassword;
    @BindView(R.id.cb_terms_of_service)
    public CheckBox cbTermsOfService;
    @BindView(R.id.txt_term_of_service)
    public TextView txtTermOfService;

    /**
     * A loading overlay; it is hidden here when Google sign-in fails.
     */
    @BindView(R.id.progress_loading)
    public ConstraintLayout progressLoading;

    public LoginViewModel signUpViewModel;
    public PaymentViewModel accountViewModel;
    public Preferences appConfig;

    public CallbackManager callbackManager;
    public GoogleSignInClient googleSignInClient;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this, getWindow().getDecorView());
        // The concrete CallbackManagerImpl is created so that onActivityResult can cast back to it
        // when forwarding results.
        callbackManager = new CallbackManagerImpl();
        FAppConfig appConfig = FAppConfig.instance;
        this.appConfig = appConfig.dataStore;
        signUpViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        signUpViewModel.initRepository();

        // The terms string contains HTML markup, which is rendered as styled text.
        txtTermOfService.setText(Html.fromHtml(getResources().getString(R.string.register_term_service)));

        accountViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        accountViewModel.initRepository();

        // requestIdToken with the server client id makes the signed-in account carry an ID token;
        // without it, getIdToken below returns null.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(SignUpActivity.this, gso);
    }

    /**
     * accessToken is whatever token the provider issued, here the Google ID token; service names
     * the provider.
     */
    public final void loginWithSocialAccount(String accessToken, String service, String userEmail) {
        Decryptor decryptor = new Decryptor();
        // Decryptor decodes both constant strings at call time. The first becomes the body's app
        // key, and the second is passed separately as the auth key.
        String mKey = decryptor.decrypt("JUmqEL81f00lDAXyblAQ9gO4k3RTFkIs+JurfXZpJ0ZsBCpSVFqRPXXvOjHhrFNs");

        LoginFBGoogleBody body = new LoginFBGoogleBody();
        body.setApp_key(mKey);
        body.setService(service);
        body.setAccess_token(accessToken);
        body.setUser_email(userEmail);
        String authKey = decryptor.decrypt("ObKqissv5HaIh+03BvxSPqYmAk9PW5d/DeZf5/EqePO03qVAb2Y6PjCc39YD69O/");
        // The request starts first, then an observer is registered on loginFbResult. Each call
        // adds one more SignUpLoginCallback.
        signUpViewModel.loginFbGoogle(authKey, body);
        signUpViewModel.loginFbResult.observe(this, new SignUpLoginCallback(SignUpActivity.this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2000 is treated as Google sign-in; every other result goes to the
        // Facebook callback manager.
        if (requestCode == 2000) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {

                // getResult throws ApiException when sign-in failed or was cancelled. In that case
                // the stack trace is printed, the loader is hidden and no login is sent.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // "google" tells the server which provider issued the ID token, and the account
                // e-mail is sent alongside it.
                loginWithSocialAccount(account.getIdToken(), "google", account.getEmail());

            } catch (ApiException e) {

                e.printStackTrace();
                // Hides the loading overlay so the form can be used again after a failed or
                // cancelled sign-in.
                progressLoading.setVisibility(View.GONE);
            }
        } else {
            ((CallbackManagerImpl) callbackManager).onActivityResult(requestCode, resultCode, data);
        }
    }
}
