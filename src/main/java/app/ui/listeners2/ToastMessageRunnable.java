/*
 * Shows a short toast from a HomeFragment, using the FileItem's path field as the message and the
 * error string when path is null. As a Runnable it can be posted to a Handler or runOnUiThread,
 * which matters because a Toast needs a thread with a Looper.
 */
package app.ui.listeners2;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.misalio.R;
import com.misalio.view.fragments.HomeFragment;

import app.event.FileItem;

public final class ToastMessageRunnable implements Runnable {
    public final HomeFragment fragment;
    public final FileItem fileInfo;

    public ToastMessageRunnable(HomeFragment fragment, FileItem fileItem) {
        this.fragment = fragment;
        this.fileInfo = fileItem;
    }

    @Override
    public final void run() {
        Fragment fragment = this.fragment;
        FileItem fileItem = this.fileInfo;
        // getContext returns null once the fragment is detached.
        Context context = fragment.getContext();
        String message = fileItem.path;
        Toast.makeText(context, message == null ? fragment.getString(R.string.error) : message,
                Toast.LENGTH_SHORT).show();
    }
}
