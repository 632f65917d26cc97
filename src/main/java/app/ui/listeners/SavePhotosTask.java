/*
 * In the background, appends each photo in cameraPhotos to the drive album, writes the album under
 * key_photo_drive, and stores it as playlistManager.drivePhotos.
 */
package app.ui.listeners;

import android.os.AsyncTask;

import app.config.PlaylistManager;
import app.event.PhotoAlbum;
import com.misalio.data.Photo;
import com.misalio.view.MainActivity;

import java.util.ArrayList;
import app.util.FileUtils;

public class SavePhotosTask extends AsyncTask<Void, Void, Void> {
    public final MainActivity activity;

    public SavePhotosTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void doInBackground(Void... voids) {
        PlaylistManager playlistManager =
                PlaylistManager.getInstance();
        ArrayList<Photo> photos = activity.cameraPhotos;
        // Reloads playlists when the static list is null or holds items; a non-null empty list
        // skips the reload.
        if (PlaylistManager.playlists == null || PlaylistManager.playlists.size() > 0){
            playlistManager.loadPlaylists(activity);
        }
        PhotoAlbum photoAlbum = playlistManager.getPhotoDrive(activity);
        for (int i = 0; i < photos.size(); i++) {
            // Photos are appended with no duplicate check against the album.
            photoAlbum.addPhoto(photos.get(i));
        }
        FileUtils.writeObject("key_photo_drive", activity.getApplicationContext(), photoAlbum);
        playlistManager.drivePhotos = photoAlbum;
        return null;
    }
}
