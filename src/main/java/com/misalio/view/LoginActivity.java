/*
 * Signs in with a Google or Facebook token through LoginViewModel. onCreate binds the views and
 * creates the Facebook CallbackManager and the view model. A result for request code 2000 is read
 * as a Google sign-in and passed to loginWithSocial; any other result is passed to the
 * CallbackManager.
 */
package com.misalio.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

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

import app.config.Decryptor;
import app.config.Preferences;
import app.ui.listeners.LoginResultCallback;
import app.viewmodel.LoginViewModel;
import androidx.lifecycle.ViewModelProvider;

public class LoginActivity extends AppCompatActivity {

    public CallbackManager authService;
    public Preferences tokenManager;
    public LoginViewModel loginViewModel;
    public GoogleSignInClient googleSignInClient;
    @BindView(R.id.progress_loading)
    public ConstraintLayout progressLoading;
    @BindView(R.id.edtEmail)
    public EditText edtEmail;
    @BindView(R.id.edtPassWord)
    public EditText edtPassWord;
    @BindView(R.id.btnSignIn)
    public Button btnSignIn;
    @BindView(R.id.imgHidePassword)
    public ImageView imgHidePassword;

    /**
     * Builds the login body from the token (str), service name (str2) and email (str3), plus an
     * app key decrypted from a fixed string. The first argument to loginFbGoogle is also
     * decrypted. If the app key fails to decrypt, the error is printed and the request is still
     * sent without an app key. LoginResultCallback receives the service name to handle the result.
     */
    public final void loginWithSocial(String str, String str2, String str3) {
        LoginFBGoogleBody loginFBGoogleBody = new LoginFBGoogleBody();
        Decryptor decryptor = new Decryptor();
        try {
            loginFBGoogleBody.setApp_key(decryptor.decrypt("JUmqNC87w45jTYHudnTJ1bT3y9MIHrJe+YwkcCSvN1ZjTUjYTWyHFYCdRvYnfTEz"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        loginFBGoogleBody.setService(str2);
        loginFBGoogleBody.setAccess_token(str);
        loginFBGoogleBody.setUser_email(str3);
        String decrypt = decryptor.decrypt("ObKdftns0QeKz+75UvmLBaNlVv7OJ2d/EcRf3/AujRX21lTTc7E5NdAr10BC12N/");
        loginViewModel.loginFbGoogle(decrypt, loginFBGoogleBody);
        loginViewModel.loginFbResult.observe(this, new LoginResultCallback(this, str2));
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 2000) {
            try {
                // getResult throws ApiException when sign-in failed or was cancelled; the
                // exception is only printed and no login request is made.
                GoogleSignInAccount googleSignInAccount = GoogleSignIn.getSignedInAccountFromIntent(intent).getResult(ApiException.class);
                loginWithSocial(googleSignInAccount.getIdToken(), "google", googleSignInAccount.getEmail());
            } catch (ApiException e) {
                e.printStackTrace();
            }
        } else {
            // Results for every other request code, whatever their result code, go to the Facebook
            // CallbackManager.
            authService.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this, getWindow().getDecorView());
        authService = new CallbackManagerImpl();
        tokenManager = FAppConfig.instance.dataStore;
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        loginViewModel.initRepository();
    }
}
