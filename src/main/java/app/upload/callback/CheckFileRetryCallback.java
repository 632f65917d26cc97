package app.upload.callback;

import android.util.Base64;

import com.misalio.model.CanUploadFile;
import com.misalio.model.CheckFileExsistResponse;
import com.misalio.model.LoginRespone;
import com.misalio.model.RefreshTokenBody;
import com.misalio.service.AutoUploadFileService;

import app.api.UserApi;
import app.event.MediaItem;
import app.upload.UploadManager;

import app.util.FileUtils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Same flow as the video check, except that the retry after a 201 uploads filePath as an image. A
 * failed call also refreshes the session.
 */
public class CheckFileRetryCallback implements Callback<CheckFileExsistResponse> {
    public final AutoUploadFileService service;
    public final String filePath;

    public CheckFileRetryCallback(AutoUploadFileService service, String filePath) {
        this.service = service;
        this.filePath = filePath;
    }

    @Override
    public void onResponse(Call<CheckFileExsistResponse> call, Response<CheckFileExsistResponse> response) {
        if (response.isSuccessful()) {
            CheckFileExsistResponse resBody = response.body();
            // A successful response with no body ends here and nothing is queued.
            if (resBody == null) {
                return;
            }
            // Code 201 leads to a token refresh and then a fresh image upload of filePath. Any
            // other code falls through to the upload list.
            if (resBody.getCode() == 201) {
                // When the session is not logged in, a 201 is dropped with no refresh and no
                // retry.
                if (service.userSession.isLogin()) {
                    RefreshTokenBody param = new RefreshTokenBody();
                    String _appKey = "";
                    // If decryption throws, the refresh is still sent, with an empty app key.
                    try {
                        MessageDigest _digestKey = MessageDigest.getInstance("SHA-256");
                        byte[] keyData = "YOUR_KEY_PASSPHRASE".getBytes("utf-8");
                        _digestKey.update(keyData, 0, keyData.length);
                        byte[] keyCode = _digestKey.digest();
                        SecretKeySpec secret = new SecretKeySpec(keyCode, "AES");
                        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                        cipher.init(Cipher.DECRYPT_MODE, secret);
                        byte[] source1 = Base64.decode("JUmqEL81f00lDAXyblAQ9gO4k3RTFkIs+JurfXZpJ0ZsBCpSVFqRPXXvOjHhrFNs", 0);
                        _appKey = new String(cipher.doFinal(source1), "utf-8");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    param.setApp_key(_appKey);
                    param.setToken(service.userSession.getToken());
                    FileUtils.createService(UserApi.class)
                            .refreshToken("session_id=" + service.userSession.getSessionId(), param)
                            .enqueue(new Callback<LoginRespone>() {
                                @Override
                                public void onResponse(Call<LoginRespone> call, Response<LoginRespone> response) {
                                    if (response.isSuccessful()) {
                                        // Credentials are stored before the retry, so uploadImage
                                        // runs with the new session id and token.
                                        service.userSession.setSessionId(response.body().getSession_id());
                                        service.userSession.setToken(response.body().getToken());
                                        service.lastUploadedPath = ""; // else the retry is skipped as a repeat
                                        AutoUploadFileService.uploadImage(service, filePath);
                                    }
                                }

                                @Override
                                public void onFailure(Call<LoginRespone> call, Throwable t) {

                                }
                            });
                }
            } else {
                // Only the first entry in the list is uploaded. An empty or null list queues
                // nothing.
                if (resBody.getCanUploadFiles() != null && resBody.getCanUploadFiles().size() > 0) {
                    List<CanUploadFile> temp = new ArrayList<>();
                    temp.addAll(resBody.getCanUploadFiles());

                    MediaItem mediaItem = new MediaItem();
                    mediaItem.key = FileUtils.generateKey();
                    mediaItem.description = temp.get(0).getLocalPath();
                    // Folder is the part after the last slash, so "/a/b/c.jpg" gives "c.jpg". With
                    // no slash, the whole path is kept.
                    mediaItem.folder = temp.get(0).getLocalPath().substring(temp.get(0).getLocalPath()
                            .lastIndexOf("/") + 1);
                    mediaItem.flags = 2;
                    mediaItem.owner = temp.get(0).getLocation();

                    // The service's manager is replaced with the shared UploadManager instance
                    // before the upload starts.
                    service.dataManager = UploadManager.getInstance();
                    service.dataManager.uploadFile(mediaItem, service);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<CheckFileExsistResponse> call, Throwable t) {
        // Timeouts neither refresh nor retry. Any other failure while logged in refreshes the
        // session.
        if (String.valueOf(t.getMessage()).contains("timeout")) {
            // timeouts are ignored
        } else if (service.userSession.isLogin()) {
            RefreshTokenBody param = new RefreshTokenBody();
            // If decryption throws, the refresh is still sent, with an empty app key.
            String _appKey = "";
            try {
                MessageDigest _digestKey = MessageDigest.getInstance("SHA-256");
                byte[] keyData = "YOUR_KEY_PASSPHRASE".getBytes("utf-8");
                _digestKey.update(keyData, 0, keyData.length);
                byte[] keyCode = _digestKey.digest();
                SecretKeySpec secret = new SecretKeySpec(keyCode, "AES");
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, secret);
                byte[] source1 = Base64.decode("JUmqEL81f00lDAXyblAQ9gO4k3RTFkIs+JurfXZpJ0ZsBCpSVFqRPXXvOjHhrFNs", 0);
                _appKey = new String(cipher.doFinal(source1), "utf-8");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            param.setApp_key(_appKey);
            param.setToken(service.userSession.getToken());
            FileUtils.createService(UserApi.class)
                    .refreshToken("session_id=" + service.userSession.getSessionId(), param)
                    .enqueue(new Callback<LoginRespone>() {
                        @Override
                        public void onResponse(Call<LoginRespone> call, Response<LoginRespone> response) {
                            // Only the new credentials are stored on this path. No upload is
                            // retried from here.
                            if (response.isSuccessful()) {
                                service.userSession.setSessionId(response.body().getSession_id());
                                service.userSession.setToken(response.body().getToken());
                            }
                        }

                        @Override
                        public void onFailure(Call<LoginRespone> call, Throwable t) {

                        }
                    });
        }
    }
}
