/*
 * Narrows a GridFileAdapter's shown rows to entries whose folder text contains a query, ignoring
 * case, and keeps every entry that is not a MediaItem, such as section headers. performFiltering
 * always scans owner.allItems, so each new query starts from the full list. publishResults then
 * swaps the result into owner.items and redraws. android.widget.Filter runs the first step on a
 * worker thread and the second on the UI thread.
 */
package com.misalio.adapters;

import android.widget.Filter;

import app.event.MediaItem;

import java.util.ArrayList;

public class FileFilter extends Filter {
    public final GridFileAdapter owner;

    public FileFilter(final GridFileAdapter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public FilterResults performFiltering(final CharSequence charSequence) {
        final FilterResults filterResults = new FilterResults();
        final ArrayList<Object> obj = new ArrayList<Object>();
        // An empty query is contained in every string, so it keeps all rows; a null query throws
        // here.
        final String lowerCase = charSequence.toString().toLowerCase();
        for (int i = 0; i < this.owner.allItems.size(); ++i) {
            if (this.owner.allItems.get(i) instanceof MediaItem) {
                final MediaItem fileResponse = (MediaItem) this.owner.allItems.get(i);
                // Matching uses folder, not label: a query "ph" keeps a row whose folder is
                // "Photos".
                if (fileResponse.folder.toLowerCase().contains(lowerCase.toString())) {
                    obj.add(fileResponse);
                }
            } else
                obj.add(this.owner.allItems.get(i));
        }
        filterResults.count = obj.size();
        filterResults.values = obj;
        return filterResults;
    }

    @Override
    public void publishResults(final CharSequence charSequence, final FilterResults filterResults) {
        // Only items is replaced; allItems keeps the full list, so a later, shorter query can
        // widen the result again.
        this.owner.items = (ArrayList<Object>) filterResults.values;
        this.owner.notifyDataSetChanged();
    }
}
