package app.ui.listeners2;

import android.os.AsyncTask;

import com.misalio.data.Photo;
import com.misalio.view.fragments.PhotoSettingFragment;

import app.util.FileUtils;

import java.util.ArrayList;

/**
 * Loads device photos off the main thread. If any are found, it starts an upload request and
 * observes the result.
 */
public class LoadPhotosTask2 extends AsyncTask<Void, Void, ArrayList<Photo>> {

  // 外部的PhotoSettingFragment对象
  public final PhotoSettingFragment photoSettingFragment;

  public LoadPhotosTask2(PhotoSettingFragment photoSettingFragment) {
    // 保存外部类对象
    this.photoSettingFragment = photoSettingFragment;
  }

  @Override public ArrayList<Photo> doInBackground(Void... voids) {
    try {
      // 获取图片
      photoSettingFragment.photos =
          FileUtils.queryPhotos(photoSettingFragment.getActivity());
      // The list is also stored on the fragment as well as being returned.
      return photoSettingFragment.photos;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  @Override public void onPostExecute(ArrayList<Photo> photos) {
    super.onPostExecute(photos);
    // 清空待处理列表
    photoSettingFragment.pendingItems.clear();

    // Null means the query threw. Both null and an empty list skip the upload.
    if (photos == null || photos.size() == 0) return;

    photoSettingFragment.uploadViewModel.loadFolderPage(
        photoSettingFragment.appSettings.getToken(), "", 1, 5000, 0);

    // The observer is bound to the activity's lifecycle and is given the loaded photo list.
    photoSettingFragment.uploadViewModel.folderList.observe(
        photoSettingFragment.getActivity(), new PhotoUploadResultObserver(this, photos));
  }
}
