/*
 * Binds the four views that ChooseLinkFragment marks with @BindView, looking each one up by id in
 * the inflated root and casting it to the field's type. findRequiredView and castView throw when
 * an id is missing or has another widget type, so the fragment's layout must keep these ids. No
 * listeners are installed here.
 */
package com.misalio.view.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.misalio.R;

@SuppressWarnings("ALL")
public class ChooseLinkFragment_ViewBinding implements Unbinder {
  public ChooseLinkFragment_ViewBinding(final ChooseLinkFragment target, View source) {

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.imgMovie, "field 'imgMovie'");
    target.imgMovie = Utils.castView(view, R.id.imgMovie, "field 'imgMovie'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'");
    target.txtTitle = Utils.castView(view, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recyclerListMovies, "field 'recyclerListMovies'");
    target.recyclerListMovies = Utils.castView(view, R.id.recyclerListMovies, "field 'recyclerListMovies'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
