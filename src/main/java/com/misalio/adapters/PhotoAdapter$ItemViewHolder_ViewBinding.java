/*
 * Fills the imgPhotos field of a PhotoAdapter image holder by finding the image id in the row view
 * and casting it to ImageView; a missing id makes the lookup throw.
 */
package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalio.R;

public class PhotoAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public PhotoAdapter$ItemViewHolder_ViewBinding(PhotoAdapter.ItemViewHolder itemViewHolder, View view) {
        itemViewHolder.imgPhotos = Utils.castView(Utils.findRequiredView(view, R.id.image, "field 'imgPhotos'"), R.id.image, "field 'imgPhotos'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Nothing to release
    }
}
