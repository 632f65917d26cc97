package app.ui.listeners2;

import android.os.AsyncTask;

import com.misalio.data.Photo;
import com.misalio.view.fragments.FragmentSelectImage;

import app.config.PlaylistManager;
import app.event.PhotoGroup;

import java.util.ArrayList;
import java.util.Collections;
import app.util.FileUtils;

/**
 * Rebuilds the fragment's grouped photo list on a background thread, then refreshes the list on
 * the main thread.
 */
public class LoadPhotosTask extends AsyncTask {
   /** Read by DescendingCountComparator so that this class is initialised first. */
   public static int classState;
   public static final int defaultMode;
   public final FragmentSelectImage imageFragment;

   static {
      defaultMode = 0;
   }

   public LoadPhotosTask(FragmentSelectImage imageFragment) {
      this.imageFragment = imageFragment;
   }

   @Override
   public Object doInBackground(Object[] params) {
      // The fragment's own lists are cleared and refilled in place, from the background thread.
      this.imageFragment.items.clear();
      this.imageFragment.photos = PlaylistManager.getInstance().getPhotoDrive(this.imageFragment.getContext()).getPhotos();
      // Photos are sorted before grouping, so each group receives its photos in this comparator's
      // order.
      Collections.sort(this.imageFragment.photos, PhotoDateDescComparatorB.INSTANCE);

      for (int i = 0; i < this.imageFragment.photos.size(); i++) {
         int j = 0;
         // Mark every photo that is already selected; a selection missing from the list stops the marking.
         try {
            for (; j < this.imageFragment.selectedPhotos.size(); j++) {
               FragmentSelectImage fragment = this.imageFragment;
               ArrayList<Photo> photos = fragment.photos;
               photos.get(photos.indexOf(fragment.selectedPhotos.get(j))).selected = true;
            }
         } catch (Exception ex) {
            ex.printStackTrace();
         }

         // A new group is built for every photo. It joins an existing group only when
         // PhotoGroup.equals matches it, through contains and indexOf.
         PhotoGroup group = new PhotoGroup();
         group.lastModified = this.imageFragment.photos.get(i).dateTaken;
         group.name = FileUtils.formatDayKey(this.imageFragment.photos.get(i).dateTaken);
         if (!this.imageFragment.items.contains(group)) {
            Photo photo = this.imageFragment.photos.get(i);
            if (group.photos == null) {
               group.photos = new ArrayList<>();
            }

            group.photos.add(photo);
            this.imageFragment.items.add(group);
         } else {
            ArrayList<PhotoGroup> items = this.imageFragment.items;
            PhotoGroup existing = items.get(items.indexOf(group));
            Photo photo = this.imageFragment.photos.get(i);
            if (existing.photos == null) {
               existing.photos = new ArrayList<>();
            }

            existing.photos.add(photo);
         }
      }

      // A group starts expanded only when every photo in it is already selected.
      for (int i = 0; i < this.imageFragment.items.size(); ++i) {
         if (this.imageFragment.items.get(i).isAllSelected()) {
            this.imageFragment.items.get(i).expanded = true;
         } else {
            this.imageFragment.items.get(i).expanded = false;
         }
      }

      // Groups are sorted again after grouping, so their final order comes from this comparator,
      // not from photo order.
      Collections.sort(this.imageFragment.items, DescendingCountComparator.INSTANCE);
      return null;
   }

   @Override
   public void onPostExecute(Object result) {
      super.onPostExecute((Void)result);
      // onPostExecute runs on the main thread, where the view refresh must happen.
      this.imageFragment.recyclerPhotos.getRecycledViewPool().clear();
      this.imageFragment.adapter.notifyDataSetChanged();
   }
}
