/*
 * Binds the add-to-album sheet: the new-album row opens AddNewAlbumFragment for the sheet's photo
 * when the host is ImageActivity, and recyclerAlbums is assigned for onCreateView to use.
 */
package com.misalio.view.bottomsheet;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalio.R;
import com.misalio.view.ImageActivity;
import com.misalio.view.fragments.AddNewAlbumFragment;

public class BottomSheetAddToAlbum_ViewBinding implements Unbinder {

    public BottomSheetAddToAlbum_ViewBinding(BottomSheetAddToAlbum target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.rl_new_album, "field 'rlNewAlbum' and method 'addNewAlbum'");
        Utils.castView(view, R.id.rl_new_album, "field 'rlNewAlbum'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The type check uses getActivity() and the cast uses getContext(); for an
                // attached fragment both refer to the host activity. On any other host, the click
                // only dismisses the sheet.
                if (target.getActivity() instanceof ImageActivity) {
                    ((ImageActivity) target.getContext()).showFragment(AddNewAlbumFragment.newInstance(null, target.photo), "FragmentAddNewAlbum");
                }

                target.dismiss();
            }
        });
        // This assignment runs inside ButterKnife.bind, so recyclerAlbums is set before
        // onCreateView gives it a layout manager.
        target.recyclerAlbums = Utils.castView(Utils.findRequiredView(source, R.id.recycler_albums, "field 'recyclerAlbums'"), R.id.recycler_albums, "field 'recyclerAlbums'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
