/*
 * Bottom sheet that offers to turn on camera upload. onCreateView sets settings, the view model
 * and the upload manager, and settings must be in place before the enable handler runs.
 * enableCameraUpload first checks storage read and write permissions; without them it asks the
 * host activity for them and closes. With permissions, users whose level is 2 or less get a limit
 * dialog whose message and two buttons go to separate listener classes. Higher levels go straight
 * to turnOnCameraUpload, which enables image sync, asks a MainActivity host to reload photos, and
 * closes the sheet.
 */
package com.misalio.view.bottomsheet;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.view.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.config.Preferences;
import app.ui.listeners.sheet.CameraUploadCancelListener;
import app.ui.listeners.sheet.ContactServiceClickListener;
import app.ui.listeners.sheet.PaymentClickListener2;
import app.upload.UploadManager;
import app.viewmodel.FileOperationsViewModel;

import app.util.FileUtils;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelProvider;

public class DialogEnableCameraUpload extends BottomSheetDialogFragment {
    /**
     * Created per fragment in onCreateView and set up with initRepository before use.
     */
    public FileOperationsViewModel viewModel;
    /**
     * Taken from UploadManager.getInstance() only when still null, so a value assigned before the
     * view is created is kept.
     */
    public UploadManager uploadHelper;
    public Preferences settings;

    /**
     * Writes the sync flag before reloading, so loadPhotos on a MainActivity host runs with image
     * sync already on.
     */
    public final void turnOnCameraUpload() {
        settings.setSyncImage(true);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).loadPhotos();
        }
        dismiss();
    }

    public void cancel() {
        dismiss();
    }

    /**
     * Called from the enable button. A null settings (onCreateView not yet run) would throw at the
     * level check.
     */
    public void enableCameraUpload() {
        String[] permission = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        // Both permissions must be granted to take this branch; if either is missing, the request
        // path below runs.
        if (FileUtils.hasPermissions(getContext(), permission)) {
            // Accounts up to level 2 get a dialog instead of camera upload
            if (settings.getUser().getLevel() <= 2) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
                // The dialog's views are created from its own layout, so txt_message, btn_accept
                // and btn_cancel must all be in dialog_limit_photo.
                View v = getLayoutInflater().inflate(R.layout.dialog_limit_photo, null);
                builder.setView(v);
                TextView txtTitle = (TextView) v.findViewById(R.id.txt_message);
                Button btnAccept = (Button) v.findViewById(R.id.btn_accept);
                Button btnCancel = (Button) v.findViewById(R.id.btn_cancel);
                // The string resource is parsed as HTML, so markup in
                // message_turn_on_camera_upload_fail is rendered rather than shown as text.
                txtTitle.setText(Html.fromHtml(getString(R.string.message_turn_on_camera_upload_fail)));
                // The dialog is created and shown before the listeners are attached, and each
                // listener gets both this sheet and that dialog.
                AlertDialog dialog = builder.create();
                dialog.show();

                txtTitle.setOnClickListener(new ContactServiceClickListener(this, dialog));
                btnAccept.setOnClickListener(new CameraUploadCancelListener(this, dialog));
                btnCancel.setOnClickListener(new PaymentClickListener2(this, dialog));
            } else {
                turnOnCameraUpload();
            }
        } else {
            // The request is made on the activity with code 2001, so the result arrives in the
            // activity's callback, not here. The sheet closes without waiting for that result.
            ActivityCompat.requestPermissions(getActivity(), permission, 2001);
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_enable_camera_upload, container, false);
        ButterKnife.bind(this, view);
        // Settings come from the shared app config; enableCameraUpload and turnOnCameraUpload
        // depend on this field.
        settings = FAppConfig.instance.dataStore;
        // ViewModelProvider(this) scopes the view model to this fragment rather than to the
        // activity.
        viewModel = new ViewModelProvider(this).get(FileOperationsViewModel.class);
        viewModel.initRepository();
        if (uploadHelper == null) {
            uploadHelper = UploadManager.getInstance();
        }
        new ArrayList<>();
        return view;
    }
}
