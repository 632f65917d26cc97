/*
 * Fills an AlbumViewHolder's three views from an inflated album row; ButterKnife.bind in the
 * holder's constructor finds this class by the holder's binary name plus _ViewBinding.
 */
package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.misalio.R;

public class AlbumAdapter$AlbumViewHolder_ViewBinding implements Unbinder {
    public AlbumAdapter$AlbumViewHolder_ViewBinding(AlbumAdapter.AlbumViewHolder albumViewHolder, View view) {
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view has a different type, so a layout change shows up when the row is bound.
        albumViewHolder.txtAlbumName = Utils.castView(Utils.findRequiredView(view, R.id.txtAlbumName, "field 'txtAlbumName'"), R.id.txtAlbumName, "field 'txtAlbumName'", TextView.class);
        albumViewHolder.txtImageSize = Utils.castView(Utils.findRequiredView(view, R.id.txtImageSize, "field 'txtImageSize'"), R.id.txtImageSize, "field 'txtImageSize'", TextView.class);
        albumViewHolder.folderPic = Utils.castView(Utils.findRequiredView(view, R.id.folderPic, "field 'folderPic'"), R.id.folderPic, "field 'folderPic'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
