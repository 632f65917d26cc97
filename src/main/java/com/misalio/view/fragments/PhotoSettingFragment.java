package com.misalio.view.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.data.Photo;
import com.misalio.service.AutoUploadFileService;

import app.config.Preferences;
import app.event.FileItem;
import app.event.MediaItem;
import app.ui.listeners.CancelDialogClickListener;
import app.ui.listeners2.DismissClickListener;
import app.ui.listeners2.PackageContactClickListener;
import app.ui.listeners2.PackageServiceClickListener;
import app.ui.listeners2.PaymentClickListener;
import app.ui.listeners2.PaymentClickListener2;
import app.ui.listeners2.PhotoSettingCancelListener;
import app.ui.listeners2.PhotoSettingCancelListener2;
import app.ui.listeners2.PhotoSettingConfirmListener;
import app.ui.listeners2.UploadProgressRunnable;
import app.ui.listeners2.VideoProgressUpdater;
import app.upload.UploadManager;
import app.util.FileUtils;
import app.viewmodel.FileOperationsViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * Camera and video backup settings. Turning a switch on asks for storage access, then shows the
 * upgrade dialog to accounts up to level 2 and a confirmation to the others. Confirmed, the device
 * photos go to "/Camera Upload" (LoadPhotosTask2) and the videos to "/Video Upload"
 * (UploadCheckTask), and AutoUploadFileService keeps uploading new ones.
 */
