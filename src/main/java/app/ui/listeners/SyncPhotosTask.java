/*
 * Syncs remote folder entries into MainActivity's cameraPhotos. In the background, each
 * FolderResponse with a non-null getL() becomes a Photo, with album from getLinkcode and path from
 * getName, appended to cameraPhotos. Entries that already match a photo in the drive album are
 * then dropped. On the main thread, onPostExecute requests an image URL for each remaining photo.
 * Null or empty input skips the background work, but onPostExecute still runs on whatever
 * cameraPhotos holds.
 */
package app.ui.listeners;

import android.os.AsyncTask;

import app.config.PlaylistManager;
import app.event.PhotoAlbum;
import com.misalio.data.Photo;
import com.misalio.model.FolderResponse;
import com.misalio.view.MainActivity;

import java.util.List;

public class SyncPhotosTask extends AsyncTask<Void,Void,Void> {
    public final MainActivity activity;
    public final List photos;

    public SyncPhotosTask(MainActivity activity, List photos) {
        this.activity = activity;
        this.photos = photos;
    }

    @Override
    public Void doInBackground(Void... voids) {
        if(photos != null && photos.size() != 0){
            for (int i = 0; i < photos.size(); i++) {
                // Each element must be a FolderResponse, or the cast throws ClassCastException.
                if(((FolderResponse)photos.get(i)).getL() != null){
                    Photo photo = new Photo();
                    photo.album = ((FolderResponse)photos.get(i)).getLinkcode();
                    photo.path = ((FolderResponse)photos.get(i)).getName();
                    activity.cameraPhotos.add(photo);
                }
            }
            PlaylistManager playlistManager =
                    PlaylistManager.getInstance();
            // Every entry in cameraPhotos is compared against the drive; an empty list is simply
            // cleared.
            if (!activity.cameraPhotos.isEmpty()){
                // Walks backward so that remove(i) shifts only entries already checked. Example:
                // with 3 entries, removing index 2 leaves indexes 1 and 0 in place.
                for (int i = activity.cameraPhotos.size() -1; i >= 0; i--) {
                    Photo cameraPhoto = activity.cameraPhotos.get(i);
                    // The drive album is fetched again for each camera photo.
                    PhotoAlbum drive =
                            playlistManager.getPhotoDrive(activity);
                    boolean exist = false;
                    try {
                        for (int j = 0; j < drive.getPhotos().size(); j++) {
                            // A photo counts as present if isSamePhoto matches or both albums are
                            // non-null and equal.
                            if (drive.getPhotos().get(j).isSamePhoto(cameraPhoto) || (
                                    cameraPhoto.album != null &&
                                            drive.getPhotos().get(j).album !=
                                                    null &&
                                            cameraPhoto.album.equals(drive.getPhotos().get(j).album)
                            )){
                                exist = true;
                                break;
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // a failed lookup drops the photo as if it were already in the drive
                        exist = true;
                    }
                    // Only matched entries are removed; unmatched ones stay for the upload loop in
                    // onPostExecute.
                    if (exist) {
                        activity.cameraPhotos.remove(i);
                    }
                }
            }else {
                activity.cameraPhotos.clear();
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Void unused) {
        super.onPostExecute(unused);
        // Each iteration sends one sync request with 1 as the last argument and observes the new
        // imageUrlResult that the request makes, carrying index i.
        for (int i = 0; i < activity.cameraPhotos.size(); i++) {
            activity.uploadViewModel.requestImageUrl(activity.appPrefs.getSessionId(),
                    activity.cameraPhotos.get(i).album,1);
            activity.uploadViewModel.imageUrlResult.observe(activity,new ImageUrlCallback(this,i));
        }
    }
}
