/*
 * Gson reads a search reply into a status code, a message and a list of result entries. The two
 * converters then split that list into MediaItem objects, one list for files and one for folders.
 * Each converter walks data in order, keeps only entries whose file_type matches its value, and
 * returns a new list. That list is empty, never null, when data is missing.
 */
package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.event.MediaItem;

import java.util.ArrayList;

public class NewSearchContentResponse {

    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * Null when the reply has no data key. Both converters test for that before iterating.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<SearchDataItem> data;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getCode() {
        return code;
    }

    public ArrayList<SearchDataItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(ArrayList<  SearchDataItem> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Static nested, so an entry can be created without an enclosing response, as in new
     * NewSearchContentResponse.SearchDataItem().
     */
    public static class SearchDataItem {
        /**
         * Boxed, so a missing file_type stays null, and the converters skip such entries instead
         * of unboxing null.
         */
        @SerializedName("file_type")
        @Expose
        private Integer fileType;

        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("size")
        @Expose
        private long size;

        @SerializedName("url")
        @Expose
        private String url;

        public Integer getFileType() {
            return fileType;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public long getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public void setFileType(Integer fileType) {
            this.fileType = fileType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
    /**
     * Copies each file_type 1 entry into a MediaItem with name as folder, id as key, rotation 1
     * and size; url is not copied. For example, entries {file_type 1, id a, name x.jpg, size 2048}
     * and {file_type 0, id b} give one item with key a, folder x.jpg, rotation 1 and size 2048.
     */
    public ArrayList<MediaItem> toListFile() {
        ArrayList<MediaItem> mediaItems = new ArrayList<>();
        if (data != null && data.size() > 0) {
            // The null test must come first, because comparing a null Integer with 1 unboxes it
            // and throws NullPointerException.
            for (SearchDataItem itemDT : data)
                if (itemDT.fileType != null && itemDT.fileType == 1) {
                    MediaItem item = new MediaItem();
                    item.folder = itemDT.getName();
                    item.key = itemDT.getId();
                    item.rotation = 1;
                    item.size = itemDT.getSize();
                    mediaItems.add(item);
                }
        }
        return mediaItems;
    }


    /**
     * Same walk as toListFile, but for file_type 0 entries. It sets rotation 0 and leaves size
     * unset; with the example above it returns one item with key b.
     */
    public ArrayList<MediaItem> toListFolder() {
        ArrayList<MediaItem> mediaItems = new ArrayList<>();
        if (data != null)
            for (SearchDataItem itemDT : data)
                if (itemDT.fileType != null && itemDT.fileType == 0) {
                    MediaItem item = new MediaItem();
                    item.folder = itemDT.getName();
                    item.key = itemDT.getId();
                    item.rotation = 0;
                    mediaItems.add(item);
                }
        return mediaItems;
    }

}
