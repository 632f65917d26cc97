/*
 * Applies a loaded user profile on the main screen. It fills the drawer header, links the user id
 * to OneSignal push notifications, registers the device with the backend, and saves the user in
 * preferences. Registration runs as an asynchronous service call whose status lands in a new
 * LiveData on the view model, observed by UpdateStatusCallback.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.data.ApiClient;
import app.data.UpdateStatusFallbackCallback;
import app.viewmodel.NotificationViewModel;

import com.misalio.R;
import com.misalio.model.RegisterBody;
import com.misalio.model.UserRespone;
import com.misalio.view.MainActivity;
import com.onesignal.OneSignal;

public final class MainUserProfileCallback implements Observer<UserRespone> {
    public final MainActivity activity;

    public MainUserProfileCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(UserRespone userRespone) {
        UserRespone response = userRespone;
        // A null profile changes nothing.
        if (response != null) {

            MainActivity a = activity;

            // The drawer header at index 0 holds the name and email views.
            View headerLayout = a.navigationView.getHeaderView(0);

            TextView name = headerLayout.findViewById(R.id.tv_user);
            TextView email = headerLayout.findViewById(R.id.tv_email);

            // A null name or email is shown as an empty string.
            name.setText(response.getName() == null ? "" : response.getName());
            email.setText(response.getEmail() == null ? "" : response.getEmail());

            // Concatenating with an empty string turns the id into the text form OneSignal expects
            // as an external user id.
            OneSignal.setExternalUserId("" + response.getId());

            RegisterBody body = new RegisterBody();
            body.setUserCode("" + response.getId());
            body.setTokenDevice("" + response.getId());
            NotificationViewModel viewModel = a.fileViewModel;
            // The service key is kept encrypted and decrypted by fileManager just before the call,
            // then sent with an "apikey " prefix.
            String apiKey = a.fileManager.decrypt("GWHsiByqsEhzo9XvyGJDARNJZq3+4d8WAM3djaab8jKdCAuJBSnEMSXsTwUubMOc");
            ApiClient apiClient = viewModel.repository;
            // A new LiveData is made for each profile update, and UpdateStatusFallbackCallback
            // fills it with the registration status.
            MutableLiveData result = new MutableLiveData<>();
            apiClient.service.registerDevice(body, "apikey " + apiKey)
                    .enqueue(new UpdateStatusFallbackCallback(apiClient, result));
            viewModel.statusResult = result;

            // The activity is the lifecycle owner, so this observer stops when the activity is
            // destroyed.
            a.fileViewModel
                    .statusResult.observe(a,
                    UpdateStatusCallback.INSTANCE
            );
            // The user is saved to preferences only after the header and registration steps above
            // have run.
            a.appPrefs.setUser(response);


        }

    }
}
