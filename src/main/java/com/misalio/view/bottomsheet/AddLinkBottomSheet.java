/*
 * Shows a bottom sheet of actions for a file or folder, built from a link string and an optional
 * MediaItem passed through newInstance. onCreateView reads both from the arguments and chooses
 * which rows are visible: a MediaItem with rotation 1 gets file actions, any other MediaItem gets
 * folder actions, and without one the link decides. A link containing "/file/" starts a
 * download-link request observed by AddLinkDetailsResponseHandler; any other link yields a new
 * MediaItem keyed by the link's last path segment. fetchDownloadLink later rebuilds a file link
 * from fileInfo.key and requests a download link through an activity-scoped view model.
 */
package com.misalio.view.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.FAppConfig;
import com.misalio.R;
import com.misalio.model.DownloadLinkBody;
import com.misalio.model.DownloadLinkResponse;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.config.Preferences;
import app.event.MediaItem;
import app.ui.listeners.sheet.AddLinkDetailsResponseHandler;
import app.viewmodel.FileOperationsViewModel;
import app.viewmodel.FolderViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.util.FileUtils;

public class AddLinkBottomSheet extends BottomSheetDialogFragment {
  @BindView(R.id.rl_download)
  public RelativeLayout rlDownload;

  @BindView(R.id.rl_watch_movie)
  public RelativeLayout rlWatchMovie;

  @BindView(R.id.rl_file_infor)
  public RelativeLayout rlFileInfor;

  @BindView(R.id.rl_follow)
  public RelativeLayout rlFollow;

  @BindView(R.id.rl_go_to_directory)
  public RelativeLayout rlGotoDirectory;

  public String linkText;

  public FileOperationsViewModel downloadViewModel;
  public FolderViewModel directoryViewModel;
  public Preferences appPreferences;
  /**
   * Taken from the arguments, or created from linkText in onCreateView when none was passed;
   * fetchDownloadLink reads its key.
   */
  public MediaItem fileInfo;

  /**
   * These keys must match the ones read in onCreateView. fileInfo may be null, which sends
   * onCreateView into the link-based branch, where linkText must then be non-null.
   */
  public static AddLinkBottomSheet newInstance(String linkText, MediaItem fileInfo) {
    AddLinkBottomSheet instance = new AddLinkBottomSheet();
    Bundle args = new Bundle();
    args.putString("KEY_ADDLINK", linkText);
    args.putSerializable("KEY_FILE", fileInfo);
    instance.setArguments(args);
    return instance;
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.file_directory_bottom_sheet, container, false);
    ButterKnife.bind(this, v);
    // Both view models are scoped to this fragment and get initRepository before any request below
    // uses them.
    downloadViewModel = new ViewModelProvider(this).get(FileOperationsViewModel.class);
    directoryViewModel = new ViewModelProvider(this).get(FolderViewModel.class);
    downloadViewModel.initRepository();
    directoryViewModel.initRepository();
    appPreferences = FAppConfig.instance.dataStore;
    // getArguments() returns null if the sheet was not created by newInstance, and these reads
    // would then throw NullPointerException.
    fileInfo = (MediaItem) getArguments().getSerializable("KEY_FILE");
    linkText = getArguments().getString("KEY_ADDLINK");
    if (fileInfo != null) {
      // A rotation of 1 is handled as a file: download and info are shown, folder actions are
      // hidden, and the watch row depends on the file type.
      if (fileInfo.rotation == 1) {
        rlGotoDirectory.setVisibility(View.GONE);
        rlDownload.setVisibility(View.VISIBLE);
        rlFileInfor.setVisibility(View.VISIBLE);
        rlFollow.setVisibility(View.GONE);
        // "Watch" is offered only when FileUtils.getFileType on label and folder returns "video".
        if (FileUtils.getFileType(fileInfo.label, fileInfo.folder).equals("video")) {
          rlWatchMovie.setVisibility(View.VISIBLE);
        } else {
          rlWatchMovie.setVisibility(View.GONE);
        }
      } else {
        rlGotoDirectory.setVisibility(View.VISIBLE);
        rlFollow.setVisibility(View.VISIBLE);
        rlDownload.setVisibility(View.GONE);
        rlWatchMovie.setVisibility(View.GONE);
        rlFileInfor.setVisibility(View.GONE);
      }
    } else {
      // A link containing "/file/" asks for a download link now. AddLinkDetailsResponseHandler
      // handles the answer.
      if (linkText.contains("/file/")) {
        // In this branch, rlWatchMovie and rlFileInfor keep the visibility set in the layout.
        rlGotoDirectory.setVisibility(View.GONE);
        rlFollow.setVisibility(View.GONE);
        rlDownload.setVisibility(View.VISIBLE);
        DownloadLinkBody body = new DownloadLinkBody(
            linkText,
            appPreferences.getToken(),
            "",
            0
        );
        // The session id goes as a separate argument, while the token travels inside the body.
        downloadViewModel.getDownloadLink(appPreferences.getSessionId(), body);
        downloadViewModel
            .downloadLink
            .observe(this, new AddLinkDetailsResponseHandler(this));
      } else {
        rlGotoDirectory.setVisibility(View.VISIBLE);
        rlFollow.setVisibility(View.VISIBLE);
        rlDownload.setVisibility(View.GONE);
        rlWatchMovie.setVisibility(View.GONE);
        fileInfo = new MediaItem();
        // The key is everything after the last "/": "…/folder/abc123" gives "abc123". A link with
        // no "/" is kept whole because lastIndexOf returns -1, and a trailing "/" gives an empty
        // key.
        fileInfo.key = linkText.substring(linkText.lastIndexOf("/") + 1);
      }
    }
    return v;
  }

  /**
   * Requires fileInfo with a key. Unlike onCreateView, the view model is obtained with the activity
   * as owner, not with this fragment.
   */
  public final LiveData<DownloadLinkResponse> fetchDownloadLink() {
    Preferences dataStore = FAppConfig.instance.dataStore;
    FileOperationsViewModel downloadViewModel = new ViewModelProvider(getActivity()).get(FileOperationsViewModel.class);
    downloadViewModel.initRepository();
    // With key "abc123" the link ends in "/file/abc123", the same form the "/file/" test in
    // onCreateView matches.
    String linkUpdate = "https://www.filestore.example/file/" + fileInfo.key;
    String token = dataStore.getToken();
    DownloadLinkBody downloadBody = new DownloadLinkBody(
        linkUpdate,
        token,
        "",
        0
    );
    downloadViewModel.getDownloadLink(dataStore.getSessionId(), downloadBody);
    // downloadLink is read after getDownloadLink runs, so the caller observes whatever holder the
    // view model has at that point.
    return downloadViewModel.downloadLink;
  }
}
