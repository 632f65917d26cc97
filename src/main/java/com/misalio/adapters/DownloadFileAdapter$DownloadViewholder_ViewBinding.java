/*
 * Fills a DownloadViewholder's name and status text, progress bar and cancel, play/pause and
 * file-type icons from its inflated row, run by ButterKnife.bind in the holder's constructor. Each
 * lookup throws if the id is missing or the view has another type.
 */
package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.misalio.R;

public class DownloadFileAdapter$DownloadViewholder_ViewBinding implements Unbinder {

    public DownloadFileAdapter$DownloadViewholder_ViewBinding(DownloadFileAdapter.DownloadViewholder downloadViewholder, View view) {
        downloadViewholder.txtFileName = Utils.castView(Utils.findRequiredView(view, R.id.txtFileName, "field 'txtFileName'"), R.id.txtFileName, "field 'txtFileName'", TextView.class);
        // sbProcess must be a SeekBar in the layout; the adapter shows or hides it by download
        // state.
        downloadViewholder.sbProcess = Utils.castView(Utils.findRequiredView(view, R.id.sbProcess, "field 'sbProcess'"), R.id.sbProcess, "field 'sbProcess'", SeekBar.class);
        downloadViewholder.txtStatus = Utils.castView(Utils.findRequiredView(view, R.id.txtStatus, "field 'txtStatus'"), R.id.txtStatus, "field 'txtStatus'", TextView.class);
        downloadViewholder.imgCancel = Utils.castView(Utils.findRequiredView(view, R.id.imgCancel, "field 'imgCancel'"), R.id.imgCancel, "field 'imgCancel'", ImageView.class);
        // imgPlayPause is the icon the adapter swaps between play and pause images.
        downloadViewholder.imgPlayPause = Utils.castView(Utils.findRequiredView(view, R.id.imgPlayPause, "field 'imgPlayPause'"), R.id.imgPlayPause, "field 'imgPlayPause'", ImageView.class);
        downloadViewholder.imgUpload = Utils.castView(Utils.findRequiredView(view, R.id.imgUpload, "field 'imgUpload'"), R.id.imgUpload, "field 'imgUpload'", ImageView.class);

    }

    @Override
    public void unbind() {
    }
}
