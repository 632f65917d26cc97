/*
 * Finds the six views an upload row must contain, casts each to its widget class and stores it in
 * the matching field of UploadFileAdapter.UploadFileViewHolder. A missing id or a wrong class
 * makes the lookup throw while the holder is being built, with the field name in the message.
 */
package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.misalio.R;

public class UploadFileAdapter$UploadFileViewHolder_ViewBinding implements Unbinder {
    public UploadFileAdapter$UploadFileViewHolder_ViewBinding(UploadFileAdapter.UploadFileViewHolder target, View source) {
        // The SeekBar is the progress bar for a row, and the three ImageViews are the cancel,
        // play/pause and file-type icons.
        target.txtFileName = Utils.castView(Utils.findRequiredView(source, R.id.txtFileName, "field 'txtFileName'"), R.id.txtFileName, "field 'txtFileName'", TextView.class);
        target.sbProcess = Utils.castView(Utils.findRequiredView(source, R.id.sbProcess, "field 'sbProcess'"), R.id.sbProcess, "field 'sbProcess'", SeekBar.class);
        target.txtStatus = Utils.castView(Utils.findRequiredView(source, R.id.txtStatus, "field 'txtStatus'"), R.id.txtStatus, "field 'txtStatus'", TextView.class);
        target.imgCancel = Utils.castView(Utils.findRequiredView(source, R.id.imgCancel, "field 'imgCancel'"), R.id.imgCancel, "field 'imgCancel'", ImageView.class);
        target.imgPlayPause = Utils.castView(Utils.findRequiredView(source, R.id.imgPlayPause, "field 'imgPlayPause'"), R.id.imgPlayPause, "field 'imgPlayPause'", ImageView.class);
        target.imgUpload = Utils.castView(Utils.findRequiredView(source, R.id.imgUpload, "field 'imgUpload'"), R.id.imgUpload, "field 'imgUpload'", ImageView.class);
    }

    /**
     * Releases nothing; the fields still point at their views afterwards.
     */
    @Override
    public void unbind() {
        // Nothing to release
    }
}
