/*
 * A photo record passed between Android components as a Parcelable; it is also Serializable and
 * Cloneable. Identity rests only on the uuid string: each new instance gets a random one, and
 * equals compares nothing else, so a clone or a copy rebuilt from a Parcel counts as the same
 * photo. writeToParcel and the Parcel constructor must handle fields in the same order, and name,
 * error, uploadTime and selected are not carried through the Parcel.
 */
package com.misalio.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.UUID;

public class Photo implements Serializable, Parcelable, Cloneable{
    public String path;
    // UUID format (string)
    public String uuid;
    public String thumbPath;
    public long dateTaken;
    public long dateAdded;
    public long dateModified;
    public String album;
    public String caption;
    public String description;
    public long size;
    public int width;
    public int height;
    public boolean selected;
    public int revision;
    // Set by the upload consumers only; not written to the Parcel.
    public String name;
    public String error;
    public long uploadTime;

    public Photo() {
        // Only this constructor makes a new identity; the Parcel constructor takes uuid and
        // revision from the stream instead.
        uuid = UUID.randomUUID().toString();
        revision = 1;
    }

    public boolean equals(Object o) {
        return isSamePhoto(o);
    }

    public boolean isSamePhoto(Object o) {
        if (o == null)
            return false;
        // Path, dates and every other field are ignored, so two records of the same file with
        // different uuids are unequal.
        return (o instanceof Photo) && uuid.equals(((Photo)o).uuid);
    }

    /**
     * Values below 10^12 are not taken as epoch milliseconds; the current time is used instead.
     * @param dateTaken
     */
    public void setDateTaken(long dateTaken) {
        // Example: 1500000000 is below the 10^12 threshold and is replaced by the current time,
        // while 1500000000000 is kept as given.
        if (dateTaken < 1000 * 1000 * 1000000L)
            this.dateTaken = System.currentTimeMillis();
        else
            this.dateTaken = dateTaken;
    }

    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies field values, so the clone shares the same String references and
        // keeps the uuid, which makes it equal to the original.
        return super.clone();
    }

    /** {@inheritDoc} */
    public int describeContents() {
        return 0;
    }

    /** {@inheritDoc} */
    public void writeToParcel(Parcel p, int flags) {
        // The write order must match the Parcel constructor exactly; note that dateModified comes
        // before dateAdded here and there.
        p.writeString(this.path);
        p.writeString(this.thumbPath);
        p.writeLong(this.dateTaken);
        p.writeLong(this.dateModified);
        p.writeLong(this.dateAdded);
        p.writeString(this.album);
        p.writeString(this.caption);
        p.writeLong(this.size);
        p.writeInt(this.width);
        p.writeInt(this.height);
        p.writeString(this.description);
        p.writeInt(this.revision);
        p.writeString(this.uuid);
    }

    /**
     * Reads in exactly the order writeToParcel writes, so a new field must be added at the same
     * position in both places.
     */
    public Photo(Parcel p) {
        this.path = p.readString();
        this.thumbPath = p.readString();
        this.dateTaken = p.readLong();
        this.dateModified = p.readLong();
        this.dateAdded = p.readLong();
        this.album = p.readString();
        this.caption = p.readString();
        this.size = p.readLong();
        this.width = p.readInt();
        this.height = p.readInt();
        this.description = p.readString();
        this.revision = p.readInt();
        this.uuid = p.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild Photo instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Photo> CREATOR
            = new Parcelable.Creator<Photo>() {
        public Photo createFromParcel(Parcel p) {
            return new Photo(p);
        }

        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
