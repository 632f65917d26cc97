/*
 * Wires ChooseFolderCloneFileActivity's views and click handlers. Each required view is looked up
 * in the given root, cast and stored in the activity's public fields, and four debouncing click
 * listeners are attached. The home row selects the root as destination, the arrow shows or hides
 * the folder list, cancel closes the screen, and OK sends the clone request. OK builds a
 * CloneFileResquestBody from the activity's linkCode and selectedFolder, shows the progress view,
 * enqueues cloneFile and observes the new result with FileCloneResultListener. unbind releases
 * nothing, so the handlers keep referring to the activity.
 */
package com.misalio.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.misalio.R;
import com.misalio.adapters.ChooseFolderAdapter;
import com.misalio.model.CloneFileResquestBody;

import androidx.lifecycle.MutableLiveData;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.data.FileHostClient;
import app.data.MessageResponseGsonFallbackCallback;
import app.ui.listeners.FileCloneResultListener;
import app.viewmodel.PaymentViewModel;

public class ChooseFolderCloneFileActivity_ViewBinding implements Unbinder {
    public ChooseFolderCloneFileActivity_ViewBinding(final ChooseFolderCloneFileActivity target, View view) {
        // findRequiredView fails with the given description when the layout lacks the id, so every
        // view looked up here must exist in the layout.
        target.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerFolder = Utils.castView(Utils.findRequiredView(view, R.id.recyclerFolder, "field 'recyclerFolder'"), R.id.recyclerFolder, "field 'recyclerFolder'", RecyclerView.class);
        View rlFolderHome = Utils.findRequiredView(view, R.id.rlFolderHome, "field 'rlFolderHome' and method 'chooseHomeFolder'");
        target.rlFolderHome = Utils.castView(rlFolderHome, R.id.rlFolderHome, "field 'rlFolderHome'", RelativeLayout.class);
        rlFolderHome.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Highlights the home row as the chosen destination.
                target.rlFolderHome.setBackgroundColor(target.getResources().getColor(R.color.colorLightGreen));
                // clear the selected folder in the list and redraw it
                ChooseFolderAdapter adapter = target.folderAdapter;
                adapter.selectedPosition = -1;
                adapter.notifyDataSetChanged();
                // This value is non-null, so the OK button accepts it and sends it as the clone
                // target.
                target.selectedFolder = "";
            }
        });
        target.progressLoading = Utils.castView(Utils.findRequiredView(view, R.id.progressLoading, "field 'progressLoading'"), R.id.progressLoading, "field 'progressLoading'", ConstraintLayout.class);
        View imgExtension = Utils.findRequiredView(view, R.id.imgExtension, "field 'imgExtension' and method 'extensionFolder'");
        target.imgExtension = Utils.castView(imgExtension, R.id.imgExtension, "field 'imgExtension'", ImageView.class);
        imgExtension.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Only GONE counts as hidden; a VISIBLE or INVISIBLE list is hidden on tap, and
                // the arrow icon follows the new state.
                if (target.recyclerFolder.getVisibility() == View.GONE) {
                    target.recyclerFolder.setVisibility(View.VISIBLE);
                    target.imgExtension.setImageResource(R.drawable.expand_less);
                }
                else {
                    target.imgExtension.setImageResource(R.drawable.expand_more);
                    target.recyclerFolder.setVisibility(View.GONE);
                }
            }
        });
        Utils.findRequiredView(view, R.id.btnCancel, "method 'cancelChooseFolder'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Closes the screen without sending any request.
                target.finish();
            }
        });
        Utils.findRequiredView(view, R.id.btnOk, "method 'confirm'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Only null is rejected; any other value, including the home row's, goes on to the
                // request.
                if (target.selectedFolder == null)
                    Toast.makeText(target, target.getString(R.string.err_msg_no_folder_selected), Toast.LENGTH_LONG).show();
                else {
                    CloneFileResquestBody cloneFileResquestBody = new CloneFileResquestBody();
                    cloneFileResquestBody.setSecure(1);
                    cloneFileResquestBody.setLinkcode(target.linkCode);
                    cloneFileResquestBody.setClone_to_folder(target.selectedFolder);
                    target.progressLoading.setVisibility(View.VISIBLE);
                    PaymentViewModel viewModel = target.cloneViewModel;
                    String token = target.session.getToken();
                    FileHostClient repository = viewModel.repository;
                    // Every confirm tap sends a new request with a new result object. That object
                    // replaces cloneViewModel.messageResult before FileCloneResultListener is
                    // registered on it.
                    MutableLiveData result = new MutableLiveData<>();
                    // The request is queued and its outcome arrives later through the callback
                    // into result; the token is sent with a "Bearer " prefix.
                    repository.api.cloneFile("Bearer " + token, cloneFileResquestBody)
                            .enqueue(new MessageResponseGsonFallbackCallback(repository, result));
                    viewModel.messageResult = result;
                    target.cloneViewModel.messageResult.observe(target, new FileCloneResultListener(target));
                }
            }
        });
    }

    /**
     * Nothing is cleared, so the bound fields and listeners stay in place after unbinding.
     */
    @Override
    public void unbind() {
    }
}
