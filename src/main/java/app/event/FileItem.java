/*
 * Plain data holder pairing a media item or photo with a selection flag and file path, size, count
 * and MIME type.
 */
package app.event;

import com.misalio.data.Photo;

public class FileItem {
    //
    // Public members
    //
    public MediaItem type;
    public Photo photo;
    public boolean selected;

    public String path;
    public String thumbnailPath;
    public int count;
    public long size;
    public long dateAdded;
    public String mimeType;
 }
