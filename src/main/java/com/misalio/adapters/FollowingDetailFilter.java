/*
 * Runs a case-insensitive substring search over the names of a FollowingDetailAdapter's items and
 * publishes the matches as the rows to show. performFiltering builds a new list from
 * filteredItems, and publishResults assigns it to items and refreshes the list.
 */
package com.misalio.adapters;

import android.widget.Filter;

import app.event.MediaItem;

import java.util.ArrayList;

public class FollowingDetailFilter
extends Filter {
    public final FollowingDetailAdapter adapter;

    public FollowingDetailFilter(FollowingDetailAdapter followingDetailAdapter) {
        this.adapter = followingDetailAdapter;
    }

    // Keeps the items of the full list whose name contains the query, ignoring case.
    public Filter.FilterResults performFiltering(CharSequence constraint) {
        Filter.FilterResults results = new Filter.FilterResults();
        ArrayList<MediaItem> arrayList = new ArrayList<MediaItem>();
        // An empty query keeps every item, since every string contains the empty string.
        String query = constraint.toString().toLowerCase();
        for (int i = 0; i < this.adapter.filteredItems.size(); ++i) {
            if (!this.adapter.filteredItems.get(i).folder.toLowerCase().contains(query.toString())) continue;
            arrayList.add(this.adapter.filteredItems.get(i));
        }
        results.count = arrayList.size();
        results.values = arrayList;
        return results;
    }

    public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        // Only items is replaced; filteredItems stays the full list, so a later query, even a
        // shorter one, searches everything again.
        this.adapter.items = (ArrayList)filterResults.values;
        this.adapter.notifyDataSetChanged();
    }
}
