package app.event;

import java.io.Serializable;

import com.liulishuo.okdownload.DownloadTask;

//
// Metadata of a listed file
//
public class MediaItem implements Serializable {
    //
    // Public members
    //
    public String title;
    public String description;
    public String note;
    public String owner;
    public String mediaPath;
    public String folder;
    public String preview;
    public String label;

    public long size;
    public long duration;
    public long modified;

    public int width;
    public int height;

    public int rotation;
    public int orientation;
    public int flags;

    public DownloadTask loader;

    public String extension;

    // Identifies the item in equals()
    public String key;

    public int state = 0;
    public int sortOrder;

    public boolean checked = false;

    // Body of the upload's reply, set by RetryUploadFunction
    public String response;

    //
    // Constructor
    //
    public MediaItem() {
    }

    //
    // Returns the key of the object
    //
    public String getKey() {
        // Returns key as it is, possibly null.
        try {
            return (key);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    //
    // This method returns the description
    // of the media file, otherwise it returns
    // an empty string
    //
    public String getDisplayName() {
        String name = this.description;
        if (name == null) {
            name = "";
        }

        return (name);
    }

    //
    // Compares two media objects by their keys and returns true
    // if they are equal otherwise it returns false
    //
    @Override
    public boolean equals(Object item) {
        boolean result = false;
        String key1, key2;

        // A null or non-MediaItem argument gives false.
        if (item != null) {
            key1 = this.getKey();

            // instanceof also accepts subclasses, which are then compared by key too.
            if (item instanceof MediaItem) {
                key2 = ((MediaItem) item).getKey();
                // An item with a null key never equals anything, not even itself.
                if (key1 != null && key2 != null) {
                    result = key1.equals(key2);
                }
            }
        }

        return (result);
    }

    //
    // Returns a hash code based on the key, consistent with equals()
    //
    @Override
    public int hashCode() {
        String k = this.getKey();
        return (k != null ? k.hashCode() : 0);
    }
}
