/*
 * Fills a FileOfflineAdapter.FileViewHolder's icon, name, date and delete button from its inflated
 * row, run by ButterKnife.bind in the holder's constructor.
 */
package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.misalio.R;

public class FileOfflineAdapter$FileViewHolder_ViewBinding implements Unbinder {
    public FileOfflineAdapter$FileViewHolder_ViewBinding(FileOfflineAdapter.FileViewHolder fileViewHolder, View view) {
        // findRequiredView throws if the id is absent and castView throws on a type mismatch, so
        // item_list_file must keep all four ids with these widget types.
        fileViewHolder.imgFolder = Utils.castView(Utils.findRequiredView(view, R.id.imgFolder, "field 'imgFolder'"), R.id.imgFolder, "field 'imgFolder'", ImageView.class);
        fileViewHolder.txtFolderName = Utils.castView(Utils.findRequiredView(view, R.id.txtFolderName, "field 'txtFolderName'"), R.id.txtFolderName, "field 'txtFolderName'", TextView.class);
        fileViewHolder.txtCreatedDate = Utils.castView(Utils.findRequiredView(view, R.id.txtCreatedDate, "field 'txtCreatedDate'"), R.id.txtCreatedDate, "field 'txtCreatedDate'", TextView.class);
        fileViewHolder.imgDelete = Utils.castView(Utils.findRequiredView(view, R.id.imgDelete, "field 'imgDelete'"), R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
