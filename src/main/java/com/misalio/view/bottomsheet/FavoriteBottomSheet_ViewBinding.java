/*
 * Binds the favorite sheet's two labels and wires its five action rows (download, watch, file
 * info, remove favorite, copy link) to click handlers. Each handler reads the sheet's fileInfo,
 * settings and viewModel fields, so these must be set before any row is tapped. The download,
 * folder-total and unfavorite requests go through view models, and their results reach LiveData
 * observers owned by the sheet or by the favorites fragment. The watch, remove and copy rows close
 * the sheet when done, while file info opens a dialog on top of it.
 */
package com.misalio.view.bottomsheet;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import app.event.MediaItem;
import app.ui.listeners.sheet.FavoriteDownloadCallback;
import app.ui.listeners.sheet.FavoriteImageTarget;
import app.ui.listeners.sheet.FolderTotalLabel;
import app.ui.listeners2.FavoriteActionObserver;

import com.misalio.R;
import com.misalio.model.DownloadLinkBody;
import com.misalio.model.TotalFolderBody;
import com.misalio.model.TurnFavoriteBody;
import com.misalio.view.MainActivity;
import com.misalio.view.fragments.FavoriteFragment;
import com.misalio.view.fragments.HomeFragment;

import app.util.FileUtils;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.support.FacebookParams;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Objects;

/**
 * Implements Unbinder with an empty unbind, so the field assignments and listeners made in the
 * constructor stay in place for the life of the sheet.
 */
