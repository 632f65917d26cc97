package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Notification page. unread and Result.status are boxed and callers unbox them, so both keys must
 * be present.
 */
public class NotiResponse {
    @SerializedName("result")
    @Expose
    private List<Result> result;
    @SerializedName("unread")
    @Expose
    private Integer unread;

    public List<Result> getResult() {
        return result;
    }

    public Integer getUnread() {
        return unread;
    }

    /**
     * One notification. status 0 is unread and 1 is read; created is "yyyy-MM-dd hh:mm:ss".
     */
    public static class Result {
        @SerializedName("created")
        @Expose
        private String created;
        @SerializedName("data")
        @Expose
        private Data data;
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("status")
        @Expose
        private Integer status;

        public String getCreated() {
            return created;
        }

        public Data getData() {
            return data;
        }

        public String getId() {
            return id;
        }

        public Integer getStatus() {
            return status;
        }
    }

    /**
     * category.en picks the icon; message.vn and detail.vn (HTML) are shown; link is opened on tap
     * when present.
     */
    public static class Data {
        @SerializedName("category")
        @Expose
        private Text category;
        @SerializedName("detail")
        @Expose
        private Text detail;
        @SerializedName("link")
        @Expose
        private String link;
        @SerializedName("message")
        @Expose
        private Text message;

        public Text getCategory() {
            return category;
        }

        public Text getDetail() {
            return detail;
        }

        public String getLink() {
            return link;
        }

        public Text getMessage() {
            return message;
        }
    }

    /**
     * A text in English and Vietnamese.
     */
    public static class Text {
        @SerializedName("en")
        @Expose
        private String en;
        @SerializedName("vn")
        @Expose
        private String vn;

        public String getEn() {
            return en;
        }

        public String getVn() {
            return vn;
        }
    }
}
