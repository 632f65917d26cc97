/*
 * Runs two kinds of login through a shared FileServiceHolder and exposes each response in a
 * LiveData created for that call. initRepository must run first, and it binds the singleton only
 * while loginResult is null. The two login methods use separate callbacks and separate result
 * fields, so each flow can be observed independently.
 */
package app.viewmodel;

import com.misalio.model.LoginFBGoogleBody;
import com.misalio.model.LoginRequestBody;
import com.misalio.model.LoginRespone;
import com.misalio.model.MessageResponse;

import app.data.FileServiceHolder;
import app.data.LoginCallback;
import app.data.LoginCallback2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Objects;

public class LoginViewModel extends ViewModel {
   public MutableLiveData<LoginRespone> loginFbResult;
   public MutableLiveData<LoginRespone> loginResult;
   public MutableLiveData<MessageResponse> messageResult;
   public FileServiceHolder repository;

   public void initRepository() {
      // loginResult is the guard, so after a login call a later initRepository leaves repository
      // untouched.
      if (this.loginResult == null) {
         if (FileServiceHolder.instance == null) {
            FileServiceHolder.instance = new FileServiceHolder();
         }

         this.repository = FileServiceHolder.instance;
      }
   }

   /**
    * The header is passed through as given; no "session_id=" prefix is added here, unlike the
    * other view models.
    */
   public void login(String header, LoginRequestBody body) {
      FileServiceHolder holder = this.repository;
      // Throws NullPointerException before any request if initRepository was not called.
      Objects.requireNonNull(holder);
      MutableLiveData<LoginRespone> result = new MutableLiveData<>();
      holder.api
         .login(header, body)
         .enqueue(new LoginCallback(holder, result));
      this.loginResult = result;
   }

   public void loginFbGoogle(String header, LoginFBGoogleBody body) {
      FileServiceHolder holder = this.repository;
      Objects.requireNonNull(holder);
      MutableLiveData<LoginRespone> result = new MutableLiveData<>();
      holder.api
         .loginFbGoogle(header, body)
         .enqueue(new LoginCallback2(holder, result));
      // loginFbResult is replaced per call, so observers of an earlier result miss later
      // responses.
      this.loginFbResult = result;
   }
}
