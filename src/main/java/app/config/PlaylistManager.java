/*
 * Stores photo albums in app-private storage through FileUtils: a favourites album, a drive album,
 * a removed album and named playlists. Named playlists sit in the static playlists list, loaded
 * from a stored UUID array with one playlist_<uuid> file each. The drive album is also cached in
 * drivePhotos for updatePhoto. The three fixed albums are created and saved on first read.
 */
package app.config;

import android.content.Context;

import app.event.FileItem;
import app.event.PhotoAlbum;
import com.misalio.R;
import com.misalio.data.Photo;
import app.util.FileUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PlaylistManager {

    public static PlaylistManager instance;
    /**
     * Static and shared; null until loadPlaylists, getPlaylists or hasPlaylist creates it, and
     * findPlaylist, createPlaylist and replacePlaylist need it non-null.
     */
    public static ArrayList<PhotoAlbum> playlists;
    /**
     * Drive album edited and written back by updatePhoto; set by removeFromDrive, addToDrive, and
     * updatePhoto when null.
     */
    public PhotoAlbum drivePhotos;
    /**
     * Stored by loadPlaylists; replacePlaylist has no Context parameter and uses this one, so
     * loadPlaylists must have run first.
     */
    public Context context;

    public static PlaylistManager getInstance() {
        if (instance == null) {
            instance = new PlaylistManager();
        }
        return instance;
    }


    public boolean containsPhoto(Photo p, Context context) {
        PhotoAlbum favorites = getFavorites(context);
        for (int i = 0; i < favorites.getPhotos().size(); i++) {
            if (favorites.getPhotos().get(i).isSamePhoto(p)) {
                return true;
            }
        }
        return false;
    }

    /**
     * First use creates a favourites-titled album with a random id and stores it under
     * key_favorite; later calls read the stored one.
     */
    public PhotoAlbum getFavorites(Context context) {
        if (FileUtils.readObject("key_favorite", context.getApplicationContext()) == null) {
            PhotoAlbum playlist = new PhotoAlbum();
            playlist.title = context.getString(R.string.favorites);
            playlist.id = UUID.randomUUID();
            FileUtils.writeObject("key_favorite", context.getApplicationContext(), playlist);
            return playlist;
        } else {
            return (PhotoAlbum) FileUtils.readObject("key_favorite", context.getApplicationContext());
        }
    }

    /**
     * Returns, in the order of ids, the first drive photo whose uuid matches each id; unmatched
     * ids are skipped. E.g. ids [b, x, a] against drive photos a, b give [b, a].
     */
    public ArrayList<Photo> getPhotosByIds(ArrayList<String> ids, Context context) {
        ArrayList<Photo> ret = new ArrayList<>();
        if(playlists == null || playlists.size() > 0) {
            loadPlaylists(context);
        }
        PhotoAlbum currentPlaylist = getPhotoDrive(context);

        for (int i = 0; i < ids.size(); i++) {
            for (int j = 0; j < currentPlaylist.getPhotos().size(); j++) {
                if (currentPlaylist.getPhotos().get(j).uuid.equals(ids.get(i))) {
                    ret.add(currentPlaylist.getPhotos().get(j));
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * Same first-read scheme as getFavorites under key_photo_drive, and the new album is also
     * titled with the favourites string.
     */
    public PhotoAlbum getPhotoDrive(Context context){
        if (FileUtils.readObject("key_photo_drive", context.getApplicationContext()) == null) {
            PhotoAlbum playlist = new PhotoAlbum();
            playlist.title = context.getString(R.string.favorites);
            playlist.id = UUID.randomUUID();
            FileUtils.writeObject("key_photo_drive", context.getApplicationContext(), playlist);
            return playlist;
        } else {
            return (PhotoAlbum) FileUtils.readObject("key_photo_drive", context.getApplicationContext());
        }
    }

    /**
     * Returns named playlists not titled with the favourites string, in reverse list order. An
     * entry with a null title is purged instead: its file is deleted, it leaves the list, the id
     * array is rewritten and a sticky FileItem with count 10 is posted. A null list becomes empty.
     */
    public List<PhotoAlbum> getPlaylists(Context context) {
        List<PhotoAlbum> ret = new ArrayList<>();
        if (playlists == null) {
            playlists = new ArrayList<>();
        }else{

            for (int i = playlists.size() - 1; i >= 0; i--) {
                if (playlists.get(i).title == null) {
                    PhotoAlbum album = playlists.get(i);
                    for (int j = 0; j < playlists.size(); j++) {
                        if (playlists.get(j).id.equals(album.id)) {
                            String fname = String.format("playlist_%s", playlists.get(j).id.toString());
                            File f = new File(context.getApplicationContext().getFilesDir(), fname);
                            f.delete();
                            playlists.remove(j);
                            // Playlists still lacking an id get a random one, so the stored array
                            // holds no nulls.
                            UUID[] uuids = new UUID[playlists.size()];
                            int count = 0;
                            for (PhotoAlbum pl : playlists) {
                                if (pl.id == null) {
                                    pl.id = UUID.randomUUID();
                                }
                                uuids[count] = pl.id;
                                count++;
                            }
                            FileUtils.writeObject(context.getString(R.string.playlist_id), context.getApplicationContext(), uuids);
                            FileItem event = new FileItem();
                            event.count = 10;
                            EventBus.getDefault().postSticky(event);
                            break;
                        }
                    }
                } else {
                    if (!playlists.get(i).title.equals(context.getString(R.string.favorites))){
                        ret.add(playlists.get(i));
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Returns the last playlist whose title equals name, or a new empty album when none does;
     * never null, and name must not be null.
     */
    public PhotoAlbum findPlaylist(String name) {
        PhotoAlbum result = new PhotoAlbum();
        for (int i = 0; i < playlists.size(); i++) {
            if (name.equals(playlists.get(i).title)) {
                result = playlists.get(i);
            }
        }
        return result;
    }

    /**
     * First-read album under key_removed; removeFromDrive checks it so that a photo, or its album,
     * is recorded only once.
     */
    public PhotoAlbum getRemoved(Context context) {
        if (FileUtils.readObject("key_removed", context.getApplicationContext()) == null) {
            PhotoAlbum playlist = new PhotoAlbum();
            playlist.title = context.getString(R.string.favorites);
            playlist.id = UUID.randomUUID();
            FileUtils.writeObject("key_removed", context.getApplicationContext(), playlist);
            return playlist;
        } else {
            return (PhotoAlbum) FileUtils.readObject("key_removed", context.getApplicationContext());
        }
    }

    /**
     * Rebuilds playlists from the UUID array under key_playlists, one playlist_<uuid> file per id
     * in order. Without a readable array the list stays empty; null files are skipped and files
     * that throw are deleted.
     */
    public void loadPlaylists(Context context) {
        if(playlists == null){
            playlists = new ArrayList<>();
        }
        this.context = context;
        playlists.clear();
        UUID[] ids = null;
        try {
            ids = (UUID[]) FileUtils.readObject("key_playlists", context.getApplicationContext());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (ids == null) {
            return;
        }
        for (UUID id : ids) {
            String fname = String.format("playlist_%s", id.toString());
            try {
                PhotoAlbum playlist = (PhotoAlbum) FileUtils.readObject(fname, context.getApplicationContext());
                if (playlist != null) {
                    playlists.add(playlist);
                }
            } catch (Exception ex) {
                // Cleanup
                File f = new File(context.getApplicationContext().getFilesDir(), fname);
                f.delete();
            }
        }
    }

    public boolean hasPlaylist(String name) {
        if(playlists == null){
            playlists = new ArrayList<>();
        }
        for (int i = 0; i < playlists.size(); i++) {
            if (name.equals(playlists.get(i).title)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds a playlist with this title and photos, rewrites the id array and saves its file; a
     * duplicate title is not rejected.
     */
    public void createPlaylist(String name, List<Photo> items, Context context) {
        PhotoAlbum playlist = new PhotoAlbum();
        playlist.title = name;
        playlist.dateAdded = System.currentTimeMillis();
        if(!(items == null || items.size() ==0)){
            playlist.getPhotos().addAll(items);
        }
        playlists.add(playlist);
        // The new playlist gets its id in this loop, which savePlaylist then needs for the file
        // name.
        UUID[] uuids = new UUID[playlists.size()];
        int count = 0;
        for (PhotoAlbum pl : playlists) {
            if (pl.id == null) {
                pl.id = UUID.randomUUID();
            }
            uuids[count] = pl.id;
            count++;
        }
        FileUtils.writeObject(context.getString(R.string.playlist_id), context.getApplicationContext(), uuids);
        savePlaylist(playlist, context);
    }

    /**
     * Removes only the last matching entry and writes the album back even when nothing matched.
     */
    public void removeFavorite(Photo song, Context context) {
        PhotoAlbum playlist = getFavorites(context);
        for (int i = playlist.getPhotos().size() - 1; i > -1; i--) {
            if (playlist.getPhotos().get(i).isSamePhoto(song)) {
                playlist.getPhotos().remove(i);
                break;
            }
        }
        FileUtils.writeObject("key_favorite", context.getApplicationContext(), playlist);
    }

    /**
     * Removes the last drive photo matching song and records song in the removed album unless an
     * equal photo or one from the same album is there; the drive album is saved on every path.
     */
    public void removeFromDrive(Photo song,Context context){
        PhotoAlbum sources = getPhotoDrive(context);
        drivePhotos = sources;

        for(int i =sources.getPhotos().size() - 1; i > -1; i--){
            if(sources.getPhotos().get(i).isSamePhoto(song)){
                sources.getPhotos().remove(i);
                if(playlists == null || playlists.size() > 0 ){
                    loadPlaylists(context);
                }

                PhotoAlbum removed  = getRemoved(context);

                for(int j = 0; j < removed.getPhotos().size(); j++ ){
                    if(removed.getPhotos().get(j).isSamePhoto(song)
                            || ((song.album != null && removed.getPhotos().get(j).album != null) && song.album.equals(removed.getPhotos().get(j).album)) ){
                        FileUtils.writeObject("key_photo_drive", context.getApplicationContext(), sources);
                        return;
                    }
                }
                removed.addPhoto(song);
                FileUtils.writeObject("key_removed", context.getApplicationContext(), removed);
                break;
            }
        }

        FileUtils.writeObject("key_photo_drive", context.getApplicationContext(), sources);
    }

    /**
     * Appends and saves song unless an equal photo or one with the same album is present; in that
     * case updatePhoto runs instead, which replaces only an entry with song's uuid.
     */
    public void addToDrive(Photo song,Context context){
        if(playlists == null || playlists.size() > 0 ){
            loadPlaylists(context);
        }

        PhotoAlbum sources = getPhotoDrive(context);
        for(int i =0; i < sources.getPhotos().size(); i++){
            if(sources.getPhotos().get(i).isSamePhoto(song)
                    || ( song.album != null && sources.getPhotos().get(i).album != null && song.album.equals(sources.getPhotos().get(i).album)) ){
                updatePhoto(song,context);
                return;
            }
        }
        sources.addPhoto(song);
        FileUtils.writeObject("key_photo_drive", context.getApplicationContext(), sources);
        // updatePhoto works on drivePhotos, so it must hold the photo just added.
        drivePhotos = sources;
    }



    /**
     * The id must be set, or toString throws; the file is named playlist_<id>.
     */
    public void savePlaylist(PhotoAlbum playlist, Context context) {
        FileUtils.writeObject(String.format("playlist_%s", playlist.id.toString()), context.getApplicationContext(), playlist);
    }

    /**
     * Replaces the first photo in the cached drivePhotos whose uuid equals song's and saves that
     * album; with no match nothing is written. The cache is loaded only when null, so its current
     * contents are what get saved.
     */
    public void updatePhoto(Photo song,Context context){
        if(playlists == null || playlists.size() == 0 ){
            loadPlaylists(context);
        }

        if(drivePhotos == null){
            drivePhotos = getPhotoDrive(context);
        }

        for (int i = 0; i < drivePhotos.getPhotos().size(); i++) {
            if (drivePhotos.getPhotos().get(i).uuid.equals(song.uuid)) {
                drivePhotos.getPhotos().set(i, song);
                FileUtils.writeObject("key_photo_drive", context.getApplicationContext(), drivePhotos);
                return;
            }
        }
    }

    /**
     * Swaps the first playlist titled with the trimmed name for replacement, deleting the old file
     * and saving replacement under its own id. The id array is untouched, so loadPlaylists finds
     * replacement only if its id is in it, such as the old id.
     */
    public void replacePlaylist(PhotoAlbum replacement, String playlistName) {
        String find = playlistName.trim();
        for (int i = 0; i < playlists.size(); i++) {
            if (find.equals(playlists.get(i).title)) {
                String fname = String.format("playlist_%s", playlists.get(i).id.toString());
                File f = new File(context.getApplicationContext().getFilesDir(), fname);
                f.delete();
                playlists.set(i, replacement);
                savePlaylist(playlists.get(i), context);
                break;
            }
        }
    }
}
