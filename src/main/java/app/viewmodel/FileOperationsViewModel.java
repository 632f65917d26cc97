/*
 * Holds LiveData results for file-host operations on shared links, folders, files and uploads,
 * each filled by a network call through a shared ShareRepository. initRepository must run first,
 * because every call method reads the repository field it sets. Most call methods build a
 * "session_id=<id>" header, enqueue the API call with a callback given a fresh MutableLiveData,
 * and replace the matching field with that LiveData. getDownloadLink and requestImageUrl instead
 * store the LiveData the repository returns; getDownloadLink first decrypts a token to send along.
 * Because every call swaps in a new LiveData, observers must re-attach after each call.
 */
package app.viewmodel;

import android.app.Application;
import android.util.Base64;

import com.misalio.model.BasicInfoResponse;
import com.misalio.model.CheckFileExistBody;
import com.misalio.model.CheckFileExsistResponse;
import com.misalio.model.CopyFileResponse;
import com.misalio.model.CreateFolderRespone;
import com.misalio.model.CreatePasswordBody;
import com.misalio.model.DeleteBody;
import com.misalio.model.DownloadLinkBody;
import com.misalio.model.DownloadLinkResponse;
import com.misalio.model.FolderResponse;
import com.misalio.model.FollowingResponse;
import com.misalio.model.GetImageURLResponse;
import com.misalio.model.ItemFromSharelinkResponse;
import com.misalio.model.ItemListFromSharelinkBody;
import com.misalio.model.MessageResponse;
import com.misalio.model.TakeUploadFileBody;
import com.misalio.model.TakeUploadFileResponse;
import com.misalio.model.TotalFolderBody;
import com.misalio.model.TotalFolderResponse;

