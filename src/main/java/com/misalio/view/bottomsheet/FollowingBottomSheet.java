/*
 * Shows the name and creation date of the MediaItem passed under KEY_FILE, and gives the sheet a
 * FileOperationsViewModel of its own. ButterKnife.bind attaches the labels and row click handlers
 * through the matching view binding.
 */
package com.misalio.view.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class FollowingBottomSheet extends BottomSheetDialogFragment {
    public MediaItem file;
    @BindView(R.id.txtCreatedDate)
    public TextView txtCreatedDate;
    @BindView(R.id.txtFileName)
    public TextView txtFileName;
    public FileOperationsViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.bottomsheet_following, viewGroup, false);
        ButterKnife.bind(this, inflate);
        // getArguments() must be non-null here. If no KEY_FILE item is present, the dialog is
        // cancelled, the labels stay empty and no viewModel is created.
        this.file = (MediaItem) getArguments().getSerializable("KEY_FILE");
        if (this.file == null) {
            getDialog().cancel();
        } else {
            this.txtFileName.setText(this.file.folder);
            // Unlike the home sheet, a duration of 0 is still passed to formatDate rather than
            // left blank.
            this.txtCreatedDate.setText(FileUtils.formatDate(this.file.duration));
            Preferences settings = FAppConfig.instance.dataStore;
            this.viewModel = new ViewModelProvider(this).get(FileOperationsViewModel.class);
            // The ViewModel is scoped to this sheet, and its repository is set up right after the
            // ViewModel is obtained.
            this.viewModel.initRepository();
        }
        return inflate;
    }
}
