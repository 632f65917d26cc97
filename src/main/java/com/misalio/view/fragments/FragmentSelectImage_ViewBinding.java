/*
 * Binds FragmentSelectImage's views and makes txtAdd save the selection. For an existing album,
 * the album found by title has its photos replaced with the selected ones and is saved under the
 * same title. Otherwise the title is changed until no playlist uses it, and a new playlist is
 * created with the selected photos. Either way, a sticky FileItem with count 10 carries the final
 * title, then the screen is closed through onBackPressed.
 */
package com.misalio.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.misalio.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.event.FileItem;
import app.event.PhotoAlbum;
import app.config.PlaylistManager;
import org.greenrobot.eventbus.EventBus;

public class FragmentSelectImage_ViewBinding implements Unbinder {
  public FragmentSelectImage_ViewBinding(final FragmentSelectImage target, View source) {
    target.recyclerPhotos = Utils.castView(Utils.findRequiredView(source, R.id.recycler_photos, "field 'recyclerPhotos'"), R.id.recycler_photos, "field 'recyclerPhotos'", RecyclerView.class);
    target.txtSelectTotal = Utils.castView(Utils.findRequiredView(source, R.id.txt_select_total, "field 'txtSelectTotal'"), R.id.txt_select_total, "field 'txtSelectTotal'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_add, "field 'txtAdd' and method 'clickAdd'");
    target.txtAdd = Utils.castView(view, R.id.txt_add, "field 'txtAdd'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View doClickAfterUnBind) {
        FragmentSelectImage image = target;
        if (image.existedAlbum) {
          // findPlaylist must return an album for this title; its photo list is cleared and
          // refilled in place before replacePlaylist stores it again under the same title.
          PhotoAlbum album = PlaylistManager.getInstance().findPlaylist(image.albumTitle);
          album.getPhotos().clear();
          album.getPhotos().addAll(image.filterSelected(image.selectedPhotos));
          PlaylistManager.getInstance().replacePlaylist(album, image.albumTitle);
        } else {
          // Bump a trailing digit, or append " 2", until the album title is unused
          while (PlaylistManager.getInstance().hasPlaylist(image.albumTitle)) {
            String title = image.albumTitle;
            // A trailing run of digits is incremented. "Trip" becomes "Trip 2", then "Trip 3"; "Trip
            // 9" becomes "Trip 10", and "Trip 10" becomes "Trip 11".
            String lastChar = title.substring(title.length() - 1);
            boolean endsWithDigit = false;
            try {
              Integer.parseInt(lastChar);
              endsWithDigit = true;
            } catch (Exception e) {}
            if (endsWithDigit) {
              String current = image.albumTitle;
              int start = current.length();
              while (start > 0 && Character.isDigit(current.charAt(start - 1))) start--;
              image.albumTitle = current.substring(0, start) + new java.math.BigInteger(current.substring(start)).add(java.math.BigInteger.ONE);
              // The loop then checks the new title against the playlists again.
              continue;
            }
            image.albumTitle = image.albumTitle + " 2";
          }
          // The new playlist gets only the photos whose selected flag is set.
          PlaylistManager.getInstance().createPlaylist(image.albumTitle, image.filterSelected(image.selectedPhotos), image.getContext());
        }
        FileItem event = new FileItem();
        // Count 10 marks a saved album and thumbnailPath carries its final title; postSticky keeps
        // the event, so a subscriber that registers later still receives it.
        event.count = 10;
        event.thumbnailPath = image.albumTitle;
        EventBus.getDefault().postSticky(event);
        // Closes this screen once the album is saved and the event is posted.
        image.getActivity().onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
