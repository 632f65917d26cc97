/*
 * Binds MovieFinderFragment's views by id, casting each one and assigning it to the matching
 * public field. It also attaches two click handlers: the floating button opens a favorites bottom
 * sheet, and the cancel image empties the search field. unbind does nothing, so the bound fields
 * keep their view references.
 */
package com.misalio.view.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.misalio.R;
import com.misalio.view.bottomsheet.BottomsheetFloatingFavorite;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MovieFinderFragment_ViewBinding implements Unbinder {
  public MovieFinderFragment_ViewBinding(final MovieFinderFragment fragment, View view) {
    // findRequiredView fails if the id is missing from the layout, and the quoted string names the
    // field in that error.
    fragment.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    fragment.recyclerMovie = Utils.castView(Utils.findRequiredView(view, R.id.recycler_movie, "field 'recyclerMovie'"), R.id.recycler_movie, "field 'recyclerMovie'", RecyclerView.class);
    fragment.edtSearch = Utils.castView(Utils.findRequiredView(view, R.id.edt_search, "field 'edtSearch'"), R.id.edt_search, "field 'edtSearch'", EditText.class);
    fragment.recyclerSuggestion = Utils.castView(Utils.findRequiredView(view, R.id.recycler_suggestion, "field 'recyclerSuggestion'"), R.id.recycler_suggestion, "field 'recyclerSuggestion'", RecyclerView.class);
    View view2 = Utils.findRequiredView(view, R.id.btn_show_menu, "field 'btnShowMenu' and method 'clickAdd'");
    // The button is only cast to check its type; it is not stored on the fragment, and only its
    // click listener is kept.
    FloatingActionButton btnShowMenu = Utils.castView(view2, R.id.btn_show_menu, "field 'btnShowMenu'", FloatingActionButton.class);
    // The debouncing listener ignores clicks that come in quick succession.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BottomsheetFloatingFavorite favorite = new BottomsheetFloatingFavorite();
        // The fragment manager is read when the click happens, not when the binding is made.
        favorite.show(fragment.getFragmentManager(), favorite.getTag());
      }
    });
    fragment.progressLoading = Utils.castView(Utils.findRequiredView(view, R.id.progress_loading, "field 'progressLoading'"), R.id.progress_loading, "field 'progressLoading'", ConstraintLayout.class);
    View view3 = Utils.findRequiredView(view, R.id.img_cancel, "field 'imgCancel' and method 'cancelSearch'");
    fragment.imgCancel = Utils.castView(view3, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Emptying the text makes the fragment's afterTextChanged hide the suggestions and the
        // cancel icon.
        fragment.edtSearch.setText("");
      }
    });
  }

  @Override
  public void unbind() {
  }
}
