/*
 * Finds the three views a suggestion row must contain and stores title and imgSuggestion in
 * SuggesionAdapter.SearchSuggestionViewHolder. suggestionIcon only has to exist and be an
 * ImageView.
 */
package com.misalio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misalio.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public class SuggesionAdapter$SearchSuggestionViewHolder_ViewBinding implements Unbinder {
    public SuggesionAdapter$SearchSuggestionViewHolder_ViewBinding(SuggesionAdapter.SearchSuggestionViewHolder target, View source) {
        // the icon view is required but no reference to it is kept
        ImageView suggestionIcon = Utils.castView(Utils.findRequiredView(source, R.id.suggestionIcon, "field 'suggestionIcon'"), R.id.suggestionIcon, "field 'suggestionIcon'", ImageView.class);
        // Each lookup throws if its id is missing or its view has a different class, so a layout
        // lacking any of the three fails when the holder is built.
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.imgSuggestion = Utils.castView(Utils.findRequiredView(source, R.id.imgSuggestion, "field 'imgSuggestion'"), R.id.imgSuggestion, "field 'imgSuggestion'", ImageView.class);
    }

    /**
     * A no-op; the holder keeps its views.
     */
    @Override
    public void unbind() {
        // Nothing to release
    }
}
