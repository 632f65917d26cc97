package com.misalio.view.bottomsheet;

import android.view.View;

import butterknife.Unbinder;

import com.misalio.R;

import f.b.b;
import f.b.c;

/**
 * Routes the enable and cancel buttons to the matching DialogEnableCameraUpload methods. All logic
 * stays in the dialog.
 */
public class DialogEnableCameraUpload_ViewBinding implements Unbinder {
    public DialogEnableCameraUpload_ViewBinding(final DialogEnableCameraUpload dialogEnableCameraUpload, View view) {
        View enableView = c.b(view, R.id.btn_enable_camera_upload, "method 'enableCameraUpload'");
        enableView.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                dialogEnableCameraUpload.enableCameraUpload();
            }
        });
        View cancelView = c.b(view, R.id.btn_cancel_upload, "method 'cancel'");
        cancelView.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                dialogEnableCameraUpload.cancel();
            }
        });
    }
}
