package com.misalio.view.bottomsheet;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShareLinkBottomSheet_ViewBinding implements Unbinder {
    /**
     * Looks up rlDownload by id. findRequiredView throws if the layout lacks that view.
     */
    public ShareLinkBottomSheet_ViewBinding(ShareLinkBottomSheet sheet, View view) {
        RelativeLayout rlDownloadView = Utils.castView(Utils.findRequiredView(view, 2131362561, "field 'rlDownload' and method 'downloadFile'"), 2131362561, "field 'rlDownload'", RelativeLayout.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
