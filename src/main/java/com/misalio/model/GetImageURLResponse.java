/*
 * Gson maps a JSON reply into this holder: a top-level success flag and message, plus a nested
 * data object describing one image. That object carries EXIF dimensions, an original timestamp, a
 * file name, a size, a link code and three thumbnail strings. Callers read the outer getters first
 * and only then reach into getData(), which is null when the reply carries no data key.
 */
package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetImageURLResponse {

    /**
     * Filled from the JSON key data and left null when that key is absent, so check it before
     * calling any Data getter.
     */
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * This is a boxed Boolean, not boolean, so a reply without a success key leaves it null
     * instead of false. Unboxing it directly in an if would then throw NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Non-static inner class, so code that builds one by hand needs an enclosing instance, as in
     * response.new Data().
     */
    public class Data {
        /**
         * Primitive long, so a missing key leaves the Java default 0, which cannot be told apart
         * from a real zero.
         */
        @SerializedName("DateTimeOriginalLong")
        @Expose
        private long DateTimeOriginalLong;

        /**
         * The int dimensions also stay 0 when the reply omits them, so treat 0 as unknown before
         * dividing width by height.
         */
        @SerializedName("ExifImageHeight")
        @Expose
        private int ExifImageHeight;

        @SerializedName("ExifImageWidth")
        @Expose
        private int ExifImageWidth;

        @SerializedName("filename")
        @Expose
        private String filename;

        /**
         * The three thumbnail fields map keys ending in _l, _s and _xs to camel-case names. Each
         * is a separate String and may be null on its own.
         */
        @SerializedName("ImageThumbnail_l")
        @Expose
        private String imageThumbnailL;

        @SerializedName("ImageThumbnail_s")
        @Expose
        private String imageThumbnailS;

        @SerializedName("ImageThumbnail_xs")
        @Expose
        private String imageThumbnailXs;

        @SerializedName("linkcode")
        @Expose
        private String linkcode;

        /**
         * A long like DateTimeOriginalLong, so it also reads 0 when absent.
         */
        @SerializedName("size")
        @Expose
        private long size;

        public long getDateTimeOriginalLong() {
            return DateTimeOriginalLong;
        }

        public int getExifImageHeight() {
            return ExifImageHeight;
        }

        public int getExifImageWidth() {
            return ExifImageWidth;
        }

        public String getFilename() {
            return filename;
        }

        public String getImageThumbnailL() {
            return imageThumbnailL;
        }

        public String getImageThumbnailS() {
            return imageThumbnailS;
        }

        public String getImageThumbnailXs() {
            return imageThumbnailXs;
        }

        public String getLinkcode() {
            return linkcode;
        }

        public long getSize() {
            return size;
        }

        /**
         * Assigns the capitalized field without this, which works only because the parameter name
         * differs from the field in case.
         */
        public void setDateTimeOriginalLong(long dateTimeOriginalLong) {
            DateTimeOriginalLong = dateTimeOriginalLong;
        }

        public void setExifImageHeight(int exifImageHeight) {
            ExifImageHeight = exifImageHeight;
        }

        public void setExifImageWidth(int exifImageWidth) {
            ExifImageWidth = exifImageWidth;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setImageThumbnailL(String imageThumbnailL) {
            this.imageThumbnailL = imageThumbnailL;
        }

        public void setImageThumbnailS(String imageThumbnailS) {
            this.imageThumbnailS = imageThumbnailS;
        }

        public void setImageThumbnailXs(String imageThumbnailXs) {
            this.imageThumbnailXs = imageThumbnailXs;
        }

        public void setLinkcode(String linkcode) {
            this.linkcode = linkcode;
        }

        public void setSize(long size) {
            this.size = size;
        }
    }
}
