/*
 * Binds a share-link bottom sheet. The constructor requires an rlDownload view in the layout and
 * casts it to a RelativeLayout, but stores nothing on the sheet, and unbind does nothing.
 */
package com.misalio.view.bottomsheet;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.misalio.R;

public class ShareLinkBottomSheet_ViewBinding implements Unbinder {
    public ShareLinkBottomSheet_ViewBinding(ShareLinkBottomSheet sheet, View view) {
        RelativeLayout rlDownloadView = Utils.castView(Utils.findRequiredView(view, R.id.rlDownload, "field 'rlDownload' and method 'downloadFile'"), R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
