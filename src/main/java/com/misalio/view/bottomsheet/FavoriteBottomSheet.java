/*
 * Bottom sheet that shows details of a favorite item passed in the arguments under KEY_FILE. A
 * null item cancels the dialog right away and leaves the views unfilled. Otherwise the sheet fills
 * a name and a date text, gets settings and a fragment-scoped view model, and uses
 * fileInfo.rotation to decide which action rows to show. Only rotation 1 makes the download and
 * info rows visible. A watch row is added only for items FileUtils reports as video.
 */
package com.misalio.view.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.FAppConfig;
import com.misalio.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.util.FileUtils;

import app.config.Preferences;
import app.event.MediaItem;
import app.viewmodel.FileOperationsViewModel;
import androidx.lifecycle.ViewModelProvider;

public class FavoriteBottomSheet extends BottomSheetDialogFragment {
    /**
     * Read from the arguments in onCreateView; stays null when KEY_FILE is absent.
     */
    public MediaItem fileInfo;
    @BindView(R.id.rlDownload)
    public RelativeLayout rlDownload;
    @BindView(R.id.rlFileInfor)
    public RelativeLayout rlFileInfor;
    @BindView(R.id.rlWatchMovie)
    public RelativeLayout rlWatchMovie;
    public FileOperationsViewModel viewModel;
    public Preferences settings;

    @BindView(R.id.txtCreatedDate)
    public TextView txtCreatedDate;
    @BindView(R.id.txtFileName)
    public TextView txtFileName;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_detail_favorite, container, false);
        ButterKnife.bind(this, view);
        // getArguments() must be non-null. A missing key or a value of another type gives null or
        // a ClassCastException respectively.
        fileInfo = (MediaItem) getArguments().getSerializable("KEY_FILE");
        if (fileInfo == null) {
            // Cancels instead of dismissing and returns the bare view, so settings and viewModel
            // stay null on this path.
            getDialog().cancel();
            return view;
        }

        // fileInfo.folder fills the name text, and FileUtils.formatDate(fileInfo.duration) fills
        // the date text.
        txtFileName.setText(fileInfo.folder);
        txtCreatedDate.setText(FileUtils.formatDate(fileInfo.duration));
        settings = FAppConfig.instance.dataStore;
        // ViewModelProvider(this) scopes the view model to this fragment; initRepository is called
        // right after getting it.
        viewModel = new ViewModelProvider(this).get(FileOperationsViewModel.class);
        viewModel.initRepository();
        // Example: rotation 1 for a video item shows all three rows; rotation 0 (or any value
        // other than 1) hides all three.
        if (fileInfo.rotation == 1) {
            rlDownload.setVisibility(View.VISIBLE);
            rlFileInfor.setVisibility(View.VISIBLE);
            // The watch row shows only when FileUtils.getFileType(label, folder) returns exactly "video".
            if (FileUtils.getFileType(fileInfo.label, fileInfo.folder).equals("video")) {
                rlWatchMovie.setVisibility(View.VISIBLE);
            } else {
                rlWatchMovie.setVisibility(View.GONE);
            }
        } else {
            rlDownload.setVisibility(View.GONE);
            rlWatchMovie.setVisibility(View.GONE);
            rlFileInfor.setVisibility(View.GONE);
        }

        return view;
    }
}
