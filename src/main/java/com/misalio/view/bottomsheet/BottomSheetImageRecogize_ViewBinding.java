/*
 * Checks that the recognition layout has a txt_text TextView without storing it, and assigns
 * recyclerImages; findRequiredView throws if either id is absent.
 */
package com.misalio.view.bottomsheet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalio.R;

public class BottomSheetImageRecogize_ViewBinding implements Unbinder {

    public BottomSheetImageRecogize_ViewBinding(BottomSheetImageRecogize target, View source) {
        Utils.castView(Utils.findRequiredView(source, R.id.txt_text, "field 'txtText'"), R.id.txt_text, "field 'txtText'", TextView.class);
        target.recyclerImages = Utils.castView(Utils.findRequiredView(source, R.id.recycler_images, "field 'recyclerImages'"), R.id.recycler_images, "field 'recyclerImages'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
