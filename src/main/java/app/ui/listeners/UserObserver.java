/*
 * Stores each non-null emitted user in appConfig through setUser; a null emission is ignored and
 * the stored user stays unchanged.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.misalio.model.UserRespone;
import com.misalio.view.PaymentSuccessActivity;

import java.util.Objects;

public final class UserObserver implements Observer {
    public final PaymentSuccessActivity activity;

    public UserObserver(PaymentSuccessActivity paymentSuccessActivity) {
        this.activity = paymentSuccessActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PaymentSuccessActivity activity = this.activity;
        UserRespone userRespone = (UserRespone) obj;
        Objects.requireNonNull(activity);
        if (userRespone != null) {
            activity.appConfig.setUser(userRespone);
        }
    }
}
