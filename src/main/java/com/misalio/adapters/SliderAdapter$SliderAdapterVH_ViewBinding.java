/*
 * Looks up each view that a slider page must contain and stores it, cast to its widget class, in
 * the matching field of SliderAdapter.SliderAdapterVH. ButterKnife.bind in the holder's
 * constructor finds this class by the holder's binary name plus _ViewBinding and then calls this
 * constructor.
 */
package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;
import com.misalio.R;

import butterknife.internal.Utils;

public class SliderAdapter$SliderAdapterVH_ViewBinding implements Unbinder {
    public SliderAdapter$SliderAdapterVH_ViewBinding(SliderAdapter.SliderAdapterVH target, View source) {
        // Utils.findRequiredView throws when source has no view with the id, and castView throws
        // when the view is not of the given class; the quoted field name appears in that message.
        target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", PhotoView.class);
        target.progressLoading = Utils.castView(Utils.findRequiredView(source, R.id.progressLoading, "field 'progressLoading'"), R.id.progressLoading, "field 'progressLoading'", ConstraintLayout.class);
        target.imgReload = Utils.castView(Utils.findRequiredView(source, R.id.imgReload, "field 'imgReload'"), R.id.imgReload, "field 'imgReload'", ImageView.class);
        target.rlShare = Utils.castView(Utils.findRequiredView(source, R.id.rlShare, "field 'rlShare'"), R.id.rlShare, "field 'rlShare'", LinearLayout.class);
        target.rlEditImage = Utils.castView(Utils.findRequiredView(source, R.id.rlEditImage, "field 'rlEditImage'"), R.id.rlEditImage, "field 'rlEditImage'", LinearLayout.class);
        target.rlLens = Utils.castView(Utils.findRequiredView(source, R.id.rlLens, "field 'rlLens'"), R.id.rlLens, "field 'rlLens'", LinearLayout.class);
        target.rlDelete = Utils.castView(Utils.findRequiredView(source, R.id.rlDelete, "field 'rlDelete'"), R.id.rlDelete, "field 'rlDelete'", LinearLayout.class);
    }

    /**
     * Does nothing, so the holder's fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
        // Nothing to release
    }
}
