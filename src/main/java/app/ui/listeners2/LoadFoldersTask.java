/*
 * Builds the list of image folders for LibraryFragment from the MediaStore images table.
 * doInBackground reads each image's path and bucket name and derives a folder path from them. It
 * keeps one MediaFolder per distinct path in loadedFolders, counting images in category and
 * keeping a path in url. onPostExecute then replaces the fragment's folders with that list,
 * switches between the empty view and the recycler, and notifies the adapter. loadedFolders is the
 * only state handed from one step to the other.
 */
package app.ui.listeners2;

import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.View;

import com.misalio.view.fragments.LibraryFragment;

import app.gallery.MediaFolder;

import java.util.ArrayList;

public class LoadFoldersTask extends AsyncTask<Void, Void, Void> {
  public final LibraryFragment libraryFragment;
  /**
   * Filled in doInBackground and read in onPostExecute. The fragment's folders list is changed
   * only in onPostExecute.
   */
  private final ArrayList<MediaFolder> loadedFolders = new ArrayList<>();

  public LoadFoldersTask(LibraryFragment libraryFragment) {
    this.libraryFragment = libraryFragment;
  }

  // doInBackground() 方法在后台线程中执行任务，例如从数据库中读取数据
  @Override public Void doInBackground(Void... voids) {
    loadedFolders.clear();
    try {
      // Folder paths seen so far, used as the key that decides whether a row starts a new
      // MediaFolder.
      ArrayList<String> folderNames = new ArrayList<>();
      Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
      String[] columns = {
          MediaStore.Images.Media.DATA,
          MediaStore.Images.Media.DISPLAY_NAME,
          MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
          MediaStore.Images.Media.BUCKET_ID
      };

      Cursor cursor = libraryFragment
          .getActivity()
          .getContentResolver()
          .query(uri, columns, null, null , null);
      if (cursor != null){
        // Position -1 is before the first row, so the first moveToNext lands on row 0.
        cursor.moveToPosition(-1);
      }
      try {
      while (cursor.moveToNext()) {
        MediaFolder mediaFolder = new MediaFolder();
        String folderName;
        String path;
        String folderPath;
        // A row whose bucket name or folder path can't be read is skipped instead of ending the scan.
        try {
          folderName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
          path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
          // Example: path "/storage/emulated/0/DCIM/Camera/IMG_1.jpg" with folderName "Camera"
          // cuts the path at the last "Camera/" and appends that segment again. This gives
          // "/storage/emulated/0/DCIM/Camera/".
          int finalPathIndex = path.lastIndexOf(folderName + "/");
          // If "folderName/" does not occur in the path, lastIndexOf returns -1 and substring
          // throws. The row is then handled by the catch below.
          folderPath = path.substring(0, finalPathIndex) + folderName + "/";
        } catch (Exception e) {
          e.printStackTrace();
          continue;
        }
        if (!folderNames.contains(folderPath)) {
          folderNames.add(folderPath);
          mediaFolder.name = folderPath;
          mediaFolder.count  = folderName;
          mediaFolder.url  = path;
          // category grows by one here for the folder's first image and by one for each later
          // image in that folder.
          mediaFolder.category++;
          loadedFolders.add(mediaFolder);
        } else {
          for (int i = 0; i < loadedFolders.size(); i++){
            if (loadedFolders.get(i).name.equals(folderPath)){
              // url is overwritten by each later image, so it ends as the path of the last row the
              // cursor returned for that folder.
              loadedFolders.get(i).url = path;
              loadedFolders.get(i).category++;
            }
          }
        }
      }
      } finally {
        // close runs whether the loop finishes or throws.
        cursor.close();
      }
    } catch (Exception e) {
      // Any failure is printed, such as a detached fragment making getActivity null or a denied
      // read permission. Folders collected up to that point are still delivered to onPostExecute.
      e.printStackTrace();
    }
    return null;
  }

  // onPostExecute() 方法在后台线程完成后，在主线程中执行，更新 UI 或者显示结果
  @Override public void onPostExecute(Void voidParam) {
    super.onPostExecute(voidParam);
    // The contents are replaced in place, and the folders field keeps pointing at the same list
    // object.
    libraryFragment.folders.clear();
    libraryFragment.folders.addAll(loadedFolders);
    if (libraryFragment.folders.isEmpty()) {
      libraryFragment.empty.setVisibility(View.VISIBLE);
      libraryFragment.folderRecycler.setVisibility(View.GONE);
    } else {
      libraryFragment.empty.setVisibility(View.GONE);
      libraryFragment.folderRecycler.setVisibility(View.VISIBLE);
    }
    // Runs after the visibility switch, so the recycler redraws from the new contents.
    libraryFragment.folderAdapter.notifyDataSetChanged();
  }
}
