/*
 * Binds the views of a bottom-sheet menu to fields of the HomeBottomSheet it is given and attaches
 * a debounced click handler to each action row. Every handler reads the selected item from the
 * sheet's file field and takes the token and session id from the sheet's settings. Preview, open,
 * copy, move, copy-link and share act at once and then dismiss the sheet. Download, info, secure
 * and direct-link send requests through the sheet's viewModel and observe a LiveData result with
 * the sheet as lifecycle owner. Password, rename and delete open an AlertDialog whose buttons get
 * listener objects holding the sheet and the dialog.
 */
package com.misalio.view.bottomsheet;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalio.R;
import com.misalio.data.Photo;
import com.misalio.model.DirectSecureBody;
import com.misalio.model.DownloadLinkBody;
import com.misalio.model.TotalFolderBody;
import com.misalio.view.ImageActivity;
import com.misalio.view.MainActivity;
import com.misalio.view.fragments.HomeFragment;

import app.util.FileUtils;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.data.MessageResponseErrorCallback;
import app.data.ShareRepository;
import app.event.MediaItem;
import app.support.FacebookParams;
import app.ui.listeners.sheet.CancelDialogClickListener;
import app.ui.listeners.sheet.CloseDialogClickListener;
import app.ui.listeners.sheet.CreatePasswordClickListener;
import app.ui.listeners.sheet.FolderCountDisplay;
import app.ui.listeners.sheet.HideDialogClickListener;
import app.ui.listeners.sheet.HomeDeleteClickListener;
import app.ui.listeners.sheet.HomeDownloadLinkResponseHandler;
import app.ui.listeners.sheet.HomeImageTarget;
import app.ui.listeners.sheet.HomeTurnDirectLinkResponseHandler;
import app.ui.listeners.sheet.PasswordSetClickListener;
import app.ui.listeners.sheet.RenameClickListener;
import app.ui.listeners.sheet.SecureTurnCallback;
import app.viewmodel.FileOperationsViewModel;

import java.io.File;
import java.util.ArrayList;

public class HomeBottomSheet_ViewBinding implements Unbinder {

