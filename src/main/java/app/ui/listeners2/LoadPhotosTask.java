/*
 * Background task that builds the photo picker's data. It copies and sorts the drive's photos,
 * marks those already selected in the fragment, and groups them into PhotoGroup entries keyed by a
 * day string. It then expands each group whose photos are all selected and sorts the groups. The
 * results stay in the task's own fields until onPostExecute hands them to the fragment and
 * refreshes the adapter.
 */
package app.ui.listeners2;

import android.os.AsyncTask;

import com.misalio.data.Photo;
import com.misalio.view.fragments.FragmentSelectImage;

import app.config.PlaylistManager;
import app.event.PhotoGroup;

import java.util.ArrayList;
import java.util.Collections;
import app.util.FileUtils;

public class LoadPhotosTask extends AsyncTask {
   /** Read by DescendingCountComparator so that this class is initialised first. */
   public static int classState;
   public static final int defaultMode;
   public final FragmentSelectImage imageFragment;
   /**
    * Groups built during the background run, cleared at its start.
    */
   private final ArrayList<PhotoGroup> loadedItems = new ArrayList<>();
   /**
    * Sorted list of the drive's photos, replaced on each run and later assigned to the fragment's
    * photos field.
    */
   private ArrayList<Photo> loadedPhotos;

   static {
      defaultMode = 0;
   }

   public LoadPhotosTask(FragmentSelectImage imageFragment) {
      this.imageFragment = imageFragment;
   }

   @Override
   public Object doInBackground(Object[] params) {
      // The lists are built in this task's own fields and handed to the fragment on the main thread.
      this.loadedItems.clear();
      // Copying into a new ArrayList keeps the sort from reordering the drive's own list, but the
      // Photo objects are shared, so setting selected below changes them as well.
      this.loadedPhotos = new ArrayList<>(PlaylistManager.getInstance().getPhotoDrive(this.imageFragment.getContext()).getPhotos());
      Collections.sort(this.loadedPhotos, PhotoDateDescComparatorB.INSTANCE);

      for (int i = 0; i < this.loadedPhotos.size(); i++) {
         int j = 0;
         // Mark every photo that is already selected; a selection missing from the list is skipped.
         try {
            for (; j < this.imageFragment.selectedPhotos.size(); j++) {
               FragmentSelectImage fragment = this.imageFragment;
               ArrayList<Photo> photos = this.loadedPhotos;
               // indexOf matches by Photo.equals, not identity, and a result of -1 means the
               // selected photo is not in this list.
               int index = photos.indexOf(fragment.selectedPhotos.get(j));
               if (index >= 0) {
                  photos.get(index).selected = true;
               }
            }
         } catch (Exception ex) {
            ex.printStackTrace();
         }

         // A probe group is made for every photo. Because contains and indexOf below use
         // PhotoGroup.equals, that method decides which photos end up in the same group.
         PhotoGroup group = new PhotoGroup();
         group.lastModified = this.loadedPhotos.get(i).dateTaken;
         group.name = FileUtils.formatDayKey(this.loadedPhotos.get(i).dateTaken);
         // A new group keeps the probe itself, so its lastModified is the dateTaken of the first
         // photo that reached it in sorted order.
         if (!this.loadedItems.contains(group)) {
            Photo photo = this.loadedPhotos.get(i);
            if (group.photos == null) {
               group.photos = new ArrayList<>();
            }

            group.photos.add(photo);
            this.loadedItems.add(group);
         } else {
            ArrayList<PhotoGroup> items = this.loadedItems;
            PhotoGroup existing = items.get(items.indexOf(group));
            Photo photo = this.loadedPhotos.get(i);
            if (existing.photos == null) {
               existing.photos = new ArrayList<>();
            }

            existing.photos.add(photo);
         }
      }

      for (int i = 0; i < this.loadedItems.size(); ++i) {
         // A group is expanded exactly when isAllSelected reports true.
         if (this.loadedItems.get(i).isAllSelected()) {
            this.loadedItems.get(i).expanded = true;
         } else {
            this.loadedItems.get(i).expanded = false;
         }
      }

      Collections.sort(this.loadedItems, DescendingCountComparator.INSTANCE);
      return null;
   }

   @Override
   public void onPostExecute(Object result) {
      // The cast to Void matches the null that doInBackground returns.
      super.onPostExecute((Void)result);
      // onPostExecute runs on the main thread, where the lists are handed over and the view refresh
      // must happen.
      this.imageFragment.photos = this.loadedPhotos;
      // The fragment's items list is cleared and refilled in place, so the fragment keeps the same
      // list object. The recycled view pool is emptied before the full rebind from
      // notifyDataSetChanged.
      this.imageFragment.items.clear();
      this.imageFragment.items.addAll(this.loadedItems);
      this.imageFragment.recyclerPhotos.getRecycledViewPool().clear();
      this.imageFragment.adapter.notifyDataSetChanged();
   }
}
