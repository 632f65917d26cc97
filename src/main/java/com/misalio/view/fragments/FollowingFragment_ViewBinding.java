/*
 * Binds FollowingFragment's toolbar, RecyclerView, SwipeRefreshLayout and empty view by id into
 * its public fields; Utils.findRequiredView throws if a required view is missing from the layout.
 * btnShowMenu is looked up and cast but not stored in the fragment: only its click listener, which
 * opens a BottomsheetFloatingFavorite, is kept. unbind does nothing, so the fields keep their
 * views.
 */
package com.misalio.view.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.misalio.R;
import com.misalio.view.bottomsheet.BottomsheetFloatingFavorite;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import java.util.Objects;

public class FollowingFragment_ViewBinding implements Unbinder {
  public FollowingFragment_ViewBinding(final FollowingFragment target, View source) {
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerFollowing = Utils.castView(Utils.findRequiredView(source, R.id.recycler_following, "field 'recyclerFollowing'"), R.id.recycler_following, "field 'recyclerFollowing'", RecyclerView.class);
    target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnShowMenu, "field 'btnShowMenu' and method 'clickAdd'");
    FloatingActionButton btnShowMenu = Utils.castView(view, R.id.btnShowMenu, "field 'btnShowMenu'", FloatingActionButton.class);
    // DebouncingOnClickListener folds rapid repeated taps into one, so a double tap does not open
    // two sheets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View doClickAfterUnBind) {
        Fragment fragment = target;
        // Throws at tap time if target is null, before any sheet is created.
        Objects.requireNonNull(fragment);
        BottomsheetFloatingFavorite favorite = new BottomsheetFloatingFavorite();
        // Each accepted tap creates a new bottom sheet and shows it through the fragment's
        // FragmentManager.
        favorite.show(fragment.getFragmentManager(), favorite.getTag());
      }
    });
    target.emptyFolderView = Utils.castView(Utils.findRequiredView(source, R.id.emptyFolderView, "field 'emptyFolderView'"), R.id.emptyFolderView, "field 'emptyFolderView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
  }
}
