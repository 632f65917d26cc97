package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.misalio.R;

import butterknife.internal.Utils;

/**
 * Assigns both ItemViewHolder fields. Both ids come from the app's R class. Each must resolve to
 * an id present in this holder's item layout.
 */
public class ImageSelectHorizontalAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public ImageSelectHorizontalAdapter$ItemViewHolder_ViewBinding(ImageSelectHorizontalAdapter.ItemViewHolder itemViewHolder, View view) {
        final int photoId = R.id.image;
        View photoView = Utils.findRequiredView(view, photoId, "field 'imgPhotos'");
        itemViewHolder.imgPhotos = Utils.castView(photoView, photoId, "field 'imgPhotos'", ImageView.class);

        final int checkId = R.id.img_check_horizontal;
        View checkView = Utils.findRequiredView(view, checkId, "field 'imgHorizontalCheckImage'");
        itemViewHolder.imgHorizontalCheckImage = Utils.castView(checkView, checkId, "field 'imgHorizontalCheckImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Nothing to release
    }
}
