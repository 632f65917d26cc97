/*
 * Handles a click on a date-group row of the select-photos adapter. The group at position in
 * dateGroups is looked up on each click, its flag is inverted, and the new value is copied into
 * the selected flag of each photo in the holder's horizontal adapter. A sticky FileItem for each
 * photo goes to the default EventBus, and then the row is bound again.
 */
package app.listeners;

import android.view.View;

import app.event.FileItem;
import com.misalio.adapters.ImageSelectHorizontalAdapter;
import com.misalio.adapters.SelectPhotosAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * Toggles a whole date group. It flips the group's expanded (all selected) flag, copies the new state onto every
 * photo in the row's horizontal adapter, then reports the row change.
 */
public final class PhotoSelectClickListener implements View.OnClickListener {
    public final SelectPhotosAdapter adapter;
    /**
     * Captured when the listener was made, so it indexes dateGroups as the list was at bind time.
     */
    public final int position;
    public final SelectPhotosAdapter.PhotoViewHolder holder;

    public PhotoSelectClickListener(SelectPhotosAdapter adapter, int position, SelectPhotosAdapter.PhotoViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        SelectPhotosAdapter adapter = this.adapter;
        int position = this.position;
        SelectPhotosAdapter.PhotoViewHolder holder = this.holder;
        if(adapter.dateGroups.get(position).expanded)
        {
            adapter.dateGroups.get(position).expanded = false;
            {
                // The photos come from the holder's imageAdapter, not from dateGroups, so the
                // holder has to be bound to this same group.
                final ImageSelectHorizontalAdapter imageAdapter = holder.imageAdapter;
                for(int i = 0; i < imageAdapter.photos.size(); i++) {
                    imageAdapter.photos.get(i).selected = false;
                    FileItem fileItem = new FileItem();
                    fileItem.count = 9;
                    fileItem.photo = imageAdapter.photos.get(i);
                    // Sticky posting keeps only the latest FileItem for subscribers that register
                    // later. With three photos, three events are posted and only the third stays
                    // stored.
                    EventBus.getDefault().postSticky(fileItem);
                }
                // Rebinds just this row, so its horizontal list shows the new selection.
                adapter.notifyItemRangeChanged(position, 1);
            }

        }
        else
        {
            adapter.dateGroups.get(position).expanded = true;
            {
                final ImageSelectHorizontalAdapter imageAdapter = holder.imageAdapter;
                for(int i = 0; i < imageAdapter.photos.size(); i++) {
                    imageAdapter.photos.get(i).selected = true;
                    FileItem fileItem = new FileItem();
                    fileItem.count = 9;
                    fileItem.photo = imageAdapter.photos.get(i);
                    EventBus.getDefault().postSticky(fileItem);
                }
                // Same rebind as the deselect branch, after every photo has been marked selected.
                adapter.notifyItemRangeChanged(position, 1);
            }
        }
    }
}