    /**
     * Runs once for the inflated sheet view. Each findRequiredView call carries a description that
     * goes into the exception if the id is absent, so a layout missing any of these ids fails here
     * rather than on a later click.
     */
    public HomeBottomSheet_ViewBinding(HomeBottomSheet homeSheet, View view) {
        homeSheet.txtFileName = Utils.castView(Utils.findRequiredView(view, R.id.txtFileName, "field 'txtFileName'"), R.id.txtFileName, "field 'txtFileName'", TextView.class);
        homeSheet.txtCreatedDate = Utils.castView(Utils.findRequiredView(view, R.id.txtCreatedDate, "field 'txtCreatedDate'"), R.id.txtCreatedDate, "field 'txtCreatedDate'", TextView.class);
        // This row is both stored in a field and given a click handler, which is why the
        // description names a field and a method.
        View previewView = Utils.findRequiredView(view, R.id.rlPreview, "field 'rlPreview' and method 'clickPreview'");
        homeSheet.rlPreview = Utils.castView(previewView, R.id.rlPreview, "field 'rlPreview'", RelativeLayout.class);
        previewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                HomeBottomSheet homeBottomSheet = homeSheet;
                MediaItem mediaItem = homeBottomSheet.file;
                // Preview acts only when rotation is 1; any other value skips straight to dismiss
                // without opening anything.
                if (mediaItem.rotation == 1) {
                    FragmentActivity lifecycleActivity = homeBottomSheet.getActivity();
                    // The type string from label and folder picks one branch below. "audio"
                    // matches none, so an audio item is only dismissed.
                    String fileType = FileUtils.getFileType(mediaItem.label, mediaItem.folder);
                    if (fileType.equals("video")) {
                        FileUtils.openWatchMovie(lifecycleActivity, mediaItem, null);
                        // hideProgress is called only when the host is a MainActivity; any other
                        // host is left alone.
                        if (lifecycleActivity instanceof MainActivity) {
                            ((MainActivity) lifecycleActivity).hideProgress();
                        }
                    } else if (!fileType.equals("audio")) {
                        String imageUrl;
                        // An image opens in ImageActivity only when preview is non-null and not
                        // "". An image with an empty preview falls through to the "file" label
                        // check or to the last openDocument call.
                        if (fileType.equals("image") && (imageUrl = mediaItem.preview) != null && !imageUrl.equals("")) {
                            // The list holds just this one photo, so the KEY_POSITION of 0 below
                            // always points at it.
                            ArrayList<Photo> arrayList = new ArrayList<>();
                            Photo photo = new Photo();
                            photo.caption = mediaItem.preview;
                            photo.path = mediaItem.folder;
                            photo.album = mediaItem.getKey();
                            arrayList.add(photo);
                            Intent intent = new Intent(lifecycleActivity, ImageActivity.class);
                            intent.addFlags(67108864);
                            intent.putExtra("KEY_IMAGE", arrayList);
                            intent.putExtra("KEY_POSITION", 0);
                            // KEY_FROM_HOME is added when the display name is null or names no
                            // existing file. For example, a display name naming a file that exists
                            // on disk sends no such extra.
                            if (mediaItem.getDisplayName() == null || !new File(mediaItem.getDisplayName()).exists()) {
                                intent.putExtra("KEY_FROM_HOME", "KEY_FROM_HOME");
                            }
                            lifecycleActivity.startActivity(intent);
                            if (lifecycleActivity instanceof MainActivity) {
                                ((MainActivity) lifecycleActivity).hideProgress();
                            }
                        } else if (fileType.equals("word")) {
                            // The word, excel, pdf and powerpoint branches pass a literal equal to
                            // fileType, and unlike the other branches they do not call
                            // hideProgress.
                            FileUtils.openDocument("word", mediaItem, lifecycleActivity);
                        } else if (fileType.equals("excel")) {
                            FileUtils.openDocument("excel", mediaItem, lifecycleActivity);
                        } else if (fileType.equals("pdf")) {
                            FileUtils.openDocument("pdf", mediaItem, lifecycleActivity);
                        } else if (fileType.equals("powerpoint")) {
                            FileUtils.openDocument("powerpoint", mediaItem, lifecycleActivity);
                        } else if (fileType.equals("zip") || fileType.equals("exe")) {
                            // A listed item has no download link yet: openDocument asks for one,
                            // downloads the file and then opens it, as below.
                            FileUtils.openDocument(fileType, mediaItem, lifecycleActivity);
                            if (lifecycleActivity instanceof MainActivity) {
                                ((MainActivity) lifecycleActivity).hideProgress();
                            }
                        } else if (mediaItem.label.contains("file")) {
                            // A null display name counts the same as one without "/storage/" in
                            // it.
                            if (mediaItem.getDisplayName() == null || !mediaItem.getDisplayName().contains("/storage/")) {
                                FileUtils.openDocument(fileType, mediaItem, lifecycleActivity);
                            } else {
                                // A file already on the device opens in a viewer app.
                                FileUtils.openDocument(fileType, mediaItem, lifecycleActivity);
                            }
                            if (lifecycleActivity instanceof MainActivity) {
                                ((MainActivity) lifecycleActivity).hideProgress();
                            }
                        } else {
                            FileUtils.openDocument(fileType, mediaItem, lifecycleActivity);
                            if (lifecycleActivity instanceof MainActivity) {
                                ((MainActivity) lifecycleActivity).hideProgress();
                            }
                        }
                    }
                }
                // Dismiss runs on every path, including rotation other than 1 and audio items.
                homeBottomSheet.dismiss();
            }
        });
        homeSheet.txtTurnSecure = Utils.castView(Utils.findRequiredView(view, R.id.txtTurnSecure, "field 'txtTurnSecure'"), R.id.txtTurnSecure, "field 'txtTurnSecure'", TextView.class);
        homeSheet.txtTurnDirectLink = Utils.castView(Utils.findRequiredView(view, R.id.txtTurnDirectLink, "field 'txtTurnDirectLink'"), R.id.txtTurnDirectLink, "field 'txtTurnDirectLink'", TextView.class);
        View downloadView = Utils.findRequiredView(view, R.id.rlDownload, "field 'rlDownload' and method 'DownloadFile'");
        homeSheet.rlDownload = Utils.castView(downloadView, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
        downloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                StringBuilder linkBuilder = FacebookParams.newStringBuilder("https://www.fshare.vn/file/");
                // The link sent is whatever appendKey returns after it is given the item and a
                // builder that already holds the file-link prefix.
                String link = FacebookParams.appendKey(homeSheet.file, linkBuilder);
                String token = homeSheet.settings.getToken();
                DownloadLinkBody downloadLinkBody = new DownloadLinkBody(link, token, "", 0);
                // The request starts before the observer is added. Each click adds another
                // HomeDownloadLinkResponseHandler, and LiveData also hands a new observer any
                // value downloadLink already holds.
                homeSheet.viewModel.getDownloadLink(homeSheet.settings.getSessionId(), downloadLinkBody);
                homeSheet.viewModel.downloadLink.observe(homeSheet, new HomeDownloadLinkResponseHandler(homeSheet));
            }
        });
        View infoView = Utils.findRequiredView(view, R.id.rlFileInfor, "field 'rlFileInfor' and method 'clickShowInfo'");
        homeSheet.rlFileInfor = Utils.castView(infoView, R.id.rlFileInfor, "field 'rlFileInfor'", RelativeLayout.class);
        infoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                String str;
                // The info dialog is built from dialog_file_info, inflated with a null parent
                // because the dialog supplies its own.
                AlertDialog.Builder builder = new AlertDialog.Builder(homeSheet.getContext(), R.style.DialogCustom);
                View inflate = homeSheet.getLayoutInflater().inflate(R.layout.dialog_file_info, null);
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
                MediaItem mediaItem = homeSheet.file;
                // Image items load preview as a bitmap with DiskCacheStrategy.ALL into a
                // HomeImageTarget. Every other type shows the drawable resource id stored in
                // file.height.
                if (FileUtils.getFileType(mediaItem.label, mediaItem.folder).equals("image")) {
                    RequestBuilder requestBuilder = (RequestBuilder) Glide.with(homeSheet.getContext()).asBitmap().load(homeSheet.file.preview).diskCacheStrategy(DiskCacheStrategy.ALL);
                    requestBuilder.into(new HomeImageTarget(homeSheet, imageView));
                } else {
                    imageView.setImageResource(homeSheet.file.height);
                }
                // Rotation 0 gives visibility 8 to the type and modified rows; any other value
                // does so to the contains and files rows instead.
                if (homeSheet.file.rotation == 0) {
                    textView6.setVisibility(8);
                    textView8.setVisibility(8);
                    textView5.setVisibility(8);
                    textView9.setVisibility(8);
                } else {
                    textView7.setVisibility(8);
                    textView10.setVisibility(8);
                }
                textView.setText(homeSheet.file.folder);
                long j = homeSheet.file.duration;
                // A duration of 0 leaves the created field as ""; any other value is passed to
                // formatDate.
                if (j == 0) {
                    str = "";
                } else {
                    str = FileUtils.formatDate(j);
                }
                textView2.setText(str);
                MediaItem mediaItem2 = homeSheet.file;
                String str2 = mediaItem2.mediaPath;
                // A mediaPath of exactly "/" is shown as the root_folder string in place of the
                // slash.
                if (str2.equals("/")) {
                    textView3.setText(homeSheet.getResources().getString(R.string.root_folder));
                } else {
                    textView3.setText(mediaItem2.mediaPath);
                }
                // The folder-total request uses the folder prefix and has_file set to true for
                // every item, even one whose contains row was given visibility 8 above.
                TotalFolderBody totalFolderBody = new TotalFolderBody();
                totalFolderBody.setToken(homeSheet.settings.getToken());
                totalFolderBody.setHave_file(true);
                totalFolderBody.setUrl("https://www.fshare.vn/folder/" + homeSheet.file.getKey());
                homeSheet.viewModel.loadTotalFolder(homeSheet.settings.getSessionId(), totalFolderBody);
                // FolderCountDisplay writes into the contains view once the result arrives, which
                // can be after the dialog is already on screen.
                homeSheet.viewModel.totalFolderResult.observe(homeSheet, new FolderCountDisplay(textView7));
                String str3 = homeSheet.file.title;
                // title must hold a whole number as text: null shows "", and non-numeric text
                // makes parseLong throw NumberFormatException.
                textView5.setText(str3 == null ? "" : FileUtils.formatDate(Long.parseLong(str3)));
                textView4.setText(FileUtils.formatSize(homeSheet.file.size));
                String str4 = homeSheet.file.label;
                if (str4 == null) {
                    str4 = "";
                }
                textView6.setText(str4);
                // The dialog is shown straight away; only the folder count fills in later.
                builder.create().show();
            }
        });
        View openView = Utils.findRequiredView(view, R.id.rlOpen, "field 'rlOpen' and method 'clickOpen'");
        homeSheet.rlOpen = Utils.castView(openView, R.id.rlOpen, "field 'rlOpen'", RelativeLayout.class);
        openView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                HomeBottomSheet homeBottomSheet = homeSheet;
                if (homeBottomSheet.file.rotation == 0 && (homeBottomSheet.getActivity() instanceof MainActivity)) {
                    MainActivity mainActivity = (MainActivity) homeBottomSheet.getActivity();
                    MediaItem mediaItem = homeBottomSheet.file;
                    HomeFragment homeFragment = mainActivity.homeFragment;
                    if (homeFragment != null && homeFragment.isVisible()) {
                        mainActivity.homeFragment.openFolder(mediaItem);
                    }
                }
                homeBottomSheet.dismiss();
            }
        });
        homeSheet.txtCopyFile = Utils.castView(Utils.findRequiredView(view, R.id.txtCopyFile, "field 'txtCopyFile'"), R.id.txtCopyFile, "field 'txtCopyFile'", TextView.class);
        View passwordView = Utils.findRequiredView(view, R.id.rlManagePassword, "field 'rlManagePassword' and method 'clickManagePassword'");
        homeSheet.rlManagePassword = Utils.castView(passwordView, R.id.rlManagePassword, "field 'rlManagePassword'", RelativeLayout.class);
        passwordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                AlertDialog.Builder builder = new AlertDialog.Builder(homeSheet.getContext(), R.style.DialogCustom);
                View inflate = homeSheet.getLayoutInflater().inflate(R.layout.dialog_password, null);
                builder.setView(inflate);
                EditText editText = (EditText) inflate.findViewById(R.id.edtPassword);
                Button button = (Button) inflate.findViewById(R.id.btn_cancel);
                Button button2 = (Button) inflate.findViewById(R.id.btn_download);
                Button button3 = (Button) inflate.findViewById(R.id.btnRemovePassword);
                String str2 = homeSheet.file.note;
                // When note is null or "", the remove-password button gets visibility 4. This is
                // the only check on note in this handler.
                if (str2 == null || str2.equals("")) {
                    button3.setVisibility(4);
                }
                AlertDialog create = builder.create();
                // The listeners are set after show(). That still works, because clicks can only
                // come in later on the main thread.
                create.show();
                button.setOnClickListener(new CancelDialogClickListener(create));
                // The btn_download button acts as the confirm button. It reads the password from
                // editText inside PasswordSetClickListener.
                button2.setOnClickListener(new PasswordSetClickListener(homeSheet, editText, create));
                button3.setOnClickListener(new CreatePasswordClickListener(homeSheet, create));
            }
        });
        View secureView = Utils.findRequiredView(view, R.id.rlTurnOffSecureFile, "field 'rlTurnOffSecureFile' and method 'turnSecureFile'");
        homeSheet.rlTurnOffSecureFile = Utils.castView(secureView, R.id.rlTurnOffSecureFile, "field 'rlTurnOffSecureFile'", RelativeLayout.class);
        secureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                DirectSecureBody directSecureBody = new DirectSecureBody();
                // The status sent flips sortOrder: 1 sends 0, and any other value sends 1. So 0
                // sends 1, and 2 also sends 1.
                directSecureBody.setStatus(homeSheet.file.sortOrder == 1 ? 0 : 1);
                directSecureBody.setToken(homeSheet.settings.getToken());
                directSecureBody.setItems(new String[]{homeSheet.file.getKey()});
                FileOperationsViewModel fileOperationsViewModel = homeSheet.viewModel;
                String sessionId = homeSheet.settings.getSessionId();
                ShareRepository repository = fileOperationsViewModel.repository;
                // This call is built on the repository itself rather than through a viewModel
                // method. A new LiveData is made for each click and filled by
                // MessageResponseErrorCallback once the queued call completes.
                MutableLiveData result = FacebookParams.newLiveData(repository);
                repository.api.changeSecure("session_id=" + sessionId, directSecureBody).enqueue(new MessageResponseErrorCallback(repository, result));
                // removeResult has to be replaced before the observe below, or the observer would
                // attach to the LiveData of an earlier request.
                fileOperationsViewModel.removeResult = result;
                homeSheet.viewModel.removeResult.observe(homeSheet, new SecureTurnCallback(homeSheet));
            }
        });
        View directLinkView = Utils.findRequiredView(view, R.id.rlTurnOnDireclink, "field 'rlTurnOnDireclink' and method 'onDirectLink'");
        homeSheet.rlTurnOnDireclink = Utils.castView(directLinkView, R.id.rlTurnOnDireclink, "field 'rlTurnOnDireclink'", RelativeLayout.class);
        directLinkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                DirectSecureBody directSecureBody = new DirectSecureBody();
                // The same flip on orientation: 1 sends 0, and any other value sends 1. The result
                // goes into moveResult in place of removeResult.
                directSecureBody.setStatus(homeSheet.file.orientation == 1 ? 0 : 1);
                directSecureBody.setToken(homeSheet.settings.getToken());
                directSecureBody.setItems(new String[]{homeSheet.file.getKey()});
                FileOperationsViewModel fileOperationsViewModel = homeSheet.viewModel;
                String sessionId = homeSheet.settings.getSessionId();
                ShareRepository repository = fileOperationsViewModel.repository;
                MutableLiveData result = FacebookParams.newLiveData(repository);
                repository.api.changeDirectLink("session_id=" + sessionId, directSecureBody).enqueue(new MessageResponseErrorCallback(repository, result));
                // Assigned before the observe below, so that HomeTurnDirectLinkResponseHandler
                // watches this request's LiveData.
                fileOperationsViewModel.moveResult = result;
                homeSheet.viewModel.moveResult.observe(homeSheet, new HomeTurnDirectLinkResponseHandler(homeSheet));
            }
        });
        Utils.findRequiredView(view, R.id.rlRename, "method 'renameFile'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                AlertDialog.Builder builder = new AlertDialog.Builder(homeSheet.getContext(), R.style.DialogCustom);
                View inflate = homeSheet.getLayoutInflater().inflate(R.layout.dialog_rename, null);
                builder.setView(inflate);
                EditText editText = (EditText) inflate.findViewById(R.id.edtNewName);
                Button button = (Button) inflate.findViewById(R.id.btn_cancel);
                Button button2 = (Button) inflate.findViewById(R.id.btn_download);
                AlertDialog create = builder.create();
                create.show();
                // The current name is put into the field, and select-all-on-focus makes typing
                // replace it.
                editText.setText(homeSheet.file.folder);
                editText.setSelectAllOnFocus(true);
                button.setOnClickListener(new HideDialogClickListener(create));
                // RenameClickListener reads the new name from editText when confirmed. Cancel uses
                // HideDialogClickListener.
                button2.setOnClickListener(new RenameClickListener(homeSheet, editText, create));
            }
        });
        Utils.findRequiredView(view, R.id.rlDelete, "method 'deleteFolder'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // This dialog takes getActivity() as its context, where the other dialogs use
                // getContext().
                AlertDialog.Builder builder = new AlertDialog.Builder(homeSheet.getActivity(), R.style.DialogCustom);
                View inflate = homeSheet.getLayoutInflater().inflate(R.layout.dialog_confirm, null);
                builder.setView(inflate);
                TextView textView = (TextView) inflate.findViewById(R.id.txtMessage);
                TextView textView2 = (TextView) inflate.findViewById(R.id.txtTitle);
                Button button = (Button) inflate.findViewById(R.id.btn_cancel);
                Button button2 = (Button) inflate.findViewById(R.id.btn_download);
                textView.setText(homeSheet.getResources().getString(R.string.notify_delete_title));
                textView2.setText(homeSheet.getResources().getString(R.string.delete_confirm_message));
                button.setText(homeSheet.getString(R.string.button_cancel));
                button2.setText(homeSheet.getString(R.string.ok));
                // Being cancelable, the dialog can be dismissed with back or an outside tap, and
                // nothing is deleted.
                builder.setCancelable(true);
                AlertDialog create = builder.create();
                create.show();
                // Only the OK button leads to HomeDeleteClickListener.
                button2.setOnClickListener(new HomeDeleteClickListener(homeSheet, create));
                button.setOnClickListener(new CloseDialogClickListener(create));
            }
        });
        Utils.findRequiredView(view, R.id.rlCopyLink, "method 'copyLink'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                ClipboardManager clipboardManager = (ClipboardManager) homeSheet.getActivity().getSystemService("clipboard");
                StringBuilder sb;
                String prefix;
                // Rotation 0 gets the folder prefix and any other value gets the file prefix. So
                // rotation 2 copies a file link here but shares a folder link below.
                if (homeSheet.file.rotation == 0) {
                    sb = new StringBuilder();
                    prefix = "https://www.fshare.vn/folder/";
                } else {
                    sb = new StringBuilder();
                    prefix = "https://www.fshare.vn/file/";
                }
                StringBuilder linkBuilder = sb.append(prefix);
                String link = FacebookParams.appendKey(homeSheet.file, linkBuilder);
                // The clip label is HomeFragment.TAG; the clip text is the link.
                clipboardManager.setPrimaryClip(ClipData.newPlainText(HomeFragment.TAG, link));
                Toast.makeText(homeSheet.getActivity(), homeSheet.getResources().getString(R.string.copy_link_success), Toast.LENGTH_SHORT).show();
                homeSheet.dismiss();
            }
        });
        Utils.findRequiredView(view, R.id.rlCopyFile, "method 'copyFile'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                HomeBottomSheet homeBottomSheet = homeSheet;
                if (homeBottomSheet.getActivity() instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) homeSheet.getActivity();
                    MediaItem mediaItem = homeSheet.file;
                    HomeFragment homeFragment = mainActivity.homeFragment;
                    // Nothing happens unless the home fragment exists and is visible, but the
                    // sheet is dismissed either way.
                    if (homeFragment != null && homeFragment.isVisible()) {
                        HomeFragment homeFragment2 = mainActivity.homeFragment;
                        homeFragment2.selectedCount = 1;
                        // Copy records the item in copiedFile and leaves selectedItems untouched.
                        // Move does the reverse: it fills selectedItems and does not set
                        // copiedFile.
                        homeFragment2.copiedFile = mediaItem;
                        homeFragment2.btnMove.setText(homeFragment2.getResources().getString(R.string.paste));
                        homeFragment2.setMoveMode(true);
                        // The item is removed from the fragment's files list before the adapter is
                        // notified of the change.
                        homeFragment2.files.remove(mediaItem);
                        homeFragment2.notifyAdapterChanged();
                    }
                }
                homeSheet.dismiss();
            }
        });
        Utils.findRequiredView(view, R.id.rlMove, "method 'moveFile'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                HomeBottomSheet homeBottomSheet = homeSheet;
                if (homeBottomSheet.getActivity() instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) homeSheet.getActivity();
                    MediaItem mediaItem = homeSheet.file;
                    HomeFragment homeFragment = mainActivity.homeFragment;
                    if (homeFragment != null && homeFragment.isVisible()) {
                        HomeFragment homeFragment2 = mainActivity.homeFragment;
                        homeFragment2.selectedCount = 1;
                        // Same setup as copy, but the button gets the txt_set_move text instead of
                        // paste.
                        homeFragment2.btnMove.setText(homeFragment2.getResources().getString(R.string.txt_set_move));
                        homeFragment2.setMoveMode(true);
                        homeFragment2.files.remove(mediaItem);
                        // Cleared first so this item is the only one in selectedItems.
                        homeFragment2.selectedItems.clear();
                        homeFragment2.selectedItems.add(mediaItem);
                        homeFragment2.notifyAdapterChanged();
                    }
                }
                homeSheet.dismiss();
            }
        });
        Utils.findRequiredView(view, R.id.rlShare, "method 'clickShare'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                String str;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", homeSheet.file.folder);
                StringBuilder sb = new StringBuilder();
                // Only rotation 1 shares a file link; every other value shares a folder link built
                // from getKey directly.
                if (homeSheet.file.rotation == 1) {
                    str = "https://www.fshare.vn/file/";
                } else {
                    str = "https://www.fshare.vn/folder/";
                }
                sb.append(str);
                sb.append(homeSheet.file.getKey());
                intent.putExtra("android.intent.extra.TEXT", sb.toString());
                // A chooser titled "Share URL" is always shown, even if only one app can handle
                // the send.
                homeSheet.startActivity(Intent.createChooser(intent, "Share URL"));
                homeSheet.dismiss();
            }
        });
    }

    /**
     * Nothing is released here; the fields set in the constructor stay on the sheet.
     */
    @Override
    public void unbind() {
    }
}
