/*
 * Fills a BottomSheetAlbumViewHolder's image and two text views from its inflated row, run from
 * ButterKnife.bind in the holder's constructor; each lookup throws if the id is absent or the view
 * has another type.
 */
package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.misalio.R;

public class BottomSheetAlbumAdapter$BottomSheetAlbumViewHolder_ViewBinding implements Unbinder {
    public BottomSheetAlbumAdapter$BottomSheetAlbumViewHolder_ViewBinding(BottomSheetAlbumAdapter.BottomSheetAlbumViewHolder bottomSheetAlbumViewHolder, View view) {
        // The cast target class must match the layout's widget type, here ImageView for imgAlbum.
        bottomSheetAlbumViewHolder.imgAlbum = Utils.castView(Utils.findRequiredView(view, R.id.imgAlbum, "field 'imgAlbum'"), R.id.imgAlbum, "field 'imgAlbum'", ImageView.class);
        bottomSheetAlbumViewHolder.txtAlbumSize = Utils.castView(Utils.findRequiredView(view, R.id.txtAlbumSize, "field 'txtAlbumSize'"), R.id.txtAlbumSize, "field 'txtAlbumSize'", TextView.class);
        bottomSheetAlbumViewHolder.txtAlbumName = Utils.castView(Utils.findRequiredView(view, R.id.txtAlbumName, "field 'txtAlbumName'"), R.id.txtAlbumName, "field 'txtAlbumName'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
