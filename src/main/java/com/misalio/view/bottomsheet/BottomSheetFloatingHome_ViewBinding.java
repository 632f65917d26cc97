/*
 * Wires each row of the home actions sheet to MainActivity and its homeFragment. Every handler
 * first checks that the host is a MainActivity. Four of the six also require homeFragment to exist
 * and be visible. Every handler dismisses the sheet whether or not it acted, so a click on the
 * wrong host just closes it. Upload and camera check runtime permissions first and, when they are
 * missing, request them against the fragment's activity with their own request codes, so the
 * result arrives in that activity's permission callback.
 */
package com.misalio.view.bottomsheet;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalio.R;
import com.misalio.view.MainActivity;
import com.misalio.view.fragments.HomeFragment;

import java.io.File;
import app.util.FileUtils;

public class BottomSheetFloatingHome_ViewBinding implements Unbinder {

    public BottomSheetFloatingHome_ViewBinding(BottomSheetFloatingHome target, View source) {
        View view;
        target.txtSelectAll = Utils.castView(Utils.findRequiredView(source, R.id.txt_select_all, "field 'txtSelectAll'"), R.id.txt_select_all, "field 'txtSelectAll'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_upload, "method 'clickUpload'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (target.getActivity() instanceof MainActivity) {
                    MainActivity activity = (MainActivity) target.getActivity();
                    Fragment homeFragment = activity.homeFragment;
                    // isVisible() is false while the home fragment isn't showing, so the upload is
                    // skipped but the sheet still closes.
                    if (homeFragment != null && homeFragment.isVisible()) {
                        HomeFragment fragment = activity.homeFragment;
                        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE"};
                        // The picker opens only when both storage permissions are granted.
                        // Otherwise they are requested with code 2001, and the picker is not
                        // opened on this click.
                        if (FileUtils.hasPermissions(fragment.getContext(), permissions)) {
                            fragment.openFilePicker();
                        } else {
                            ActivityCompat.requestPermissions(fragment.getActivity(), permissions, 2001);
                        }
                    }
                }

                // Dismissal runs for every outcome, including the wrong host or a hidden fragment.
                target.dismiss();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_new_folder, "method 'clickNewFolder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (target.getActivity() instanceof MainActivity) {
                    MainActivity activity = (MainActivity) target.getActivity();
                    Fragment homeFragment = activity.homeFragment;
                    if (homeFragment != null && homeFragment.isVisible()) {
                        // Like upload, folder creation needs a visible home fragment.
                        activity.homeFragment.showCreateFolderDialog();
                    }
                }

                target.dismiss();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add_link, "method 'clickAddlink'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Adding a link needs only a MainActivity host, not a visible home fragment.
                if (target.getActivity() instanceof MainActivity) {
                    ((MainActivity) target.getActivity()).showCreateDialog();
                }

                target.dismiss();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_all, "method 'clickSelectAll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (target.getActivity() instanceof MainActivity) {
                    MainActivity activity = (MainActivity) target.getActivity();
                    Fragment homeFragment = activity.homeFragment;
                    if (homeFragment != null && homeFragment.isVisible()) {
                        // Selection is delegated to the visible home fragment.
                        activity.homeFragment.selectAll();
                    }
                }

                target.dismiss();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_camera, "method 'clickCamera'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (target.getActivity() instanceof MainActivity) {
                    MainActivity activity = (MainActivity) target.getActivity();
                    Fragment homeFragment = activity.homeFragment;
                    if (homeFragment != null && homeFragment.isVisible()) {
                        HomeFragment fragment = activity.homeFragment;
                        String[] permissions = {"android.permission.CAMERA"};
                        if (FileUtils.hasPermissions(fragment.getContext(), permissions)) {
                            // The capture intent asks the camera app to write to the file URI
                            // passed as "output" below.
                            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                            // The file name combines a "Cam" prefix, the current millisecond time
                            // and ".jpg", which keeps names distinct between captures.
                            File dcimDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                            // The photo is written to a new file in DCIM that the fragment keeps for the result
                            intent.putExtra("output",
                                    Uri.fromFile(fragment.cameraImageFile = new File(dcimDirectory,
                                            "Cam" + System.currentTimeMillis() + ".jpg")));
                            // The result comes back to the fragment under request code 1997.
                            fragment.startActivityForResult(intent, 1997);
                            // The flag is static, so it is shared by every HomeFragment instance,
                            // and it is set only after the capture activity is started.
                            HomeFragment.pendingCameraCapture = true;
                        } else {
                            // If camera permission is missing, only the request with code 1999 is
                            // made and no capture starts on this click.
                            ActivityCompat.requestPermissions(fragment.getActivity(), permissions, 1999);
                        }
                    }
                }

                target.dismiss();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_scan_qr, "method 'clickScanQR'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Opening the scanner needs only a MainActivity host.
                if (target.getActivity() instanceof MainActivity) {
                    ((MainActivity) target.getActivity()).openScanner();
                }

                target.dismiss();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
