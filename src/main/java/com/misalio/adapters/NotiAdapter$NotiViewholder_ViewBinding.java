package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NotiAdapter$NotiViewholder_ViewBinding implements Unbinder {


    /**
     * A view that is missing, or not of the type named here, makes binding throw with the field
     * name in the message. rlRoot must be a RelativeLayout.
     */
    public NotiAdapter$NotiViewholder_ViewBinding(NotiAdapter.NotiViewholder notiViewholder, View view) {

        notiViewholder.txtTitle = Utils.castView(Utils.findRequiredView(view, 2131362852, "field 'txtTitle'"), 2131362852, "field 'txtTitle'", TextView.class);

        notiViewholder.txtContent = Utils.castView(Utils.findRequiredView(view, 2131362790, "field 'txtContent'"), 2131362790, "field 'txtContent'", TextView.class);

        notiViewholder.txtCreateDate = Utils.castView(Utils.findRequiredView(view, 2131362793, "field 'txtCreateDate'"), 2131362793, "field 'txtCreateDate'", TextView.class);

        notiViewholder.txtEventName = Utils.castView(Utils.findRequiredView(view, 2131362802, "field 'txtEventName'"), 2131362802, "field 'txtEventName'", TextView.class);

        notiViewholder.txtMore = Utils.castView(Utils.findRequiredView(view, 2131362828, "field 'txtMore'"), 2131362828, "field 'txtMore'", TextView.class);

        notiViewholder.imgEvent = Utils.castView(Utils.findRequiredView(view, 2131362230, "field 'imgEvent'"), 2131362230, "field 'imgEvent'", ImageView.class);

        notiViewholder.rlRoot = Utils.castView(Utils.findRequiredView(view, 2131362593, "field 'rlRoot'"), 2131362593, "field 'rlRoot'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // No references to the holder are kept, so there is nothing to clear.
    }

}
