package com.misalio.view.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

@SuppressWarnings("ALL")
public class ChooseLinkFragment_ViewBinding implements Unbinder {
  /**
   * Looks up the toolbar, image, title and list views by id into the fragment's fields. No click
   * handlers are wired for this screen.
   */
  public ChooseLinkFragment_ViewBinding(final ChooseLinkFragment target, View source) {

    View view;
    view = Utils.findRequiredView(source, 2131362741, "field 'toolbar'");
    target.toolbar = Utils.castView(view, 2131362741, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, 2131362247, "field 'imgMovie'");
    target.imgMovie = Utils.castView(view, 2131362247, "field 'imgMovie'", ImageView.class);
    view = Utils.findRequiredView(source, 2131362852, "field 'txtTitle'");
    target.txtTitle = Utils.castView(view, 2131362852, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131362528, "field 'recyclerListMovies'");
    target.recyclerListMovies = Utils.castView(view, 2131362528, "field 'recyclerListMovies'", RecyclerView.class);
  }

  /**
   * Nothing is released, so the bound fields keep their views.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
