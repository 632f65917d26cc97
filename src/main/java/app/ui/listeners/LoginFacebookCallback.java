package app.ui.listeners;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.misalio.view.LoginActivity;

public class LoginFacebookCallback implements h.e.i_2 {

    public final LoginActivity activity;

    public LoginFacebookCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {

        h.e.h0.o loginResult = (h.e.h0.o) result;
        AccessToken b = AccessToken.b();
        boolean isLoggedIn = b != null && !b.d();

        if (isLoggedIn) {

            GraphRequest request = GraphRequest.m(
                    loginResult.a,
                    new FacebookMeCallback(this, loginResult));
            Bundle bundle = new Bundle();
            bundle.putString("fields",
                    "id, first_name, last_name, email,gender, birthday, location");
            request.f = bundle;
            request.e();
        }

    }

    @Override
    public void a(h.e.k_2 error) {

    }

    @Override
    public void b() {

    }
}
