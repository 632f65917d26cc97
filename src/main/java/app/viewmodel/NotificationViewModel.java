/*
 * Fetches paged notifications and updates notification status through the shared ApiClient. Each
 * request is authorised with an "apikey <key>" header rather than a session id. initRepository
 * must run first, and it binds the client only while notiResult is null.
 */
package app.viewmodel;

import com.misalio.model.NotiResponse;
import com.misalio.model.UpdateStatusNotiBody;
import com.misalio.model.UpdateStatusResponse;

import app.data.ApiClient;
import app.data.NotiResponseCallback;
import app.data.UpdateStatusCallback;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Objects;

public class NotificationViewModel extends ViewModel {
   public ApiClient repository;
   public MutableLiveData<UpdateStatusResponse> statusUpdateResult;
   public MutableLiveData<NotiResponse> notiResult;
   public MutableLiveData<UpdateStatusResponse> statusResult;

   public void initRepository() {
      // notiResult is the guard, so after the first load later calls keep the current repository.
      if (this.notiResult == null) {
         if (ApiClient.instance == null) {
            ApiClient.instance = new ApiClient();
         }

         this.repository = ApiClient.instance;
      }
   }

   /**
    * For example, page 2, pageSize 20 and key k send getNotifications(2, 20, "apikey k").
    */
   public void loadNotifications(int page, int pageSize, String apiKey) {
      ApiClient client = this.repository;
      // Throws NullPointerException before any request if initRepository was not called.
      Objects.requireNonNull(client);
      MutableLiveData result = new MutableLiveData();
      client.service.getNotifications(page, pageSize, "apikey " + apiKey).enqueue(new NotiResponseCallback(client, result));
      this.notiResult = result;
   }

   public void updateNotiStatus(UpdateStatusNotiBody body, String apiKey) {
      ApiClient client = this.repository;
      Objects.requireNonNull(client);
      MutableLiveData result = new MutableLiveData();
      client.service.updateStatus(body, "apikey " + apiKey).enqueue(new UpdateStatusCallback(client, result));
      // The status update is published in statusUpdateResult, not statusResult, and a new LiveData
      // replaces it on each call.
      this.statusUpdateResult = result;
   }
}
