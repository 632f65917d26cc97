/*
 * Connects FavoriteFragment's bound fields to the views in its layout, and makes the btn_show_menu
 * floating button open a BottomsheetFloatingFavorite. ButterKnife.bind in onCreateView finds this
 * class by its name and runs the constructor with the fragment and its root view.
 */
package com.misalio.view.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalio.R;
import com.misalio.view.bottomsheet.BottomsheetFloatingFavorite;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FavoriteFragment_ViewBinding
        implements Unbinder {
    public FavoriteFragment_ViewBinding(FavoriteFragment target, View source) {
        super();
        // findRequiredView throws if the id is not in the layout, and castView throws if the view
        // has a different type. Both messages name the field.
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field \'toolbar\'"), R.id.toolbar, "field \'toolbar\'", Toolbar.class);
        target.recyclerFolder = Utils.castView(Utils.findRequiredView(source, R.id.recycler_folder, "field \'recyclerFolder\'"), R.id.recycler_folder, "field \'recyclerFolder\'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.btn_show_menu, "field \'btnShowMenu\' and method \'clickAdd\'");
        FloatingActionButton btnShowMenu = Utils.castView(view, R.id.btn_show_menu, "field \'btnShowMenu\'", FloatingActionButton.class);
        // DebouncingOnClickListener drops a click that comes right after another, so one tap opens
        // one sheet.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                BottomsheetFloatingFavorite favorite = new BottomsheetFloatingFavorite();
                // The sheet is shown through the fragment's own manager, using the tag of a sheet
                // that has not been added yet.
                favorite.show(target.getFragmentManager(), favorite.getTag());
            }
        });
        target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field \'swipeRefresh\'"), R.id.swipe_refresh, "field \'swipeRefresh\'", SwipeRefreshLayout.class);
        target.emptyFolderView = Utils.castView(Utils.findRequiredView(source, R.id.emptyFolderView, "field \'emptyFolderView\'"), R.id.emptyFolderView, "field \'emptyFolderView\'", ConstraintLayout.class);
    }

    /**
     * Does nothing, so the fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
