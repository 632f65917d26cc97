/*
 * Finds the seven views of a notification row (title, content, date, event name, more link, event
 * icon and root layout) and stores each one, cast, in the holder's public fields. A missing id or
 * a view of an unexpected class throws an exception naming the field.
 */
package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.misalio.R;

public class NotiAdapter$NotiViewholder_ViewBinding implements Unbinder {


    /**
     * All lookups run in the constructor, so the holder's fields are set before any bind uses
     * them.
     */
    public NotiAdapter$NotiViewholder_ViewBinding(NotiAdapter.NotiViewholder notiViewholder, View view) {

        notiViewholder.txtTitle = Utils.castView(Utils.findRequiredView(view, R.id.txtTitle, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", TextView.class);

        notiViewholder.txtContent = Utils.castView(Utils.findRequiredView(view, R.id.txtContent, "field 'txtContent'"), R.id.txtContent, "field 'txtContent'", TextView.class);

        notiViewholder.txtCreateDate = Utils.castView(Utils.findRequiredView(view, R.id.txtCreateDate, "field 'txtCreateDate'"), R.id.txtCreateDate, "field 'txtCreateDate'", TextView.class);

        notiViewholder.txtEventName = Utils.castView(Utils.findRequiredView(view, R.id.txtEventName, "field 'txtEventName'"), R.id.txtEventName, "field 'txtEventName'", TextView.class);

        notiViewholder.txtMore = Utils.castView(Utils.findRequiredView(view, R.id.txtMore, "field 'txtMore'"), R.id.txtMore, "field 'txtMore'", TextView.class);

        notiViewholder.imgEvent = Utils.castView(Utils.findRequiredView(view, R.id.imgEvent, "field 'imgEvent'"), R.id.imgEvent, "field 'imgEvent'", ImageView.class);

        // The root layout is kept so the adapter can dim or restore the whole row.
        notiViewholder.rlRoot = Utils.castView(Utils.findRequiredView(view, R.id.rlRoot, "field 'rlRoot'"), R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // No references to the holder are kept, so there is nothing to clear.
    }

}
