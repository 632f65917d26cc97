package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.GraphRequest;
import com.misalio.view.LoginActivity;
import com.misalio.view.SplashActivity;

import java.util.Objects;

import org.json.JSONObject;

public final class FacebookLoginCallback implements GraphRequest.e_2 {
    public final SplashLoginCallback2 owner;
    public final h.e.h0.o tokenHolder;

    @Override
    public final void a(JSONObject jsonObject, h.e.u graphResponse) {
        SplashLoginCallback2 owner = this.owner;
        h.e.h0.o tokenHolder = this.tokenHolder;
        Objects.requireNonNull(owner);
        Bundle bundle = e.c0.a.e0(jsonObject);
        if (bundle != null) {
            try {
                SplashActivity target = owner.activity;
                String token = tokenHolder.a.h_4;
                String email = bundle.getString("email");
                int noResultCode = SplashActivity.NO_RESULT_CODE;
                target.loginWithSocialAccount(token, "facebook", email);
            } catch (Exception ex) {
                ex.printStackTrace();
                SplashActivity.launchAndFinish(owner.activity, new Intent(owner.activity, LoginActivity.class));
            }
        } else {
            SplashActivity.launchAndFinish(owner.activity, new Intent(owner.activity, LoginActivity.class));
        }

    }

    public FacebookLoginCallback(SplashLoginCallback2 owner, h.e.h0.o tokenHolder) {
        this.owner = owner;
        this.tokenHolder = tokenHolder;
    }
}
