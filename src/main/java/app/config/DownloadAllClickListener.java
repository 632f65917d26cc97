/*
 * Requests a download link for every MediaItem of a PhotoBatchState when clicked, then reloads the
 * folder and cancels the dialog. For each file it builds a DownloadLinkBody from a fixed file URL
 * prefix, the file's key and the fragment's user token. It also decrypts a fixed Base64 value with
 * the same AES scheme as Decryptor. That value, the session id from FAppConfig's data store and
 * the body go to the repository's requestDownloadLink. Each returned LiveData is observed with a
 * DownloadLinkObserver holding the state, the file and the whole list.
 */
package app.config;

import android.app.AlertDialog;
import android.util.Base64;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.event.MediaItem;
import app.ui.listeners2.DownloadLinkObserver;
import app.ui.listeners2.PhotoBatchState;
import app.viewmodel.FileOperationsViewModel;
import com.misalio.FAppConfig;
import com.misalio.model.DownloadLinkBody;

import java.security.MessageDigest;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class DownloadAllClickListener implements View.OnClickListener {

    public final DownloadTarget target;

    public final AlertDialog dialog;

    public DownloadAllClickListener(DownloadTarget target, AlertDialog dialog) {
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DownloadTarget target = this.target;
        AlertDialog dialog = this.dialog;
        // The target must be a PhotoBatchState, because DownloadTarget declares nothing; any other
        // implementation throws ClassCastException here.
        PhotoBatchState state = (PhotoBatchState) target;
        int index = 0;

        while (true) {
            int count = state.files.size();
            if (index >= count) {
                break;
            }

            final MediaItem file = (MediaItem) state.files.get(index);
            String decrypted = "";
            String link = new StringBuilder("https://www.files.example/file/").append(file.getKey()).toString();
            final DownloadLinkBody downloadLinkBody = new DownloadLinkBody(link, state.fragment.userSession.getToken(), "", 0);
            FileOperationsViewModel viewModel = state.fragment.fileViewModel;
            try {
                // The AES key is the SHA-256 digest of the passphrase
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                byte[] bytes = "<ENCRYPTION_PASSPHRASE>".getBytes("utf-8");
                digest.update(bytes, 0, bytes.length);
                byte[] key = digest.digest();
                SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(2, secretKey);
                byte[] plainTextBytes = cipher.doFinal(Base64.decode("ObKdftns0QeKz+75UvmLBaNlVv7OJ2d/EcRf3/AujRX21lTTc7E5NdAr10BC12N/",
                        0));
                decrypted = new String(plainTextBytes, "utf-8");
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            final LiveData liveData = viewModel.repository.requestDownloadLink(decrypted, FAppConfig.instance.dataStore.getSessionId(), downloadLinkBody);
            FragmentActivity owner = state.fragment.getActivity();
            ArrayList c2 = state.files;
            liveData.observe(owner, new DownloadLinkObserver(state, file, c2));
            ++index;
        }

        // Runs right after the last request is issued; it does not wait for any observer to
        // receive its link.
        state.fragment.reloadFolder();
        dialog.cancel();
    }
}
