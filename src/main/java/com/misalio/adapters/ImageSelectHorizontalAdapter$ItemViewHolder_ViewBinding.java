package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.onesignal.R;

import f.b.c;

/**
 * Assigns both ItemViewHolder fields. The image id comes from com.onesignal.R and the check id
 * from the app's R class. Each must resolve to an id present in this holder's item layout.
 */
public class ImageSelectHorizontalAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public ImageSelectHorizontalAdapter$ItemViewHolder_ViewBinding(ImageSelectHorizontalAdapter.ItemViewHolder itemViewHolder, View view) {
        final int photoId = R.id.image;
        View photoView = c.b(view, photoId, "field 'imgPhotos'");
        itemViewHolder.imgPhotos = (ImageView) c.a(photoView, photoId, "field 'imgPhotos'", ImageView.class);

        final int checkId = com.misalio.R.id.img_check_horizontal;
        View checkView = c.b(view, checkId, "field 'imgHorizontalCheckImage'");
        itemViewHolder.imgHorizontalCheckImage = (ImageView) c.a(checkView, checkId, "field 'imgHorizontalCheckImage'", ImageView.class);
    }

}
