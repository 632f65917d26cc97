package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Fills all six holder fields used by bindItem and onBindViewHolder. The quoted strings are the
 * holder's field names and must follow any rename of those fields.
 */
public class UploadFileAdapter$UploadFileViewHolder_ViewBinding implements Unbinder {
    public UploadFileAdapter$UploadFileViewHolder_ViewBinding(UploadFileAdapter.UploadFileViewHolder target, View source) {
        target.txtFileName = Utils.castView(Utils.findRequiredView(source, 2131362806, "field 'txtFileName'"), 2131362806, "field 'txtFileName'", TextView.class);
        target.sbProcess = Utils.castView(Utils.findRequiredView(source, 2131362619, "field 'sbProcess'"), 2131362619, "field 'sbProcess'", SeekBar.class);
        target.txtStatus = Utils.castView(Utils.findRequiredView(source, 2131362848, "field 'txtStatus'"), 2131362848, "field 'txtStatus'", TextView.class);
        target.imgCancel = Utils.castView(Utils.findRequiredView(source, 2131362216, "field 'imgCancel'"), 2131362216, "field 'imgCancel'", ImageView.class);
        target.imgPlayPause = Utils.castView(Utils.findRequiredView(source, 2131362250, "field 'imgPlayPause'"), 2131362250, "field 'imgPlayPause'", ImageView.class);
        target.imgUpload = Utils.castView(Utils.findRequiredView(source, 2131362273, "field 'imgUpload'"), 2131362273, "field 'imgUpload'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Nothing to release
    }
}
