/*
 * Routes the camera-upload sheet's enable and cancel buttons to enableCameraUpload and cancel on
 * that sheet. The work happens in the sheet's own methods, which this binding only calls. Both
 * button ids must exist in the inflated layout.
 */
package com.misalio.view.bottomsheet;

import android.view.View;

import butterknife.Unbinder;

import com.misalio.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DialogEnableCameraUpload_ViewBinding implements Unbinder {
    /**
     * findRequiredView throws if R.id.btn_enable_camera_upload or R.id.btn_cancel_upload is
     * missing.
     */
    public DialogEnableCameraUpload_ViewBinding(final DialogEnableCameraUpload dialogEnableCameraUpload, View view) {
        View enableView = Utils.findRequiredView(view, R.id.btn_enable_camera_upload, "method 'enableCameraUpload'");
        enableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialogEnableCameraUpload.enableCameraUpload();
            }
        });
        View cancelView = Utils.findRequiredView(view, R.id.btn_cancel_upload, "method 'cancel'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialogEnableCameraUpload.cancel();
            }
        });
    }

    /**
     * Clears nothing: both listeners stay attached after unbind.
     */
    @Override
    public void unbind() {
    }
}
