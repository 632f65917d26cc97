/*
 * Narrows ListFileAdapter's rows to items whose folder text contains the query, ignoring case.
 * performFiltering scans allFiles, keeps every non-MediaItem entry (the headers) and keeps the
 * MediaItems that match. publishResults then puts that new list in adapter.files and refreshes the
 * whole view.
 */
package com.misalio.adapters;

import android.widget.Filter;

import app.event.MediaItem;

import java.util.ArrayList;

public class ListFileFilter extends Filter {

    private final ListFileAdapter adapter;

    public ListFileFilter(ListFileAdapter listFileAdapter) {
        super();

        this.adapter = listFileAdapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        FilterResults results = new FilterResults();
        ArrayList<Object> matchingExplorerItems = new ArrayList<>();

        // Prepare a Filter Text which is lowercase.
        String filterText = charSequence.toString().toLowerCase();

        for (int i = 0; i < adapter.allFiles.size(); i++) {
            if (adapter.allFiles.get(i) instanceof MediaItem) {
                MediaItem item = (MediaItem) adapter.allFiles.get(i);
                // Both sides are lowercased, so the query "PHO" becomes "pho" and keeps an item
                // whose folder text is "Photos".
                if (item.folder.toLowerCase().contains(filterText.toString()))
                    matchingExplorerItems.add(item);

            } else matchingExplorerItems.add(adapter.allFiles.get(i));
        }


        results.count = matchingExplorerItems.size();
        results.values = matchingExplorerItems;

        return results;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence charSequence, FilterResults results)  {
        // From here on, files and allFiles are separate lists, so sortItems changes only the list
        // that is shown.
        adapter.files = (ArrayList<Object>) results.values;
        adapter.notifyDataSetChanged();
    }


}
