/*
 * Reports the result of a clone-file request to ChooseFolderCloneFileActivity. It hides the
 * progress view, then shows a success toast and closes the screen on code 200, or shows a failure
 * toast otherwise.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.misalio.R;
import com.misalio.model.MessageResponse;
import com.misalio.view.ChooseFolderCloneFileActivity;

public final class FileCloneResultListener implements Observer {
    public final ChooseFolderCloneFileActivity activity;

    public FileCloneResultListener(ChooseFolderCloneFileActivity chooseFolderCloneFileActivity) {
        this.activity = chooseFolderCloneFileActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ChooseFolderCloneFileActivity chooseFolderCloneFileActivity = this.activity;
        MessageResponse messageResponse = (MessageResponse) obj;
        // 8 is the value of View.GONE. The indicator is hidden on every outcome, including a null
        // response.
        chooseFolderCloneFileActivity.progressLoading.setVisibility(8);

        String m;
        Toast t;

        if (messageResponse == null) {
            t = Toast.makeText(chooseFolderCloneFileActivity, chooseFolderCloneFileActivity.getString(R.string.call_failed), Toast.LENGTH_SHORT);
            t.show();
        } else if (messageResponse.getCode() == 200) {
            Toast.makeText(chooseFolderCloneFileActivity, chooseFolderCloneFileActivity.getString(R.string.file_cloned), Toast.LENGTH_SHORT).show();
            chooseFolderCloneFileActivity.finish();
        } else {
            m = messageResponse.getMsg();
            // The server message is used when present. A null message falls back to the generic
            // call_failed text, the same text a null response gets.
            t = (m == null) ? Toast.makeText(chooseFolderCloneFileActivity, chooseFolderCloneFileActivity.getString(R.string.call_failed), Toast.LENGTH_SHORT) : Toast.makeText(chooseFolderCloneFileActivity, messageResponse.getMsg(), Toast.LENGTH_SHORT);
            t.show();
        }
    }
}
