/*
 * Binds HomeFragment's toolbar, folder list, buttons and panels by view id, and attaches three
 * debounced click handlers that act on the fragment's public fields. The menu button opens a
 * BottomSheetFloatingHome with a select-all flag. The move button either moves the selected items
 * or pastes the copied file into the displayed folder, chosen by the button's current label, and
 * sends the request through the view model's repository. The cancel button leaves move mode and
 * reloads the folder. Every handler reads the fragment's fields when clicked, so they must be set
 * by then.
 */
package com.misalio.view.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalio.R;
import com.misalio.model.CopyFileBody;
import com.misalio.model.MoveBody;
import com.misalio.view.bottomsheet.BottomSheetFloatingHome;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.data.CopyFileCallback;
import app.data.MessageResponseSimpleCallback;
import app.data.ShareRepository;
import app.ui.listeners2.CopyFileObserver;
import app.ui.listeners2.MessageResponseObserver;
import app.viewmodel.FileOperationsViewModel;

import androidx.lifecycle.MutableLiveData;

import app.support.FacebookParams;

import java.util.ArrayList;

public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field \'toolbar\'"), R.id.toolbar, "field \'toolbar\'", Toolbar.class);
        target.recyclerFolder = Utils.castView(Utils.findRequiredView(source, R.id.recyclerFolder, "field \'recyclerFolder\'"), R.id.recyclerFolder, "field \'recyclerFolder\'", RecyclerView.class);
        View clickView = Utils.findRequiredView(source, R.id.btnShowMenu, "field \'btnShowMenu\' and method \'clickAdd\'");
        target.btnShowMenu = Utils.castView(clickView, R.id.btnShowMenu, "field \'btnShowMenu\'", FloatingActionButton.class);
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                HomeFragment fragment = target;
                // SelectAll is true whenever the selection count is anything other than two less
                // than the file count: with 12 files, 10 selected gives false and 5 selected gives
                // true.
                boolean selectAll = fragment.selectedCount != fragment.files.size() - 2;
                BottomSheetFloatingHome sheet = new BottomSheetFloatingHome();
                Bundle args = new Bundle();
                args.putBoolean("SelectAll", selectAll);
                sheet.setArguments(args);
                sheet.show(fragment.getFragmentManager(), sheet.getTag());
            }
        });
        target.moveParent = Utils.castView(Utils.findRequiredView(source, R.id.moveParent, "field \'moveParent\'"), R.id.moveParent, "field \'moveParent\'", RelativeLayout.class);
        clickView = Utils.findRequiredView(source, R.id.btnMove, "field \'btnMove\' and method \'moveOrPasteFile\'");
        target.btnMove = Utils.castView(clickView, R.id.btnMove, "field \'btnMove\'", Button.class);
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                HomeFragment fragment = target;
                // The branch is chosen by comparing the button's visible text with string
                // resources, so the label set elsewhere decides the action; if the text matches
                // neither string, the click does nothing.
                if (fragment.btnMove.getText().toString().equals(fragment.getResources().getString(R.string.txt_set_move))) {
                    // Move the selected files into the current folder
                    ArrayList<String> items = new ArrayList<>();
                    // Only the key of each selected item is sent; the move targets displayPath,
                    // the folder currently shown.
                    for (int i = 0; i < fragment.selectedItems.size(); i++) {
                        items.add(fragment.selectedItems.get(i).getKey());
                    }
                    MoveBody body = new MoveBody();
                    body.setToken(fragment.userSession.getToken());
                    body.setTo(fragment.displayPath);
                    body.setItem(items);
                    FileOperationsViewModel viewModel = fragment.fileViewModel;
                    String sessionId = fragment.userSession.getSessionId();
                    ShareRepository repository = viewModel.repository;
                    // A fresh LiveData is made for each request and given to the callback, which
                    // fills it when the response arrives.
                    MutableLiveData result = FacebookParams.newLiveData(repository);
                    // The session goes in as a single "session_id=" plus id string; enqueue
                    // returns at once and the callback runs later.
                    repository.api.moveFile("session_id=" + sessionId, body).enqueue(new MessageResponseSimpleCallback(repository, result));
                    // The LiveData is stored on the view model before observing, so the observer
                    // below attaches to this request's result rather than an earlier one.
                    viewModel.moveResult = result;
                    fragment.fileViewModel.moveResult.observe(fragment, new MessageResponseObserver(fragment));
                } else if (fragment.btnMove.getText().toString().equals(fragment.getResources().getString(R.string.paste))) {
                    // Paste the copied file into the current folder
                    CopyFileBody body = new CopyFileBody();
                    body.setConfirm(true);
                    body.setToken(fragment.userSession.getToken());
                    // The copied file's key is sent as the link code and displayPath as the
                    // destination path.
                    body.setLinkcode(fragment.copiedFile.getKey());
                    body.setPath(fragment.displayPath);
                    FileOperationsViewModel viewModel = fragment.fileViewModel;
                    String sessionId = fragment.userSession.getSessionId();
                    ShareRepository repository = viewModel.repository;
                    MutableLiveData result = FacebookParams.newLiveData(repository);
                    repository.api.copyFile("session_id=" + sessionId, body).enqueue(new CopyFileCallback(repository, result));
                    viewModel.copyFileResult = result;
                    // Move mode ends right after the paste request is queued, before its result
                    // arrives; the move branch does not leave move mode here.
                    fragment.setMoveMode(false);
                    // The observer is bound to the fragment's lifecycle, so it stops receiving
                    // results once the fragment is destroyed.
                    fragment.fileViewModel.copyFileResult.observe(fragment, new CopyFileObserver(fragment));
                }
            }
        });
        target.progressLoading = Utils.castView(Utils.findRequiredView(source, R.id.progressLoading, "field \'progressLoading\'"), R.id.progressLoading, "field \'progressLoading\'", ConstraintLayout.class);
        target.parentRefresh = Utils.castView(Utils.findRequiredView(source, R.id.parentRefresh, "field \'parentRefresh\'"), R.id.parentRefresh, "field \'parentRefresh\'", SwipeRefreshLayout.class);
        target.emptyFolderView = Utils.castView(Utils.findRequiredView(source, R.id.emptyFolderView, "field \'emptyFolderView\'"), R.id.emptyFolderView, "field \'emptyFolderView\'", ConstraintLayout.class);
        // The cancel button has no field; only its click handler is bound.
        Utils.findRequiredView(source, R.id.btn_cancel, "method \'onCancelMove\'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                HomeFragment fragment = target;
                // The selection is cleared and move mode turned off before the folder reloads, so
                // the reload starts from a normal, unselected state.
                fragment.resetSelection();
                fragment.setMoveMode(false);
                fragment.reloadFolder();
            }
        });
    }

    /**
     * Nothing is released here; the views and listeners stay attached to the fragment.
     */
    public void unbind() {
    }
}
