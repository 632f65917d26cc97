package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;
import com.misalio.R;

import butterknife.internal.Utils;

/**
 * Fills every holder field that SliderAdapter uses. The quoted strings are the holder's field
 * names and must follow any rename of those fields.
 */
public class SliderAdapter$SliderAdapterVH_ViewBinding implements Unbinder {
    public SliderAdapter$SliderAdapterVH_ViewBinding(SliderAdapter.SliderAdapterVH target, View source) {
        target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", PhotoView.class);
        target.progressLoading = Utils.castView(Utils.findRequiredView(source, 2131362511, "field 'progressLoading'"), 2131362511, "field 'progressLoading'", ConstraintLayout.class);
        target.imgReload = Utils.castView(Utils.findRequiredView(source, 2131362254, "field 'imgReload'"), 2131362254, "field 'imgReload'", ImageView.class);
        target.rlShare = Utils.castView(Utils.findRequiredView(source, 2131362598, "field 'rlShare'"), 2131362598, "field 'rlShare'", LinearLayout.class);
        target.rlEditImage = Utils.castView(Utils.findRequiredView(source, 2131362563, "field 'rlEditImage'"), 2131362563, "field 'rlEditImage'", LinearLayout.class);
        target.rlLens = Utils.castView(Utils.findRequiredView(source, 2131362578, "field 'rlLens'"), 2131362578, "field 'rlLens'", LinearLayout.class);
        target.rlDelete = Utils.castView(Utils.findRequiredView(source, 2131362558, "field 'rlDelete'"), 2131362558, "field 'rlDelete'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Nothing to release
    }
}
