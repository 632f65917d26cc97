package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MovieAdapter$MovieViewHolder_ViewBinding implements Unbinder {


    /**
     * Either lookup throws if its view is missing or of another type.
     */
    public MovieAdapter$MovieViewHolder_ViewBinding(MovieAdapter.MovieViewHolder movieViewHolder, View view) {

        movieViewHolder.imgMovie = Utils.castView(Utils.findRequiredView(view, 2131362247, "field 'imgMovie'"), 2131362247, "field 'imgMovie'", ImageView.class);

        movieViewHolder.txtMovieTitle = Utils.castView(Utils.findRequiredView(view, 2131362829, "field 'txtMovieTitle'"), 2131362829, "field 'txtMovieTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // No references to the holder are kept, so there is nothing to clear.
    }

}
