/*
 * Loads the device photos for PhotoSettingFragment off the main thread and stores them in
 * fragment.photos. When loading ends it clears pendingItems. If any photos were found, it asks
 * uploadViewModel for a folder page and hands the photos to a CameraUploadFolderObserver that
 * watches folderList.
 */
package app.ui.listeners2;

import android.os.AsyncTask;

import com.misalio.data.Photo;
import com.misalio.view.fragments.PhotoSettingFragment;

import app.util.FileUtils;

import java.util.ArrayList;

public class LoadPhotosTask2 extends AsyncTask<Void, Void, ArrayList<Photo>> {

  // 外部的PhotoSettingFragment对象
  public final PhotoSettingFragment fragment;

  public LoadPhotosTask2(PhotoSettingFragment fragment) {
    // 保存外部类对象
    this.fragment = fragment;
  }

  @Override public ArrayList<Photo> doInBackground(Void... voids) {
    try {
      // 获取图片
      fragment.photos =
          FileUtils.queryPhotos(fragment.getActivity());
      return fragment.photos;
    } catch (Exception e) {
      e.printStackTrace();
      // null makes onPostExecute stop right after clearing pendingItems.
      return null;
    }
  }

  @Override public void onPostExecute(ArrayList<Photo> photos) {
    super.onPostExecute(photos);
    // 清空待处理列表
    fragment.pendingItems.clear();

    // An empty or failed load stops here, so no folder request is made.
    if (photos == null || photos.size() == 0) return;

    fragment.uploadViewModel.loadFolderPage(
        fragment.appSettings.getSessionId(), "", 1, 5000, 0);

    // The observer is bound to the activity's lifecycle rather than the fragment's, and it
    // receives this task and the photo list.
    fragment.uploadViewModel.folderList.observe(
        fragment.getActivity(), new CameraUploadFolderObserver(this, photos));
  }
}
