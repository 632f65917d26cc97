/*
 * Fills a FilmChooserViewholder's four text views, the file name, link, play and copy-link labels,
 * from its inflated row when ButterKnife.bind runs in the holder's constructor.
 */
package com.misalio.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.misalio.R;

public class ChooserFilmAdapter$FilmChooserViewholder_ViewBinding implements Unbinder {

    public ChooserFilmAdapter$FilmChooserViewholder_ViewBinding(ChooserFilmAdapter.FilmChooserViewholder filmChooserViewholder, View view) {
        // Each lookup throws if the id is missing or the view is not a TextView, so the
        // item_film_chooser layout must keep all four ids.
        filmChooserViewholder.txtFileName = Utils.castView(Utils.findRequiredView(view, R.id.txtFileName, "field 'txtFileName'"), R.id.txtFileName, "field 'txtFileName'", TextView.class);
        filmChooserViewholder.txtLink = Utils.castView(Utils.findRequiredView(view, R.id.txtLink, "field 'txtLink'"), R.id.txtLink, "field 'txtLink'", TextView.class);
        filmChooserViewholder.txtPlayVideo = Utils.castView(Utils.findRequiredView(view, R.id.txtPlayVideo, "field 'txtPlayVideo'"), R.id.txtPlayVideo, "field 'txtPlayVideo'", TextView.class);
        filmChooserViewholder.txtCopyLink = Utils.castView(Utils.findRequiredView(view, R.id.txtCopyLink, "field 'txtCopyLink'"), R.id.txtCopyLink, "field 'txtCopyLink'", TextView.class);

    }

    @Override
    public void unbind() {
    }
}
