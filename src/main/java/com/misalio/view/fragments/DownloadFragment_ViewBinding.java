/*
 * Binds the single RecyclerView of DownloadFragment by id. findRequiredView and castView throw if
 * the layout lacks recyclerDownload or if it is not a RecyclerView.
 */
package com.misalio.view.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.misalio.R;

@SuppressWarnings("ALL")
public class DownloadFragment_ViewBinding implements Unbinder {
  public DownloadFragment_ViewBinding(final DownloadFragment target, View source) {

    View view;
    view = Utils.findRequiredView(source, R.id.recyclerDownload, "field 'recyclerDownload'");
    target.recyclerDownload = Utils.castView(view, R.id.recyclerDownload, "field 'recyclerDownload'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
