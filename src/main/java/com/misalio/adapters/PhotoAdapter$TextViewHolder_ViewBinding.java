/*
 * Fills the labelText field of a PhotoAdapter text holder by finding the labelText id in the row
 * view and casting it to TextView; a missing id makes the lookup throw.
 */
package com.misalio.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.misalio.R;

public class PhotoAdapter$TextViewHolder_ViewBinding implements Unbinder {
    public PhotoAdapter$TextViewHolder_ViewBinding(PhotoAdapter.TextViewHolder textViewHolder, View view) {
        textViewHolder.labelText = Utils.castView(Utils.findRequiredView(view, R.id.labelText, "field 'labelText'"), R.id.labelText, "field 'labelText'", TextView.class);
    }

    @Override
    public void unbind() {
        // Nothing to release
    }
}
