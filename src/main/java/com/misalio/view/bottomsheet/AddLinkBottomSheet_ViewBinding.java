/*
 * Binds the add-link bottom sheet's views to its fields and gives each row a click handler. The
 * handlers act on state the sheet holds: linkText, fileInfo, appPreferences and the two view
 * models. Some handlers start another screen or a share chooser and then close the sheet. Others
 * send a request through a view model and observe the resulting LiveData with the sheet as
 * lifecycle owner, so the callbacks stop when the sheet is destroyed. Every listener extends
 * DebouncingOnClickListener, which suppresses rapid repeat clicks, and findRequiredView throws if
 * an id is missing from the inflated layout.
 */
package com.misalio.view.bottomsheet;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.misalio.R;
import com.misalio.model.ChangeFollowBody;
import com.misalio.model.TotalFolderBody;
import com.misalio.model.TurnFavoriteBody;
import com.misalio.view.FolderSharedActivity;

import app.data.ParsedMessageCallback;
import app.data.ShareRepository;
import app.event.MediaItem;
import app.viewmodel.FileOperationsViewModel;
import app.ui.listeners.sheet.AddLinkFetchClickListener;
import app.ui.listeners.sheet.AddLinkMessageHandler;
import app.ui.listeners.sheet.AddLinkSuccessCallback;
import app.ui.listeners.sheet.DownloadLinkCallback;
import app.ui.listeners.sheet.FolderCountLabel;
import app.ui.listeners.sheet.PaymentClickListener;
import app.ui.listeners.sheet.PlayVideoClickListener;
import app.ui.listeners.sheet.ShowLinkOptionsClickListener;
import app.ui.listeners.sheet.SheetImageTarget;

import androidx.lifecycle.MutableLiveData;
import app.util.FileUtils;

public class AddLinkBottomSheet_ViewBinding implements Unbinder {

