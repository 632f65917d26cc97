/*
 * Wires the four views of a FollowingDetailViewholder from an inflated item layout with
 * ButterKnife's lookup helpers, assigning the holder's public fields directly. ButterKnife.bind in
 * the holder's constructor finds this class by the holder's binary name, so the fields are set
 * before onBindViewHolder reads them.
 */
package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.misalio.R;

public class FollowingDetailAdapter$FollowingDetailViewholder_ViewBinding
implements Unbinder {
    public FollowingDetailAdapter$FollowingDetailViewholder_ViewBinding(FollowingDetailAdapter.FollowingDetailViewholder target, View view) {
        // Each lookup throws if the id is missing from the layout or the view has another widget
        // type, so item_file must contain all four ids with these types.
        target.imgFolder = Utils.castView(Utils.findRequiredView(view, R.id.imgFolder, "field 'imgFolder'"), R.id.imgFolder, "field 'imgFolder'", ImageView.class);
        target.txtFolderName = Utils.castView(Utils.findRequiredView(view, R.id.txtFolderName, "field 'txtFolderName'"), R.id.txtFolderName, "field 'txtFolderName'", TextView.class);
        target.txtCreatedDate = Utils.castView(Utils.findRequiredView(view, R.id.txtCreatedDate, "field 'txtCreatedDate'"), R.id.txtCreatedDate, "field 'txtCreatedDate'", TextView.class);
        target.imgMore = Utils.castView(Utils.findRequiredView(view, R.id.imgMore, "field 'imgMore'"), R.id.imgMore, "field 'imgMore'", ImageView.class);
    }

    @Override
    public void unbind() {
        throw null;
    }
}
