/*
 * Finds the poster image and title text in an inflated movie row and stores them, cast, in the
 * holder's fields; a missing id or wrong view class throws an exception naming the field.
 */
package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.misalio.R;

public class MovieAdapter$MovieViewHolder_ViewBinding implements Unbinder {


    /**
     * The holder has to be built before this binding, and both assignments happen right away.
     */
    public MovieAdapter$MovieViewHolder_ViewBinding(MovieAdapter.MovieViewHolder movieViewHolder, View view) {

        movieViewHolder.imgMovie = Utils.castView(Utils.findRequiredView(view, R.id.imgMovie, "field 'imgMovie'"), R.id.imgMovie, "field 'imgMovie'", ImageView.class);

        movieViewHolder.txtMovieTitle = Utils.castView(Utils.findRequiredView(view, R.id.txtMovieTitle, "field 'txtMovieTitle'"), R.id.txtMovieTitle, "field 'txtMovieTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // No references to the holder are kept, so there is nothing to clear.
    }

}
