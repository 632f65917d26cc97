/*
 * Loads the current user through the shared ApiClient2 singleton. Each call sends a
 * "session_id=<id>" header and publishes the response in a new userResult LiveData.
 */
package app.viewmodel;

import com.misalio.model.UserRespone;

import app.data.ApiClient2;
import app.data.UserCallback;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Objects;

public class UserViewModel extends ViewModel {
   public MutableLiveData<UserRespone> userResult;
   public ApiClient2 repository;

   public void initRepository() {
      // There is no guard on a result field here, so every call rebinds repository to the
      // singleton, creating it first if needed.
      if (ApiClient2.instance == null) {
         ApiClient2.instance = new ApiClient2();
      }

      this.repository = ApiClient2.instance;
   }

   public void loadUser(String sessionId) {
      ApiClient2 client = this.repository;
      // Throws NullPointerException before any request if initRepository was not called.
      Objects.requireNonNull(client);
      MutableLiveData result = new MutableLiveData();
      client.userApi.getUser("session_id=" + sessionId).enqueue(new UserCallback(client, result));
      // userResult is replaced per call, so observers must re-attach after each load.
      this.userResult = result;
   }
}