public class FavoriteBottomSheet_ViewBinding implements Unbinder {
    /**
     * findRequiredView throws if an id is missing from the layout, and castView checks the view's
     * type, so the inflated layout must contain every id used here. The description strings are
     * only used in those error messages.
     */
    public FavoriteBottomSheet_ViewBinding(final FavoriteBottomSheet favoriteBottomSheet, View view) {
        favoriteBottomSheet.txtFileName = Utils.castView(Utils.findRequiredView(view, R.id.txtFileName, "field 'txtFileName'"), R.id.txtFileName, "field 'txtFileName'", TextView.class);
        favoriteBottomSheet.txtCreatedDate = Utils.castView(Utils.findRequiredView(view, R.id.txtCreatedDate, "field 'txtCreatedDate'"), R.id.txtCreatedDate, "field 'txtCreatedDate'", TextView.class);
        // The row view is kept in a local so the same instance fills rlDownload and also receives
        // the listener.
        View downloadView = Utils.findRequiredView(view, R.id.rlDownload, "field 'rlDownload' and method 'DownloadFile'");
        favoriteBottomSheet.rlDownload = Utils.castView(downloadView, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
        // DebouncingOnClickListener drops repeat taps that arrive before the main thread
        // re-enables it, so a quick double tap runs doClick only once.
        downloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                Objects.requireNonNull(favoriteBottomSheet);
                // The request takes the string FacebookParams.appendKey returns for fileInfo and a
                // file-URL prefix builder, the stored token, an empty string and 0.
                DownloadLinkBody downloadLinkBody = new DownloadLinkBody(FacebookParams.appendKey(favoriteBottomSheet.fileInfo, FacebookParams.newStringBuilder("https://www.fshare.vn/file/")), favoriteBottomSheet.settings.getToken(), "", 0);
                // The request is fired first, and downloadLink is then observed with the sheet as
                // lifecycle owner, so FavoriteDownloadCallback only gets the result while the
                // sheet is alive.
                favoriteBottomSheet.viewModel.getDownloadLink(favoriteBottomSheet.settings.getSessionId(), downloadLinkBody);
                favoriteBottomSheet.viewModel.downloadLink.observe(favoriteBottomSheet, new FavoriteDownloadCallback(favoriteBottomSheet));
            }
        });
        View watchMovieView = Utils.findRequiredView(view, R.id.rlWatchMovie, "field 'rlWatchMovie' and method 'openWatchMovie'");
        favoriteBottomSheet.rlWatchMovie = Utils.castView(watchMovieView, R.id.rlWatchMovie, "field 'rlWatchMovie'", RelativeLayout.class);
        watchMovieView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // Starts playback for fileInfo with a null third argument, then closes the sheet.
                FileUtils.openWatchMovie(favoriteBottomSheet.getActivity(), favoriteBottomSheet.fileInfo, null);
                favoriteBottomSheet.dismiss();
            }
        });
        View fileInfoView = Utils.findRequiredView(view, R.id.rlFileInfor, "field 'rlFileInfor' and method 'showFileInfor'");
        favoriteBottomSheet.rlFileInfor = Utils.castView(fileInfoView, R.id.rlFileInfor, "field 'rlFileInfor'", RelativeLayout.class);
        fileInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                FavoriteBottomSheet favoriteBottomSheet2 = favoriteBottomSheet;
                Objects.requireNonNull(favoriteBottomSheet2);
                // The dialog uses the DialogCustom theme and a newly inflated dialog_file_info
                // layout. All lookups below search that layout, not the sheet, so txtFileName here
                // is the dialog's own label.
                AlertDialog.Builder builder = new AlertDialog.Builder(favoriteBottomSheet2.getContext(), R.style.DialogCustom);
                View inflate = favoriteBottomSheet2.getLayoutInflater().inflate(R.layout.dialog_file_info, null);
                builder.setView(inflate);
                TextView textView = (TextView) inflate.findViewById(R.id.txtFileName);
                TextView textView2 = (TextView) inflate.findViewById(R.id.txtCreated);
                TextView textView3 = (TextView) inflate.findViewById(R.id.txtLocation);
                TextView textView4 = (TextView) inflate.findViewById(R.id.txtTotalSize);
                TextView textView5 = (TextView) inflate.findViewById(R.id.txtModified);
                TextView textView6 = (TextView) inflate.findViewById(R.id.txtType);
                TextView textView7 = (TextView) inflate.findViewById(R.id.txtContains);
                TextView textView8 = (TextView) inflate.findViewById(R.id.labelType);
                TextView textView9 = (TextView) inflate.findViewById(R.id.labelModified);
                TextView textView10 = (TextView) inflate.findViewById(R.id.labelFiles);
                ImageView imageView = (ImageView) inflate.findViewById(R.id.imgFile);
                MediaItem mediaItem = favoriteBottomSheet2.fileInfo;
                // Image items have their preview loaded by Glide as a bitmap with full disk
                // caching and delivered to FavoriteImageTarget with the dialog's image view. Every
                // other type shows the drawable whose resource id is held in fileInfo.height.
                if (FileUtils.getFileType(mediaItem.label, mediaItem.folder).equals("image")) {
                    RequestBuilder requestBuilder = (RequestBuilder) Glide.with(favoriteBottomSheet2.getContext()).asBitmap().load(favoriteBottomSheet2.fileInfo.preview).diskCacheStrategy(DiskCacheStrategy.ALL);
                    requestBuilder.into(new FavoriteImageTarget(favoriteBottomSheet2, imageView));
                } else {
                    imageView.setImageResource(favoriteBottomSheet2.fileInfo.height);
                }
                // Folders and files show different detail rows
                if (favoriteBottomSheet2.fileInfo.rotation == 0) {
                    // With rotation 0, the type and modified rows and their labels are hidden (8
                    // is View.GONE). Any other value hides the contains row and its label instead.
                    textView6.setVisibility(8);
                    textView8.setVisibility(8);
                    textView5.setVisibility(8);
                    textView9.setVisibility(8);
                } else {
                    textView7.setVisibility(8);
                    textView10.setVisibility(8);
                }
                textView.setText(favoriteBottomSheet2.fileInfo.folder);
                long createdDate = favoriteBottomSheet2.fileInfo.duration;
                String empty = "";
                // A duration of 0 leaves the created field blank rather than formatting a zero
                // timestamp.
                textView2.setText(createdDate == 0 ? "" : FileUtils.formatDate(createdDate));
                // A mediaPath of exactly "/" shows the localized root-folder string, and any other
                // path is shown as it is. mediaPath must not be null at this point.
                if (favoriteBottomSheet2.fileInfo.mediaPath.equals("/")) {
                    textView3.setText(favoriteBottomSheet2.getResources().getString(R.string.root_folder));
                } else {
                    textView3.setText(favoriteBottomSheet2.fileInfo.mediaPath);
                }
                // The folder-total request is sent for every item, file or folder, using the
                // folder URL prefix plus getKey() and have_file set to true. FolderTotalLabel
                // writes the reply into the contains view.
                TotalFolderBody totalFolderBody = new TotalFolderBody();
                totalFolderBody.setToken(favoriteBottomSheet2.settings.getToken());
                totalFolderBody.setHave_file(true);
                totalFolderBody.setUrl("https://www.fshare.vn/folder/" + favoriteBottomSheet2.fileInfo.getKey());
                favoriteBottomSheet2.viewModel.loadTotalFolder(favoriteBottomSheet2.settings.getSessionId(), totalFolderBody);
                favoriteBottomSheet2.viewModel.totalFolderResult.observe(favoriteBottomSheet2, new FolderTotalLabel(textView7));
                String title = favoriteBottomSheet2.fileInfo.title;
                // title must be null or a numeric string: null leaves the modified field blank,
                // and any non-numeric text makes Long.parseLong throw NumberFormatException.
                textView5.setText(title == null ? "" : FileUtils.formatDate(Long.parseLong(title)));
                textView4.setText(FileUtils.formatSize(favoriteBottomSheet2.fileInfo.size));
                String label = favoriteBottomSheet2.fileInfo.label;
                // A null label is shown as the empty string.
                textView6.setText(label != null ? label : empty);
                // The dialog is shown before the folder-total reply arrives, and the contains
                // label fills in when the observer fires.
                builder.create().show();
            }
        });
        Utils.findRequiredView(view, R.id.rlRemoveFavorite, "method 'clickTurnFavorite'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // The unfavorite request is only sent when the host is MainActivity and its
                // favorites fragment exists and is visible. The sheet is closed in every case.
                if (favoriteBottomSheet.getActivity() instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) favoriteBottomSheet.getActivity();
                    MediaItem mediaItem = favoriteBottomSheet.fileInfo;
                    Fragment fragment = mainActivity.favoriteFragment;
                    if (fragment != null && fragment.isVisible()) {
                        FavoriteFragment favoriteFragment = mainActivity.favoriteFragment;
                        Objects.requireNonNull(favoriteFragment);
                        // Sends status 0 with a one-element items array holding this item's key.
                        // The reply comes back in favoriteMessage, which is observed with the
                        // favorites fragment as lifecycle owner.
                        TurnFavoriteBody turnFavoriteBody = new TurnFavoriteBody();
                        turnFavoriteBody.setToken(favoriteFragment.prefs.getToken());
                        turnFavoriteBody.setStatus(0);
                        turnFavoriteBody.setItems(new String[]{mediaItem.getKey()});
                        favoriteFragment.folderModel.toggleFavorite(favoriteFragment.prefs.getSessionId(), turnFavoriteBody);
                        favoriteFragment.folderModel.favoriteMessage.observe(favoriteFragment, new FavoriteActionObserver(favoriteFragment));
                    }
                }
                favoriteBottomSheet.dismiss();
            }
        });
        Utils.findRequiredView(view, R.id.rlCopyLink, "method 'copyLink'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // Needs the sheet to be attached; getActivity() is dereferenced directly.
                ClipboardManager clipboardManager = (ClipboardManager) favoriteBottomSheet.getActivity().getSystemService("clipboard");
                // Folders and files have different link prefixes
                String str = "https://www.fshare.vn/file/";
                // A rotation of 0 switches to the folder prefix, and every other value keeps the
                // file prefix.
                if (favoriteBottomSheet.fileInfo.rotation == 0) {
                    str = "https://www.fshare.vn/folder/";
                }
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                // The clip is labelled with HomeFragment.TAG and holds what
                // FacebookParams.appendKey returns for the item and the prefix builder.
                clipboardManager.setPrimaryClip(ClipData.newPlainText(HomeFragment.TAG, FacebookParams.appendKey(favoriteBottomSheet.fileInfo, sb)));
                // The success toast uses the activity as its context and is shown before the sheet
                // is closed.
                Toast.makeText(favoriteBottomSheet.getActivity(), favoriteBottomSheet.getResources().getString(R.string.copy_link_success), Toast.LENGTH_SHORT).show();
                favoriteBottomSheet.dismiss();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
