/*
 * Binds ImageActivity's views by id and installs the click handlers for the favorite, more and
 * back buttons, writing straight into the activity's public fields. Each handler reads and changes
 * the shared state isFavorite, isSliderShown, currentPage and position that the activity's own
 * methods rely on. The back button here follows the same steps as the activity's onBackPressed. A
 * missing view or a view of the wrong type makes construction fail in Utils.findRequiredView or
 * Utils.castView.
 */
package com.misalio.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalio.R;
import com.misalio.adapters.ImageInforAdapter;
import com.misalio.data.Photo;
import com.misalio.lens.GraphicOverlay;
import com.smarteist.autoimageslider.SliderView;

import app.config.PlaylistManager;
import app.event.PhotoAlbum;
import app.util.FileUtils;

public class ImageActivity_ViewBinding implements Unbinder {
  public ImageActivity_ViewBinding(ImageActivity target, View source) {
    target.sliderView = Utils.castView(Utils.findRequiredView(source, R.id.slider_home, "field 'sliderView'"), R.id.slider_home, "field 'sliderView'", SliderView.class);
    target.txtPosition = Utils.castView(Utils.findRequiredView(source, R.id.txt_position, "field 'txtPosition'"), R.id.txt_position, "field 'txtPosition'", TextView.class);
    target.txtImageName = Utils.castView(Utils.findRequiredView(source, R.id.txt_image_name, "field 'txtImageName'"), R.id.txt_image_name, "field 'txtImageName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_favorite, "field 'imgFavorite' and method 'clickFavorite'");
    target.imgFavorite = Utils.castView(view, R.id.img_favorite, "field 'imgFavorite'", ImageView.class);
    // Toggles the current photo's favorite and keeps the icon in step with isFavorite. Turning it
    // on saves the photo into the favorites album directly; turning it off goes through
    // PlaylistManager.removeFavorite. DebouncingOnClickListener ignores rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (!target.isFavorite) {
          target.isFavorite = true;
          PlaylistManager playlistManager = PlaylistManager.getInstance();
          Photo photo = target.photos.get(target.position);
          PhotoAlbum album = playlistManager.getFavorites(target);
          // Adds the photo to the saved favorites unless it is already there.
          boolean exists = false;
          for (int i = 0; i < album.getPhotos().size(); i++) {
            if (album.getPhotos().get(i).isSamePhoto(photo)) {
              exists = true;
              break;
            }
          }
          if (!exists) {
            album.addPhoto(photo);
            // The album is written back under key_favorite only when a photo was added.
            FileUtils.writeObject("key_favorite", target.getApplicationContext(), album);
          }
          target.imgFavorite.setImageResource(R.drawable.ic_favorite_on);
          return;
        }
        PlaylistManager.getInstance().removeFavorite(target.photos.get(target.position),
          target);
        target.isFavorite = false;
        target.imgFavorite.setImageResource(R.drawable.ic_favorite_off);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'clickMore'");
    target.imgMore = Utils.castView(view, R.id.img_more, "field 'imgMore'", ImageView.class);
    // Swaps the slider to imageInfoAdapter at the same page and hides the favorite and more
    // buttons. The info adapter is made once and reused. Setting isSliderShown to false tells the
    // back handling to restore the photo slider.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isSliderShown = false;
        target.imgFavorite.setVisibility(View.GONE);
        target.imgMore.setVisibility(View.GONE);
        if (target.imageInfoAdapter == null) {
          target.imageInfoAdapter = new ImageInforAdapter(target, target.photos, target.isFromDrive,
            target.isFromHome);
        }
        // Same page rule as the activity: a currentPage equal to photos.size() sends the slider to
        // 0, any other value to position.
        target.currentPage = target.currentPage == target.photos.size() ? 0 : target.position;
        target.sliderView.setSliderAdapter(target.imageInfoAdapter);
        target.sliderView.setCurrentPagePosition(target.currentPage);
      }
    });
    target.graphicOverlay = Utils.castView(Utils.findRequiredView(source, R.id.graphic_overlay, "field 'graphicOverlay'"), R.id.graphic_overlay, "field 'graphicOverlay'", GraphicOverlay.class);
    target.progressLoading = Utils.castView(Utils.findRequiredView(source, R.id.progress_loading, "field 'progressLoading'"), R.id.progress_loading, "field 'progressLoading'", ConstraintLayout.class);
    target.imgRoot = Utils.castView(Utils.findRequiredView(source, R.id.img_root, "field 'imgRoot'"), R.id.img_root, "field 'imgRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'clickBack'");
    // Same three steps as onBackPressed, but there is no fragment check and the last step calls
    // finish() directly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (target.graphicOverlay.getVisibility() == View.VISIBLE) {
          target.isSliderShown = true;
          target.sliderView.setVisibility(View.VISIBLE);
          target.graphicOverlay.setVisibility(View.GONE);
          if (target.isFromDrive) {
            target.imgFavorite.setVisibility(View.VISIBLE);
          }
          target.imgMore.setVisibility(View.VISIBLE);
        } else {
          if (target.isSliderShown) {
            target.finish();
          } else {
            target.isSliderShown = true;
            if (target.isFromDrive) {
              target.imgFavorite.setVisibility(View.VISIBLE);
            }
            target.imgMore.setVisibility(View.VISIBLE);
            target.currentPage = target.currentPage == target.photos.size() ? 0 : target.position;
            target.sliderView.setSliderAdapter(target.sliderAdapter);
            target.sliderView.setCurrentPagePosition(target.currentPage);
          }
        }
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
