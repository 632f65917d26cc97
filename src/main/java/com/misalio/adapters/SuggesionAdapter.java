/*
 * Shows a list of suggestion strings in a RecyclerView, one title per row. Each row gets two click
 * listeners, one on the whole row and one on imgSuggestion, and both receive the adapter and the
 * holder, so they can read the holder's current position and the list.
 */
package com.misalio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalio.R;

import app.listeners.SearchSuggestionClickListener;
import app.listeners.SuggestionItemClickListener;
import app.ui.callbacks.ItemMoveListener;
import app.ui.callbacks.ItemRemoveListener;

import java.util.ArrayList;

public class SuggesionAdapter extends RecyclerView.Adapter {

    public ArrayList<String> suggestions;
    /**
     * clickListener and listener are public and never assigned in this class; they stay null
     * unless set from outside.
     */
    public ItemRemoveListener clickListener;
    public ItemMoveListener listener;

    /**
     * Keeps a reference to the caller's list; rows read it at bind time, so changes to the list
     * show once RecyclerView is notified.
     */
    public SuggesionAdapter(ArrayList<String> suggestions, Context context) {
        this.suggestions = suggestions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the row's layout params while leaving it
        // to RecyclerView to attach the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion, parent, false);
        return new SearchSuggestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((SearchSuggestionViewHolder) holder).title.setText(suggestions.get(position));
        ((SearchSuggestionViewHolder) holder).itemView.setOnClickListener(new SuggestionItemClickListener(this, (SearchSuggestionViewHolder) holder));
        ((SearchSuggestionViewHolder) holder).imgSuggestion.setOnClickListener(new SearchSuggestionClickListener(this, (SearchSuggestionViewHolder) holder));
    }

    @Override
    public int getItemCount() {
        // Read directly from the shared list, so an empty list gives zero rows.
        return suggestions.size();
    }

    public class SearchSuggestionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgSuggestion)
        public ImageView imgSuggestion;
        @BindView(R.id.title)
        public TextView title;

        public SearchSuggestionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