public class PhotoSettingFragment extends Fragment {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.sw_camera)
    public Switch swCamera;
    @BindView(R.id.sw_video)
    public Switch swVideo;
    @BindView(R.id.rl_image_seekbar)
    public RelativeLayout rlImageSeekbar;
    @BindView(R.id.rl_video_seekbar)
    public RelativeLayout rlVideoSeekbar;
    @BindView(R.id.txt_image_process_status)
    public TextView txtImageProcessStatus;
    @BindView(R.id.txt_video_process_status)
    public TextView txtVideoProcessStatus;
    @BindView(R.id.sb_upload_process)
    public SeekBar sbUploadProcess;
    @BindView(R.id.sb_upload_video_process)
    public SeekBar sbUploadVideoProcess;

    public Preferences appSettings;
    public FileOperationsViewModel uploadViewModel;
    public UploadManager notificationHelper;
    public ArrayList<Photo> photos = new ArrayList<>();
    public ArrayList<MediaItem> pendingItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_setting, container, false);
        ButterKnife.bind(this, view);
        appSettings = FAppConfig.instance.dataStore;
        uploadViewModel = new ViewModelProvider(this).get(FileOperationsViewModel.class);
        uploadViewModel.initRepository();
        notificationHelper = UploadManager.getInstance();

        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle(R.string.label_camera_upload_settings);
        swCamera.setChecked(appSettings.isSyncImage());
        swVideo.setChecked(appSettings.isSyncVideo());
        return view;
    }

    /**
     * The camera switch was tapped; it already shows the new state.
     */
    public void clickCamera() {
        if (!swCamera.isChecked()) {
            appSettings.setSyncImage(false);
            return;
        }
        if (!hasStoragePermission()) {
            swCamera.setChecked(false);
            return;
        }
        if (appSettings.getUser().getLevel() <= 2) {
            View v = getLayoutInflater().inflate(R.layout.dialog_limit_photo, null);
            AlertDialog dialog = showDialog(v, new PhotoSettingCancelListener2(this));
            TextView txtMessage = v.findViewById(R.id.txt_message);
            txtMessage.setText(Html.fromHtml(getString(R.string.message_turn_on_camera_upload_fail)));
            txtMessage.setOnClickListener(new PackageServiceClickListener(this, dialog));
            v.findViewById(R.id.btn_accept).setOnClickListener(new PaymentClickListener(this, dialog));
            v.findViewById(R.id.btn_cancel).setOnClickListener(new CancelDialogClickListener(dialog));
        } else {
            View v = getLayoutInflater().inflate(R.layout.dialog_confirm, null);
            AlertDialog dialog = showDialog(v, new PhotoSettingCancelListener2(this));
            ((TextView) v.findViewById(R.id.txtTitle)).setText(R.string.label_camera_upload);
            ((TextView) v.findViewById(R.id.txtMessage)).setText(R.string.message_camera_upload_confirm);
            Button btnConfirm = v.findViewById(R.id.btn_download);
            btnConfirm.setText(R.string.label_turn_on);
            btnConfirm.setOnClickListener(new PhotoSettingConfirmListener(this, dialog));
            v.findViewById(R.id.btn_cancel).setOnClickListener(new CancelDialogClickListener(dialog));
        }
    }

    /**
     * The video switch was tapped; it already shows the new state.
     */
    public void clickVideo() {
        if (!swVideo.isChecked()) {
            appSettings.setSyncVideo(false);
            return;
        }
        if (!hasStoragePermission()) {
            swVideo.setChecked(false);
            return;
        }
        if (appSettings.getUser().getLevel() <= 2) {
            View v = getLayoutInflater().inflate(R.layout.dialog_limit_photo, null);
            AlertDialog dialog = showDialog(v, new PhotoSettingCancelListener(this));
            TextView txtMessage = v.findViewById(R.id.txt_message);
            txtMessage.setText(Html.fromHtml(getString(R.string.message_turn_on_video_upload_fail)));
            txtMessage.setOnClickListener(new PackageContactClickListener(this, dialog));
            v.findViewById(R.id.btn_accept).setOnClickListener(new PaymentClickListener2(this, dialog));
            v.findViewById(R.id.btn_cancel).setOnClickListener(new CancelDialogClickListener(dialog));
        } else {
            View v = getLayoutInflater().inflate(R.layout.dialog_confirm, null);
            AlertDialog dialog = showDialog(v, new PhotoSettingCancelListener(this));
            ((TextView) v.findViewById(R.id.txtTitle)).setText(R.string.label_video_upload);
            ((TextView) v.findViewById(R.id.txtMessage)).setText(R.string.message_video_upload_confirm);
            Button btnConfirm = v.findViewById(R.id.btn_download);
            btnConfirm.setText(R.string.label_turn_on);
            btnConfirm.setOnClickListener(new DismissClickListener(this, dialog));
            v.findViewById(R.id.btn_cancel).setOnClickListener(new CancelDialogClickListener(dialog));
        }
    }

    /**
     * Turns video backup on and uploads the device videos the server does not hold yet.
     */
    public void startVideoSync() {
        appSettings.setSyncVideo(true);
        startAutoUpload();
        new UploadCheckTask(this).execute();
    }

    /**
     * Starts the service that uploads new photos and videos while their backup is on.
     */
    public void startAutoUpload() {
        getActivity().startService(new Intent(getActivity(), AutoUploadFileService.class));
    }

    // Storage access is asked for with request code 2001, as the camera upload sheet does.
    private boolean hasStoragePermission() {
        String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (FileUtils.hasPermissions(getContext(), permission)) {
            return true;
        }
        ActivityCompat.requestPermissions(getActivity(), permission, 2001);
        return false;
    }

    private AlertDialog showDialog(View view, android.content.DialogInterface.OnCancelListener onCancel) {
        AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme).setView(view).create();
        dialog.setOnCancelListener(onCancel);
        dialog.show();
        return dialog;
    }

    /**
     * Count 2 is a finished photo upload and count 1 a finished video of a batch; both carry done
     * (dateAdded) and total (size).
     */
    @Subscribe
    public void OnCustomEvent(FileItem fileItem) {
        if (fileItem.count == 2) {
            new Handler(Looper.getMainLooper()).post(new UploadProgressRunnable(this, fileItem));
        } else if (fileItem.count == 1) {
            new Handler(Looper.getMainLooper()).post(new VideoProgressUpdater(this, fileItem));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
