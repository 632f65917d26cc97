/*
 * Wires the three views of a FileViewHolder (file image, file name and more icon) from an inflated
 * grid cell. It assigns the holder's public fields through ButterKnife's required-view lookup and
 * type cast.
 */
package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.misalio.R;

public class FollowingDetailColumnAdapter$FileViewHolder_ViewBinding
implements Unbinder {
    public FollowingDetailColumnAdapter$FileViewHolder_ViewBinding(FollowingDetailColumnAdapter.FileViewHolder target, View view) {
        // A missing id or a different widget type in item_file_grid makes these lookups throw,
        // naming the quoted field.
        target.imgFile = Utils.castView(Utils.findRequiredView(view, R.id.imgFile, "field 'imgFile'"), R.id.imgFile, "field 'imgFile'", ImageView.class);
        target.txtFileName = Utils.castView(Utils.findRequiredView(view, R.id.txtFileName, "field 'txtFileName'"), R.id.txtFileName, "field 'txtFileName'", TextView.class);
        target.imgMore = Utils.castView(Utils.findRequiredView(view, R.id.imgMore, "field 'imgMore'"), R.id.imgMore, "field 'imgMore'", ImageView.class);
    }

    @Override
    public void unbind() {
        throw null;
    }
}
