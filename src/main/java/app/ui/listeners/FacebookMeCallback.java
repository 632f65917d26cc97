package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import com.facebook.GraphRequest;
import com.misalio.view.LoginActivity;

import org.json.JSONObject;

public final class FacebookMeCallback implements GraphRequest.e_2 {
    public final LoginFacebookCallback parent;
    public final h.e.h0.o accountData;

    public FacebookMeCallback(final LoginFacebookCallback parent, final h.e.h0.o accountData) {
        this.parent = parent;
        this.accountData = accountData;
    }

    @Override
    public final void a(final JSONObject object, final h.e.u response) {
        LoginFacebookCallback instance = this.parent;
        h.e.h0.o loginResult = this.accountData;
        Bundle facebookData = e.c0.a.e0(object);
        if (instance.activity.progressLoading.getVisibility() != View.VISIBLE) {
            instance.activity.progressLoading.setVisibility(View.VISIBLE);
            try {
                String str = loginResult.a.h_4;

                LoginActivity loginActivity = instance.activity;
                String email = facebookData.getString("email");
                loginActivity.loginWithSocial(str, "facebook", email);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
