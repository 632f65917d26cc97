package com.misalio.view.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalio.R;

/**
 * Binds the backup settings views; a tap on either switch goes to the fragment's click method.
 */
public class PhotoSettingFragment_ViewBinding implements Unbinder {
  public PhotoSettingFragment_ViewBinding(final PhotoSettingFragment target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlImageSeekbar = Utils.findRequiredViewAsType(source, R.id.rl_image_seekbar, "field 'rlImageSeekbar'", RelativeLayout.class);
    target.rlVideoSeekbar = Utils.findRequiredViewAsType(source, R.id.rl_video_seekbar, "field 'rlVideoSeekbar'", RelativeLayout.class);
    target.txtImageProcessStatus = Utils.findRequiredViewAsType(source, R.id.txt_image_process_status, "field 'txtImageProcessStatus'", TextView.class);
    target.txtVideoProcessStatus = Utils.findRequiredViewAsType(source, R.id.txt_video_process_status, "field 'txtVideoProcessStatus'", TextView.class);
    target.sbUploadProcess = Utils.findRequiredViewAsType(source, R.id.sb_upload_process, "field 'sbUploadProcess'", SeekBar.class);
    target.sbUploadVideoProcess = Utils.findRequiredViewAsType(source, R.id.sb_upload_video_process, "field 'sbUploadVideoProcess'", SeekBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sw_camera, "field 'swCamera' and method 'clickCamera'");
    target.swCamera = Utils.castView(view, R.id.sw_camera, "field 'swCamera'", Switch.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_video, "field 'swVideo' and method 'clickVideo'");
    target.swVideo = Utils.castView(view, R.id.sw_video, "field 'swVideo'", Switch.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVideo();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
