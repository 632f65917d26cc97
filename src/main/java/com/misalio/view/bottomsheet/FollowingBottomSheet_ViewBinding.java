/*
 * Binds the following sheet's two labels and attaches debounced handlers to its copy-link,
 * unfollow and share rows, all of which read the sheet's file field. Copy and share turn the item
 * into a file or folder URL and then close the sheet. Unfollow sends a change-follow request
 * through the following fragment's repository and routes the reply to that fragment through
 * LiveData.
 */
package com.misalio.view.bottomsheet;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import app.data.ActionMessageCallback;
import app.data.ShareRepository;
import app.event.MediaItem;
import app.ui.listeners2.FollowingLoadCallback;
import app.viewmodel.FileOperationsViewModel;

import com.misalio.R;
import com.misalio.model.ChangeFollowBody;
import com.misalio.view.MainActivity;
import com.misalio.view.fragments.FollowingFragment;
import com.misalio.view.fragments.HomeFragment;

import androidx.lifecycle.MutableLiveData;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.support.FacebookParams;

import java.util.Objects;

public class FollowingBottomSheet_ViewBinding implements Unbinder {
    public FollowingBottomSheet_ViewBinding(final FollowingBottomSheet followingBottomSheet, View view) {
        followingBottomSheet.txtFileName = Utils.castView(Utils.findRequiredView(view, R.id.txtFileName, "field 'txtFileName'"), R.id.txtFileName, "field 'txtFileName'", TextView.class);
        followingBottomSheet.txtCreatedDate = Utils.castView(Utils.findRequiredView(view, R.id.txtCreatedDate, "field 'txtCreatedDate'"), R.id.txtCreatedDate, "field 'txtCreatedDate'", TextView.class);
        Utils.findRequiredView(view, R.id.rlCopyLink, "method 'copyLink'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // Works like the favorite sheet's copy link: rotation 0 picks the folder prefix,
                // and the clip holds what FacebookParams.appendKey returns, labelled with
                // HomeFragment.TAG.
                ClipboardManager clipboardManager = (ClipboardManager) followingBottomSheet.getActivity().getSystemService("clipboard");
                // Folders and files have different link prefixes
                String str = "https://www.fshare.vn/file/";
                if (followingBottomSheet.file.rotation == 0) {
                    str = "https://www.fshare.vn/folder/";
                }
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                clipboardManager.setPrimaryClip(ClipData.newPlainText(HomeFragment.TAG, FacebookParams.appendKey(followingBottomSheet.file, sb)));
                Toast.makeText(followingBottomSheet.getActivity(), followingBottomSheet.getResources().getString(R.string.copy_link_success), Toast.LENGTH_SHORT).show();
                followingBottomSheet.dismiss();
            }
        });
        Utils.findRequiredView(view, R.id.rlUnfollow, "method 'changeFollow'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // The request is only sent when the following fragment exists and is visible. The
                // sheet is closed for any MainActivity host and left open for any other host.
                if (followingBottomSheet.getActivity() instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) followingBottomSheet.getActivity();
                    MediaItem mediaItem = followingBottomSheet.file;
                    Fragment fragment = mainActivity.followingFragment;
                    if (fragment != null && fragment.isVisible()) {
                        FollowingFragment followingFragment = mainActivity.followingFragment;
                        Objects.requireNonNull(followingFragment);
                        ChangeFollowBody changeFollowBody = new ChangeFollowBody();
                        changeFollowBody.setToken(followingFragment.settings.getToken());
                        // Here the link is the prefix with getKey() appended directly. For
                        // example, rotation 0 and key K give the folder prefix followed by K.
                        String str = "https://www.fshare.vn/file/";
                        if (mediaItem.rotation == 0) {
                            str = "https://www.fshare.vn/folder/";
                        }
                        StringBuilder sb = new StringBuilder();
                        sb.append(str);
                        sb.append(mediaItem.getKey());
                        changeFollowBody.setLink(sb.toString());
                        FileOperationsViewModel fileOperationsViewModel = followingFragment.folderViewModel;
                        String sessionId = followingFragment.settings.getSessionId();
                        // A new LiveData from FacebookParams.newLiveData receives the reply
                        // through ActionMessageCallback. It replaces shareMessage before the
                        // fragment observes it, so the observer attaches to this request's
                        // LiveData and not to an earlier one.
                        ShareRepository shareRepository = fileOperationsViewModel.repository;
                        MutableLiveData result = FacebookParams.newLiveData(shareRepository);
                        // The session is sent as a string prefixed with "session_id=".
                        shareRepository.api.changeFollow("session_id=" + sessionId, changeFollowBody).enqueue(new ActionMessageCallback(shareRepository, result));
                        fileOperationsViewModel.shareMessage = result;
                        followingFragment.folderViewModel.shareMessage.observe(followingFragment, new FollowingLoadCallback(followingFragment));
                    }
                    followingBottomSheet.dismiss();
                }
            }
        });
        Utils.findRequiredView(view, R.id.rlShare, "method 'shareLink'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                Objects.requireNonNull(followingBottomSheet);
                // Shares through the system chooser as plain text, with the item's folder field as
                // the subject and its URL as the body.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", followingBottomSheet.file.folder);
                String str = "https://www.fshare.vn/folder/";
                // Here rotation 1 selects the file prefix, and every other value keeps the folder
                // prefix.
                if (followingBottomSheet.file.rotation == 1) {
                    str = "https://www.fshare.vn/file/";
                }
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append(followingBottomSheet.file.getKey());
                intent.putExtra("android.intent.extra.TEXT", sb.toString());
                followingBottomSheet.startActivity(Intent.createChooser(intent, "Share URL"));
                followingBottomSheet.dismiss();
            }
        });
    }

    /**
     * Nothing is released here, so the bound labels and listeners stay attached.
     */
    @Override
    public void unbind() {
    }
}
