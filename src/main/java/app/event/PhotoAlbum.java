/*
 * Serializable album with an id, title and photo list that is created lazily, so addPhoto and
 * getPhotos never meet a null list. toString shows the title.
 */
package app.event;

import com.misalio.data.Photo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.UUID;

public class PhotoAlbum implements Serializable {
    public UUID id;
    public String title;
    public ArrayList<Photo> photos;
    public long dateAdded;
    public void addPhoto(Photo photo){
        if( photos == null ) photos = new ArrayList<>();
        photos.add(photo);
    }
    public ArrayList<Photo> getPhotos(){
        if( photos == null ) photos = new ArrayList<>();
        return photos;
    }

    @Override
    public String toString() {
        return title;
    }
}
