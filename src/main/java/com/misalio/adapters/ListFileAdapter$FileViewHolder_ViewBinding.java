/*
 * Looks up the five views that a file row's holder uses and stores each one, cast to its class, in
 * the holder's public fields. Utils.findRequiredView throws if an id is absent from the inflated
 * layout, and Utils.castView throws if the view found has another class. The quoted field names
 * are used only in those error messages.
 */
package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.misalio.R;

public class ListFileAdapter$FileViewHolder_ViewBinding implements Unbinder {


    /**
     * All lookups run at once in the constructor, so the holder has to exist before this binding
     * is made, and each assignment writes straight into its fields.
     */
    public ListFileAdapter$FileViewHolder_ViewBinding(ListFileAdapter.FileViewHolder fileViewHolder, View view) {

        fileViewHolder.imgFolder = Utils.castView(Utils.findRequiredView(view, R.id.imgFolder, "field 'imgFolder'"), R.id.imgFolder, "field 'imgFolder'", ImageView.class);

        fileViewHolder.txtFolderName = Utils.castView(Utils.findRequiredView(view, R.id.txtFolderName, "field 'txtFolderName'"), R.id.txtFolderName, "field 'txtFolderName'", TextView.class);

        fileViewHolder.txtCreatedDate = Utils.castView(Utils.findRequiredView(view, R.id.txtCreatedDate, "field 'txtCreatedDate'"), R.id.txtCreatedDate, "field 'txtCreatedDate'", TextView.class);

        fileViewHolder.imgMore = Utils.castView(Utils.findRequiredView(view, R.id.imgMore, "field 'imgMore'"), R.id.imgMore, "field 'imgMore'", ImageView.class);

        fileViewHolder.imgChooseFile = Utils.castView(Utils.findRequiredView(view, R.id.imgChooseFile, "field 'imgChooseFile'"), R.id.imgChooseFile, "field 'imgChooseFile'", ImageView.class);
    }

    @Override
    public void unbind() {
        // No references to the holder are kept, so there is nothing to clear.
    }

}
