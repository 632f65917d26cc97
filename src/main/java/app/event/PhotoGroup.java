/*
 * Named, expandable group of photos. Equality and hash code both derive from the name alone, so
 * two groups with the same name match in sets and lists.
 */
package app.event;

import com.misalio.data.Photo;

import java.util.ArrayList;
import java.util.Objects;

public class PhotoGroup {
    public ArrayList<Photo> photos = new ArrayList<>();
    public String name;
    public boolean expanded;
    public long lastModified;

    /**
     * Counts the selected photos and compares the count with the list size. An empty group counts
     * as all selected, since 0 equals 0.
     */
    public boolean isAllSelected(){
        int count = 0;
        for (int i = 0; i < photos.size(); i++){
            if (photos.get(i).selected) {
                count++;
            }
        }
        return count == photos.size();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)return false;
        String oldName= this.name;

        if( !(obj instanceof PhotoGroup) ) return false;

        PhotoGroup other = (PhotoGroup)obj;

        return oldName.equals(other.name);
    }

    //
    // Returns a hash code for the object
    //

    @Override
    public int hashCode() {
        return (Objects.hash(this.name));
    }
}
