/*
 * Looks up the toolbar, the notification list and the loading overlay by id, casts each to its
 * expected type and assigns it to NotificationFragment's public fields. No click handlers are
 * attached, and unbind leaves the fields set.
 */
package com.misalio.view.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.misalio.R;

import butterknife.internal.Utils;

public class NotificationFragment_ViewBinding implements Unbinder {
  /**
   * A layout that lacks any of these ids makes findRequiredView fail.
   */
  public NotificationFragment_ViewBinding(NotificationFragment fragment, View view) {
    fragment.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    fragment.recyclerNoti = Utils.castView(Utils.findRequiredView(view, R.id.recycler_noti, "field 'recyclerNoti'"), R.id.recycler_noti, "field 'recyclerNoti'", RecyclerView.class);
    fragment.progressLoading = Utils.castView(Utils.findRequiredView(view, R.id.progress_loading, "field 'progressLoading'"), R.id.progress_loading, "field 'progressLoading'", ConstraintLayout.class);
  }

  /**
   * Does nothing, so the fragment keeps its view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