    /**
     * Each block looks up a required view, stores the typed view on the sheet where a field
     * exists, and then attaches the click handler. The quoted description string is only used in
     * ButterKnife's error message when the lookup fails.
     */
    public AddLinkBottomSheet_ViewBinding(AddLinkBottomSheet target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.rl_goto_directory, "field 'rlGotoDirectory' and method 'gotoDirectory'");
        target.rlGotoDirectory = Utils.castView(view, R.id.rl_goto_directory, "field 'rlGotoDirectory'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The folder screen receives the link text under KEY_LINK_CODE. The activity is
                // read and started before the sheet is dismissed.
                Intent intent = new Intent(target.getActivity(), FolderSharedActivity.class);
                intent.putExtra("KEY_LINK_CODE", target.linkText);
                target.getActivity().startActivity(intent);
                target.dismiss();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_follow, "field 'rlFollow' and method 'followFolder'");
        target.rlFollow = Utils.castView(view, R.id.rl_follow, "field 'rlFollow'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The follow request carries the stored token and the sheet's link text.
                ChangeFollowBody body = new ChangeFollowBody();
                body.setToken(target.appPreferences.getToken());
                body.setLink(target.linkText);
                FileOperationsViewModel viewModel = target.downloadViewModel;
                String sessionId = target.appPreferences.getSessionId();
                ShareRepository repository = viewModel.repository;
                MutableLiveData liveData = new MutableLiveData();
                // The session id is sent with a "session_id=" prefix, and the call is enqueued
                // asynchronously. ParsedMessageCallback is handed the same liveData that the
                // observer below watches.
                repository.api.changeFollow("session_id=" + sessionId, body).enqueue(new ParsedMessageCallback(repository, liveData));
                // shareMessage is replaced before the observe call, so the observer attaches to
                // this request's LiveData. Each click makes a fresh LiveData, so the result of an
                // earlier request does not reach this observer.
                viewModel.shareMessage = liveData;
                target.downloadViewModel.shareMessage.observe(target, new AddLinkMessageHandler(target));
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_favorite, "field 'rlFavorite' and method 'favoriteFolder'");
        Utils.castView(view, R.id.rl_favorite, "field 'rlFavorite'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                try {
                    // If fileInfo is null, this line throws and the catch closes the sheet. A null
                    // key sends nothing and leaves the sheet open.
                    if (target.fileInfo.getKey() != null) {
                        TurnFavoriteBody body = new TurnFavoriteBody();
                        body.setToken(target.appPreferences.getToken());
                        body.setStatus(1);
                        // The request carries a one-element items array holding only this file's
                        // key.
                        body.setItems(new String[]{target.fileInfo.getKey()});
                        target.directoryViewModel.toggleFavorite(target.appPreferences.getSessionId(), body);
                        // AddLinkSuccessCallback is tied to the sheet's lifecycle, so it receives
                        // favoriteMessage updates only while the sheet is alive.
                        target.directoryViewModel.favoriteMessage.observe(target, new AddLinkSuccessCallback(target));
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    target.dismiss();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_watch_movie, "field 'rlWatchMovie' and method 'openWatchMovie'");
        target.rlWatchMovie = Utils.castView(view, R.id.rl_watch_movie, "field 'rlWatchMovie'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Without a loaded file that has a key, the click does nothing and the sheet stays
                // open.
                if (target.fileInfo != null && target.fileInfo.getKey() != null) {
                    // Level 3 and above gets the play-options dialog. Level 2 and below gets the
                    // upgrade prompt instead, so, for example, a level 2 user never reaches
                    // PlayVideoClickListener.
                    if (target.appPreferences.getUser().getLevel() > 2) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(target.getActivity(), R.style.DialogCustom);
                        View dialogView = target.getActivity().getLayoutInflater().inflate(R.layout.popup_play_options, (ViewGroup) null);
                        builder.setView(dialogView);
                        Button btnPlay = dialogView.findViewById(R.id.btnPlay);
                        Button btnOpen = dialogView.findViewById(R.id.btnAlternative);
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        // The listeners are attached after show() and are handed the dialog they
                        // belong to.
                        btnPlay.setOnClickListener(new PlayVideoClickListener(target, dialog));
                        btnOpen.setOnClickListener(new AddLinkFetchClickListener(target, dialog));
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(target.getContext(), R.style.DialogCustom);
                        View dialogView = target.getLayoutInflater().inflate(R.layout.dialog_upgrade, (ViewGroup) null);
                        builder.setView(dialogView);
                        TextView tvContent = dialogView.findViewById(R.id.txtMessage);
                        Button btnLater = dialogView.findViewById(R.id.btn_cancel);
                        Button btnLogin = dialogView.findViewById(R.id.btn_download);
                        // Html.fromHtml renders the markup contained in the upgrade message
                        // resource.
                        tvContent.setText(Html.fromHtml(target.getString(R.string.vip_upgrade_message)));
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        btnLater.setOnClickListener(new ShowLinkOptionsClickListener(target, dialog));
                        btnLogin.setOnClickListener(new PaymentClickListener(target, dialog));
                    }
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_download, "field 'rlDownload' and method 'download'");
        target.rlDownload = Utils.castView(view, R.id.rl_download, "field 'rlDownload'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                try {
                    // With a non-null extension the file is passed to FileUtils.startDownload and the sheet
                    // closes. Otherwise the download link is fetched first, and the sheet stays
                    // open for DownloadLinkCallback.
                    if (target.fileInfo.extension != null) {
                        FileUtils.startDownload(target.fileInfo, target.getActivity());
                        target.dismiss();
                    } else {
                        target.fetchDownloadLink().observe(target, new DownloadLinkCallback(target));
                    }
                } catch (Exception exception) {
                    // Failures, including a null fileInfo, are only logged, and the sheet stays
                    // open.
                    exception.printStackTrace();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_file_infor, "field 'rlFileInfor' and method 'showFileInfor'");
        target.rlFileInfor = Utils.castView(view, R.id.rl_file_infor, "field 'rlFileInfor'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Builds a file-details dialog. Each local below is bound to the id given on its
                // line, which does not always match the local's name, so go by the id when
                // changing what is shown.
                AlertDialog.Builder builder = new AlertDialog.Builder(target.getContext(), R.style.DialogCustom);
                View dialogView = target.getLayoutInflater().inflate(R.layout.dialog_file_info, (ViewGroup) null);
                builder.setView(dialogView);
                TextView txtLocation = dialogView.findViewById(R.id.txtFileName);
                TextView txtFilter = dialogView.findViewById(R.id.txtCreated);
                TextView txtShareLink = dialogView.findViewById(R.id.txtLocation);
                TextView txtSize = dialogView.findViewById(R.id.txtTotalSize);
                TextView txtTitle = dialogView.findViewById(R.id.txtModified);
                TextView txtShareStatus = dialogView.findViewById(R.id.txtType);
                TextView txtFiles = dialogView.findViewById(R.id.txtContains);
                TextView txtTypeShare = dialogView.findViewById(R.id.labelType);
                TextView txtNameFile = dialogView.findViewById(R.id.labelModified);
                TextView txtFolders = dialogView.findViewById(R.id.labelFiles);
                ImageView ivThumbnail = dialogView.findViewById(R.id.imgFile);
                // A missing fileInfo is replaced by an empty MediaItem so the fields below can be
                // read. That empty item stays on the sheet after the dialog closes.
                if (target.fileInfo == null) {
                    target.fileInfo = new MediaItem();
                }

                // getFileType decides from label and folder. For "image", Glide loads preview as a
                // bitmap with every disk cache strategy and delivers it to SheetImageTarget, which
                // fills the thumbnail.
                if (FileUtils.getFileType(target.fileInfo.label, target.fileInfo.folder).equals("image")) {
                    RequestBuilder requestBuilder = (RequestBuilder) Glide.with(target.getContext()).asBitmap().load(target.fileInfo.preview).diskCacheStrategy(DiskCacheStrategy.ALL);
                    requestBuilder.into(new SheetImageTarget(target, ivThumbnail));
                } else {
                    ivThumbnail.setImageResource(target.fileInfo.height);
                }

                // When rotation is 0, the type and modified rows are hidden. Any other value hides
                // the contains rows instead, so only one of the two groups is ever shown.
                if (target.fileInfo.rotation == 0) {
                    txtShareStatus.setVisibility(View.GONE);
                    txtTypeShare.setVisibility(View.GONE);
                    txtTitle.setVisibility(View.GONE);
                    txtNameFile.setVisibility(View.GONE);
                } else {
                    txtFolders.setVisibility(View.GONE);
                    txtFiles.setVisibility(View.GONE);
                }

                txtLocation.setText(target.fileInfo.folder);
                // A zero duration leaves the created text empty rather than formatting zero as a
                // date.
                txtFilter.setText(target.fileInfo.duration == 0L ? "" : FileUtils.formatDate(target.fileInfo.duration));
                // A null mediaPath leaves the inflated text unchanged. The path "/" shows the
                // root-folder string, and any other path is shown as-is.
                if (target.fileInfo.mediaPath != null) {
                    if (target.fileInfo.mediaPath.equals("/")) {
                        txtShareLink.setText(target.getResources().getString(R.string.root_folder));
                    } else {
                        txtShareLink.setText(target.fileInfo.mediaPath);
                    }
                }

                // Requests the folder total for a fixed URL prefix followed by the item key.
                // FolderCountLabel writes the answer into txtFiles when totalFolderResult changes,
                // which can be after the dialog is already showing.
                TotalFolderBody folderBody = new TotalFolderBody();
                folderBody.setToken(target.appPreferences.getToken());
                folderBody.setHave_file(true);
                String folderUrl = "https://www.filehost.example/folder/" + target.fileInfo.getKey();
                folderBody.setUrl(folderUrl);
                target.downloadViewModel.loadTotalFolder(target.appPreferences.getSessionId(), folderBody);
                target.downloadViewModel.totalFolderResult.observe(target, new FolderCountLabel(txtFiles));
                // title is parsed as a long before formatting. Non-numeric text throws
                // NumberFormatException here, and since nothing catches it, the dialog is never
                // shown.
                String title = target.fileInfo.title != null ? FileUtils.formatDate(Long.parseLong(target.fileInfo.title)) : "";
                txtTitle.setText(title);
                txtSize.setText(FileUtils.formatSize(target.fileInfo.size));
                String label = target.fileInfo.label != null ? target.fileInfo.label : "";
                txtShareStatus.setText(label);
                builder.create().show();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_share_link, "method 'shareLink'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The link goes out as both subject and body through a system chooser, and the
                // sheet closes right after the chooser is started.
                Intent share = new Intent("android.intent.action.SEND");
                share.setType("text/plain");
                share.putExtra("android.intent.extra.SUBJECT", target.linkText);
                share.putExtra("android.intent.extra.TEXT", target.linkText);
                target.startActivity(Intent.createChooser(share, "Share URL"));
                target.dismiss();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
