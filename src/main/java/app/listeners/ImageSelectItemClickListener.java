/*
 * Click handler that toggles the selected flag of one photo in an ImageSelectHorizontalAdapter. It
 * then refreshes the matching date group in the SelectPhotosAdapter held by the adapter's
 * selectionHelper. Last, it posts a sticky FileItem event with count 9 that carries the photo.
 */
package app.listeners;

import android.view.View;

import com.misalio.adapters.ImageSelectHorizontalAdapter;
import com.misalio.adapters.SelectPhotosAdapter;

import app.event.FileItem;

import org.greenrobot.eventbus.EventBus;

public final class ImageSelectItemClickListener implements View.OnClickListener {
  public final ImageSelectHorizontalAdapter adapter;
  public final int position;
  public final ImageSelectHorizontalAdapter.ItemViewHolder viewHolder;

  public ImageSelectItemClickListener(final ImageSelectHorizontalAdapter adapter, final int position, final ImageSelectHorizontalAdapter.ItemViewHolder viewHolder) {
    this.adapter = adapter;
    this.position = position;
    this.viewHolder = viewHolder;
  }

  @Override
  public final void onClick(final View view) {
    adapter.photos.get(position).selected = !adapter.photos.get(position).selected;
    PhotoSelection listener = adapter.selectionHelper;
    if (listener != null) {
      viewHolder.getAdapterPosition();
      SelectPhotosAdapter selectAdapter = listener.adapter;
      // The group index comes from the PhotoSelection object, not from this holder.
      int groupPosition = listener.position;
      // refresh the group row with its new selection state
      if (selectAdapter.dateGroups.get(groupPosition).isAllSelected()) {
        // expanded is set to match isAllSelected after the toggle; notifyItemRangeChanged with a
        // count of 1 rebinds only that group row.
        selectAdapter.dateGroups.get(groupPosition).expanded = true;
        selectAdapter.notifyItemRangeChanged(groupPosition, 1);
      } else {
        selectAdapter.dateGroups.get(groupPosition).expanded = false;
        selectAdapter.notifyItemRangeChanged(groupPosition, 1);
      }
    }
    // Posted even when selectionHelper is null, so subscribers learn of every toggle.
    FileItem event = new FileItem();
    event.count = 9;
    event.photo = adapter.photos.get(position);
    EventBus.getDefault().postSticky(event);
  }
}