import app.data.CheckFileExistCallback;
import app.data.FolderListCallback;
import app.data.FollowingListCallback;
import app.data.ItemListCallback;
import app.data.MessageResponseBasicCallback;
import app.data.MessageResponseLoggingCallback;
import app.data.ShareRepository;
import app.data.TakeUploadFileCallback;
import app.data.TotalFolderCallback;
import app.support.FacebookParams;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.io.Serializable;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class FileOperationsViewModel extends AndroidViewModel implements Serializable {
   public MutableLiveData<List<ItemFromSharelinkResponse>> sharelinkItems;
   public MutableLiveData<CopyFileResponse> copyFileResult;
   public MutableLiveData<CreateFolderRespone> createFolderResult;
   public MutableLiveData<CheckFileExsistResponse> fileExistResult;
   public MutableLiveData<List<FolderResponse>> folderList;
   public MutableLiveData<MessageResponse> folderMessage;
   public MutableLiveData<List<FollowingResponse>> followingList;
   public MutableLiveData<BasicInfoResponse> basicInfo;
   public MutableLiveData<GetImageURLResponse> imageUrlResult;
   public MutableLiveData<MessageResponse> lockResult;
   public MutableLiveData<MessageResponse> deleteResult;
   public MutableLiveData<TotalFolderResponse> totalFolderResult;
   public MutableLiveData<TakeUploadFileResponse> uploadFileResult;
   public MutableLiveData<MessageResponse> moveResult;
   public MutableLiveData<MessageResponse> trashMessage;
   public MutableLiveData<MessageResponse> removeResult;
   public MutableLiveData<MessageResponse> passwordResult;
   public MutableLiveData<MessageResponse> renameResult;
   public ShareRepository repository;
   public MutableLiveData<DownloadLinkResponse> downloadLink;
   public MutableLiveData<MessageResponse> shareMessage;

   /**
    * Every field starts null; repository stays null until initRepository runs.
    */
   public FileOperationsViewModel(Application application) {
      super(application);
   }

   public void checkFileExist(String sessionId, ArrayList<CheckFileExistBody> files) {
      ShareRepository repo = this.repository;
      // Throws NullPointerException here, before any request is made, if initRepository has not
      // run.
      Objects.requireNonNull(repo);
      // A new LiveData is created for each call and handed to the callback together with the
      // repository.
      MutableLiveData result = new MutableLiveData();
      repo.api
         .checkFileExist("session_id=" + sessionId, files)
         .enqueue(new CheckFileExistCallback(repo, result));
      // The field is replaced on every call, so an observer on the previous fileExistResult does
      // not see this request's result.
      this.fileExistResult = result;
   }

   public void createPassword(String sessionId, CreatePasswordBody body) {
      ShareRepository repo = this.repository;
      Objects.requireNonNull(repo);
      MutableLiveData result = new MutableLiveData();
      // passwordResult and deleteResult are separate LiveData even though both carry
      // MessageResponse, so each operation is observed on its own field.
      repo.api.createPassword("session_id=" + sessionId, body).enqueue(new MessageResponseLoggingCallback(repo, result));
      this.passwordResult = result;
   }

   public void deleteItems(String sessionId, DeleteBody body) {
      ShareRepository repo = this.repository;
      Objects.requireNonNull(repo);
      MutableLiveData result = new MutableLiveData();
      repo.api
         .delete("session_id=" + sessionId, body)
         .enqueue(new MessageResponseBasicCallback(repo, result));
      this.deleteResult = result;
   }

   public void getDownloadLink(String sessionId, DownloadLinkBody body) {
      String token;
      try {
         // Derive the AES key from a SHA-256 of the passphrase and decrypt the bundled token
         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         byte[] passphrase = "KEY_PASSPHRASE_PLACEHOLDER".getBytes("utf-8");
         digest.update(passphrase, 0, passphrase.length);
         // SHA-256 yields 32 bytes, so the key is a 256-bit AES key.
         byte[] keyBytes = digest.digest();
         SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
         Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
         // Mode 2 is Cipher.DECRYPT_MODE; with PKCS5Padding, doFinal strips the padding from the
         // decrypted bytes.
         cipher.init(2, keySpec);
         // Base64 flag 0 is Base64.DEFAULT.
         byte[] decrypted = cipher.doFinal(Base64.decode("ObKdftns0QeKz+75UvmLBaNlVv7OJ2d/EcRf3/AujRX21lTTc7E5NdAr10BC12N/",
               0));
         token = new String(decrypted, "utf-8");
      } catch (Exception exception) {
         exception.printStackTrace();
         // On any failure, such as a missing algorithm or a padding error, the token falls back to
         // an empty string and the request is still sent.
         token = "";
      }

      // The repository builds and returns this LiveData itself, and it replaces downloadLink.
      this.downloadLink = this.repository.requestDownloadLink(token, sessionId, body);
   }

   public void initRepository() {
      // The guard is folderList, so once loadFolderPage has run, later calls leave repository
      // unchanged; the singleton is created only on first use.
      if (this.folderList == null) {
         if (ShareRepository.instance == null) {
            ShareRepository.instance = new ShareRepository();
         }

         this.repository = ShareRepository.instance;
      }
   }

   public void loadFolderPage(String sessionId, String folderPath, int page, int limit, int sort) {
      ShareRepository repo = this.repository;
      // The LiveData comes from FacebookParams.newLiveData, which is given the repository, rather
      // than from a direct constructor call.
      MutableLiveData result = FacebookParams.newLiveData(repo);
      // folderPath, page, limit and sort are passed unchanged to getFolderList.
      repo.api
         .getFolderList(FacebookParams.concat("session_id=", sessionId), folderPath, page, limit, sort)
         .enqueue(new FolderListCallback(repo, result));
      this.folderList = result;
   }

   public void loadFollowing(String sessionId) {
      ShareRepository repo = this.repository;
      Objects.requireNonNull(repo);
      MutableLiveData result = new MutableLiveData();
      repo.api.getFollowing("session_id=" + sessionId).enqueue(new FollowingListCallback(repo, result));
      this.followingList = result;
   }

   public void loadSharelinkItems(String sessionId, ItemListFromSharelinkBody body) {
      ShareRepository repo = this.repository;
      Objects.requireNonNull(repo);
      MutableLiveData result = new MutableLiveData();
      repo.api.getItemListFromSharelink("session_id=" + sessionId, body).enqueue(new ItemListCallback(repo, result));
      this.sharelinkItems = result;
   }

   public void loadTotalFolder(String sessionId, TotalFolderBody body) {
      ShareRepository repo = this.repository;
      Objects.requireNonNull(repo);
      MutableLiveData result = new MutableLiveData();
      repo.api.getTotalFolder("session_id=" + sessionId, body).enqueue(new TotalFolderCallback(repo, result));
      this.totalFolderResult = result;
   }

   public void requestImageUrl(String sessionId, String fileCode, int imageSize) {
      // fileCode and imageSize go straight to the repository, which returns the LiveData stored in
      // imageUrlResult.
      this.imageUrlResult = this.repository.requestImageUrl(sessionId, fileCode, imageSize);
   }

   public void takeUploadFile(String sessionId, TakeUploadFileBody body) {
      ShareRepository repo = this.repository;
      Objects.requireNonNull(repo);
      MutableLiveData result = new MutableLiveData();
      repo.api.takeUploadFile("session_id=" + sessionId, body).enqueue(new TakeUploadFileCallback(repo, result));
      this.uploadFileResult = result;
   }
}
