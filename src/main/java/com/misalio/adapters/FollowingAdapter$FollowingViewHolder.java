/*
 * A RecyclerView view holder type whose only constructor is protected and takes no arguments.
 */
package com.misalio.adapters;

import androidx.recyclerview.widget.RecyclerView;

public class FollowingAdapter$FollowingViewHolder
extends RecyclerView.ViewHolder {
    protected FollowingAdapter$FollowingViewHolder() {
        super(null);
    }
}
