/*
 * Loads folder lists and toggles favorites through the shared AccountServiceHolder, storing each
 * call's result in a fresh MutableLiveData field. initRepository must run before loadFolders or
 * toggleFavorite, and it binds repository only while folders is still null. Each request sends a
 * "session_id=<id>" header.
 */
package app.viewmodel;

import com.misalio.model.FileFavoriteResponse;
import com.misalio.model.FolderResponse;
import com.misalio.model.MessageResponse;
import com.misalio.model.TurnFavoriteBody;

import app.data.AccountServiceHolder;
import app.data.CheckMessageCallback;
import app.data.FolderListCallback2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.Objects;

public class FolderViewModel extends ViewModel {
   public MutableLiveData<FileFavoriteResponse> fileFavorite;
   public MutableLiveData<MessageResponse> favoriteMessage;
   public MutableLiveData<List<FolderResponse>> folders;
   public AccountServiceHolder repository;

   public void initRepository() {
      // Once folders holds a LiveData, calling initRepository again keeps the existing repository.
      if (this.folders == null) {
         if (AccountServiceHolder.instance == null) {
            AccountServiceHolder.instance = new AccountServiceHolder();
         }

         this.repository = AccountServiceHolder.instance;
      }
   }

   public void loadFolders(String sessionId) {
      AccountServiceHolder holder = this.repository;
      // Throws NullPointerException if initRepository was skipped.
      Objects.requireNonNull(holder);
      MutableLiveData result = new MutableLiveData();
      holder.api.getFolders("session_id=" + sessionId).enqueue(new FolderListCallback2(holder, result));
      // folders is replaced on every call, so callers must observe the new LiveData after each
      // load.
      this.folders = result;
   }

   public void toggleFavorite(String sessionId, TurnFavoriteBody body) {
      AccountServiceHolder holder = this.repository;
      Objects.requireNonNull(holder);
      MutableLiveData result = new MutableLiveData();
      holder.api.turnFavorite("session_id=" + sessionId, body).enqueue(new CheckMessageCallback(holder, result));
      // The favorite toggle reports through favoriteMessage, which is likewise replaced on every
      // call.
      this.favoriteMessage = result;
   }
}
