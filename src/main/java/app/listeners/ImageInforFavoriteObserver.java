/*
 * LiveData observer for the reply to a change-private request on one photo of an
 * ImageInforAdapter. It hides the holder's progress indicator for every reply. Only a reply with
 * code 200 flips the photo's revision flag, saves the photo through PlaylistManager and posts a
 * sticky FileItem event with count 8.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.misalio.adapters.ImageInforAdapter;
import com.misalio.model.MessageResponse;

import app.config.PlaylistManager;
import app.event.FileItem;

import org.greenrobot.eventbus.EventBus;

public final class ImageInforFavoriteObserver implements Observer {
  public final ImageInforAdapter adapter;
  public final ImageInforAdapter.ImageInforVH viewHolder;
  public final int position;

  public ImageInforFavoriteObserver(final ImageInforAdapter adapter, final ImageInforAdapter.ImageInforVH viewHolder, final int position) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
    this.position = position;
  }

  @Override
  public final void onChanged(final Object o) {
    MessageResponse response = (MessageResponse) o;
    viewHolder.progressLoading.setVisibility(View.GONE);
    if (response != null && response.getCode() == 200) {
      // flip the private flag once the server accepted the change
      adapter.photos.get(position).revision = adapter.photos.get(position).revision == 1 ? 0 : 1;
      PlaylistManager.getInstance().updatePhoto(adapter.photos.get(position), adapter.activity);
      FileItem event = new FileItem();
      event.count = 8;
      // Sticky, so a subscriber that registers later still receives this event.
      EventBus.getDefault().postSticky(event);
    }
  }
}
