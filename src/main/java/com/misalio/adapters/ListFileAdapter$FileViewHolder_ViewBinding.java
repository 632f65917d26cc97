package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ListFileAdapter$FileViewHolder_ViewBinding implements Unbinder {


    /**
     * Each lookup throws if the view is absent or not the expected widget type, naming the field
     * in the message.
     */
    public ListFileAdapter$FileViewHolder_ViewBinding(ListFileAdapter.FileViewHolder fileViewHolder, View view) {

        fileViewHolder.imgFolder = Utils.castView(Utils.findRequiredView(view, 2131362235, "field 'imgFolder'"), 2131362235, "field 'imgFolder'", ImageView.class);

        fileViewHolder.txtFolderName = Utils.castView(Utils.findRequiredView(view, 2131362809, "field 'txtFolderName'"), 2131362809, "field 'txtFolderName'", TextView.class);

        fileViewHolder.txtCreatedDate = Utils.castView(Utils.findRequiredView(view, 2131362795, "field 'txtCreatedDate'"), 2131362795, "field 'txtCreatedDate'", TextView.class);

        fileViewHolder.imgMore = Utils.castView(Utils.findRequiredView(view, 2131362245, "field 'imgMore'"), 2131362245, "field 'imgMore'", ImageView.class);

        fileViewHolder.imgChooseFile = Utils.castView(Utils.findRequiredView(view, 2131362221, "field 'imgChooseFile'"), 2131362221, "field 'imgChooseFile'", ImageView.class);
    }

    @Override
    public void unbind() {
        // No references to the holder are kept, so there is nothing to clear.
    }

}
