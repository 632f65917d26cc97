/*
 * Presents the action sheet for one MediaItem passed under KEY_FILE: it fills in the name and
 * date, sets the wording of the secure and direct-link rows, and shows either the folder rows or
 * the file rows. Views are bound by ButterKnife before the arguments are read. The settings and a
 * ViewModel scoped to the sheet are set up last, and only when an item is present.
 */
package com.misalio.view.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;


import butterknife.BindView;
import butterknife.ButterKnife;

import app.config.Preferences;
import app.event.MediaItem;
import app.viewmodel.FileOperationsViewModel;

import com.misalio.FAppConfig;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.util.FileUtils;
import androidx.lifecycle.ViewModelProvider;
import com.misalio.R;

/**
 * file, settings and viewModel remain null when no item is passed, because the set-up branch is
 * skipped.
 */
public class HomeBottomSheet extends BottomSheetDialogFragment {
    public MediaItem file;
    @BindView(R.id.rlDownload)
    public RelativeLayout rlDownload;
    @BindView(R.id.rlFileInfor)
    public RelativeLayout rlFileInfor;
    @BindView(R.id.rlManagePassword)
    public RelativeLayout rlManagePassword;
    @BindView(R.id.rlOpen)
    public RelativeLayout rlOpen;
    @BindView(R.id.rlPreview)
    public RelativeLayout rlPreview;
    @BindView(R.id.rlTurnOffSecureFile)
    public RelativeLayout rlTurnOffSecureFile;
    @BindView(R.id.rlTurnOnDireclink)
    public RelativeLayout rlTurnOnDireclink;
    public Preferences settings;
    @BindView(R.id.txtCopyFile)
    public TextView txtCopyFile;
    @BindView(R.id.txtCreatedDate)
    public TextView txtCreatedDate;
    @BindView(R.id.txtFileName)
    public TextView txtFileName;
    @BindView(R.id.txtTurnDirectLink)
    public TextView txtTurnDirectLink;
    @BindView(R.id.txtTurnSecure)
    public TextView txtTurnSecure;
    public FileOperationsViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.bottomsheet_home, viewGroup, false);
        ButterKnife.bind(this, inflate);
        // getArguments() must be non-null. A missing item cancels the dialog and skips everything
        // below, leaving the rows at their layout defaults.
        this.file = (MediaItem) getArguments().getSerializable("KEY_FILE");
        if (this.file == null) {
            getDialog().cancel();
        } else {
            this.txtFileName.setText(this.file.folder);
            // A duration of 0 leaves the date blank instead of formatting a zero timestamp.
            this.txtCreatedDate.setText(this.file.duration == 0 ? "" : FileUtils.formatDate(this.file.duration));
            // A sortOrder of 1 shows the turn-off-secure text and any other value shows the
            // turn-on text. orientation sets the direct-link text the same way.
            if (this.file.sortOrder == 1) {
                this.txtTurnSecure.setText(getResources().getString(R.string.turn_off_secure));
            } else {
                this.txtTurnSecure.setText(getResources().getString(R.string.turn_on_secure));
            }
            if (this.file.orientation == 1) {
                this.txtTurnDirectLink.setText(getResources().getString(R.string.turn_off_direct_link));
            } else {
                this.txtTurnDirectLink.setText(getResources().getString(R.string.turn_on_direct_link));
            }
            // Folders only offer opening; files get the full set of actions
            if (this.file.rotation == 0) {
                // For rotation 0, only rlOpen is shown (0 is View.VISIBLE, 8 is View.GONE) and the
                // copy row reads copy folder. Any other value hides rlOpen and shows the other six
                // rows. Both branches set every row, so nothing depends on the layout's defaults.
                this.txtCopyFile.setText(getString(R.string.copy_folder));
                this.rlDownload.setVisibility(8);
                this.rlFileInfor.setVisibility(8);
                this.rlOpen.setVisibility(0);
                this.rlPreview.setVisibility(8);
                this.rlManagePassword.setVisibility(8);
                this.rlTurnOffSecureFile.setVisibility(8);
                this.rlTurnOnDireclink.setVisibility(8);
            } else {
                this.txtCopyFile.setText(getString(R.string.copy_file));
                this.rlPreview.setVisibility(0);
                this.rlDownload.setVisibility(0);
                this.rlFileInfor.setVisibility(0);
                this.rlOpen.setVisibility(8);
                this.rlManagePassword.setVisibility(0);
                this.rlTurnOffSecureFile.setVisibility(0);
                this.rlTurnOnDireclink.setVisibility(0);
            }
            // settings comes from the dataStore of the app-wide FAppConfig instance, and the
            // ViewModel is scoped to this sheet and its repository set up right away.
            this.settings = FAppConfig.instance.dataStore;
            this.viewModel = new ViewModelProvider(this).get(FileOperationsViewModel.class);
            this.viewModel.initRepository();
        }
        return inflate;
    }
}
