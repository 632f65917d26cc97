/*
 * Lists media items with a name and a shareable link, each row offering a play action and a
 * copy-link action. The link shown is built from the item's key on every bind, and the two actions
 * are handed to listeners that receive this adapter along with the holder or the row index.
 */
package com.misalio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.R;

import app.listeners.FilmChooserClickListener;
import app.listeners.ChooserFilmCopyLinkListener;
import app.ui.callbacks.ItemRemoveListener;
import app.event.MediaItem;

import java.util.ArrayList;

public class ChooserFilmAdapter extends RecyclerView.Adapter {

    public ArrayList<MediaItem> films;
    public Context context;
    public ItemRemoveListener listener;


    /**
     * The list passed in is stored as films without copying, so changes made by the caller show
     * after the next notify.
     */
    public ChooserFilmAdapter(ArrayList<MediaItem> folders, Context context) {
        this.films = folders;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (films == null) return 0;
        else return films.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        FilmChooserViewholder viewholder = (FilmChooserViewholder) holder;
        viewholder.txtFileName.setText(films.get(position).folder);
        // The link is a fixed prefix followed by the item's key, e.g. key ABC gives the prefix
        // plus ABC.
        String url = "https://www.fshare.vn/file/" +
                films.get(position).getKey();
        viewholder.txtLink.setText(url);
        viewholder.txtPlayVideo.setOnClickListener(new FilmChooserClickListener(this,viewholder));
        // The copy listener keeps the index from this bind, while the play listener gets the
        // holder itself.
        viewholder.txtCopyLink.setOnClickListener(new ChooserFilmCopyLinkListener(this,position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_film_chooser, parent, false);
        return new FilmChooserViewholder(convertView);
    }


    public class FilmChooserViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtFileName)
        public TextView txtFileName;
        @BindView(R.id.txtLink)
        public TextView txtLink;
        @BindView(R.id.txtPlayVideo)
        public TextView txtPlayVideo;
        @BindView(R.id.txtCopyLink)
        public TextView txtCopyLink;
        public FilmChooserViewholder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
