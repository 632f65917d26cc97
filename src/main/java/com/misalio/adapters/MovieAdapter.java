/*
 * Shows each Movie as a row with a poster and a title. One row layout serves every position;
 * onBindViewHolder loads the movie's image through Glide, sets the title and attaches a click
 * listener built from the adapter and the holder.
 */
package com.misalio.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.misalio.R;
import com.misalio.model.Movie;

import app.support.FacebookParams;

import app.listeners.MovieClickListener;
import app.ui.callbacks.ItemRemoveListener;

import java.util.ArrayList;

public class MovieAdapter extends RecyclerView.Adapter {
    public ItemRemoveListener callback;
    public ArrayList<Movie> movies;
    public Context context;


    public MovieAdapter(ArrayList<Movie> movies, Context context) {
        this.movies = movies;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter instead of an exception.
        if (movies == null) return 0;
        return movies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // This adapter creates only MovieViewHolder, so the cast holds. Glide caches both source
        // and transformed images on disk (DiskCacheStrategy.ALL) and centre-crops the image to
        // fill the view.
        MovieViewHolder holder = (MovieViewHolder) viewHolder;
        ((RequestBuilder) Glide.with(context).load(movies.get(position).getImage()).diskCacheStrategy(DiskCacheStrategy.ALL)).apply(new RequestOptions().centerCrop())
                .into(holder.imgMovie);

        holder.txtMovieTitle.setText(movies.get(position).getTitle());

        // A new listener is made on each bind and gets this adapter and the current holder.
        holder.itemView.setOnClickListener(new MovieClickListener(this, holder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View view = FacebookParams.inflateView(viewGroup, R.layout.item_movie, viewGroup, false);
        return new MovieViewHolder(view);
    }

    public class MovieViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgMovie)
        public ImageView imgMovie;

        @BindView(R.id.txtMovieTitle)
        public TextView txtMovieTitle;

        public MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
