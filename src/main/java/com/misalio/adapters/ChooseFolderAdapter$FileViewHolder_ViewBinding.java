/*
 * Fills a ChooseFolderAdapter.FileViewHolder's folder name and root layout from an inflated row
 * when ButterKnife.bind runs in the holder's constructor.
 */
package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.misalio.R;

import java.util.Objects;

public class ChooseFolderAdapter$FileViewHolder_ViewBinding implements Unbinder {
    public ChooseFolderAdapter$FileViewHolder_ViewBinding(ChooseFolderAdapter.FileViewHolder fileViewHolder, View view) {
        // imgFolder is looked up but not kept on the holder
        ImageView imgFolder = Utils.castView(Utils.findRequiredView(view, R.id.imgFolder, "field 'imgFolder'"), R.id.imgFolder, "field 'imgFolder'", ImageView.class);
        // Throws NullPointerException at once if no holder is given, before any field is written.
        Objects.requireNonNull(fileViewHolder);
        fileViewHolder.txtFolderName = Utils.castView(Utils.findRequiredView(view, R.id.txtFolderName, "field 'txtFolderName'"), R.id.txtFolderName, "field 'txtFolderName'", TextView.class);
        // The root layout is kept so the adapter can recolor the whole row to mark the selection.
        fileViewHolder.rlRoot = Utils.castView(Utils.findRequiredView(view, R.id.rlRoot, "field 'rlRoot'"), R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
    }
}
