/*
 * Fills a SelectPhotosAdapter group holder with its date label, nested RecyclerView and date
 * header layout, finding each id in the row view and casting it to the declared type.
 */
package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalio.R;

public class SelectPhotosAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup throws if its id is missing from the row and names the field in the message;
     * recyclerImages must be set here before the holder's constructor configures it.
     */
    public SelectPhotosAdapter$PhotoViewHolder_ViewBinding(SelectPhotosAdapter.PhotoViewHolder photoViewHolder, View view) {
        photoViewHolder.txtLastDate = Utils.castView(Utils.findRequiredView(view, R.id.txt_last_date, "field 'txtLastDate'"), R.id.txt_last_date, "field 'txtLastDate'", TextView.class);
        photoViewHolder.recyclerImages = Utils.castView(Utils.findRequiredView(view, R.id.recycler_images, "field 'recyclerImages'"), R.id.recycler_images, "field 'recyclerImages'", RecyclerView.class);
        photoViewHolder.rlDate = Utils.castView(Utils.findRequiredView(view, R.id.rl_date, "field 'rlDate'"), R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
        ImageView imgCheckImage = Utils.castView(Utils.findRequiredView(view, R.id.img_check_image, "field 'imgCheckImage'"), R.id.img_check_image, "field 'imgCheckImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Nothing to release
    }
}
