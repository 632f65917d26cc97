/*
 * When logout returns any result, null included, this opens the login screen and closes the main
 * screen with a fade-out.
 */
package app.ui.listeners;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.misalio.model.MessageResponse;
import com.misalio.view.LoginActivity;
import com.misalio.view.MainActivity;

public final class MainLogoutCallback implements Observer<MessageResponse> {

    public final MainActivity activity;

    public MainLogoutCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(MessageResponse response) {

        MainActivity a = activity;
        a.startActivity(new Intent(a, LoginActivity.class));
        a.finish();
        // Called after finish: 0 gives the login screen no enter animation, while the main screen
        // fades out.
        a.overridePendingTransition(0, android.R.anim.fade_out);
    }
}
