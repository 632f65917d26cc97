/*
 * Maps one favorite entry from JSON through Gson, binding each field to the key in its
 * @SerializedName, with accessors that only read and write the fields. Unlike the all-String file
 * record, code, type and secure are ints and size and created are longs. Gson converts these
 * numbers on read, and a missing key leaves 0 rather than null.
 */
package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson uses the implicit no-argument one. Every field stays at its
 * default until the JSON or a setter supplies it.
 */
public class FavoriteResponse {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Primitive int, so an absent code key reads as 0 and cannot be told apart from an explicit 0.
     * The same holds for type and secure.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("realname")
    @Expose
    private String realname;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * fileId and fileOwner are separate keys from id and ownerId; this class stores all four
     * independently and never compares them.
     */
    @SerializedName("file_id")
    @Expose
    private String fileId;
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("file_owner")
    @Expose
    private String fileOwner;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("owner_id")
    @Expose
    private String ownerId;
    @SerializedName("path")
    @Expose
    private String path;
    /**
     * A long holds values beyond the int limit of 2147483647, e.g. 3000000000. A fractional JSON
     * value such as 1.5 makes Gson throw rather than truncate.
     */
    @SerializedName("size")
    @Expose
    private long size;
    @SerializedName("secure")
    @Expose
    private int secure;
    /**
     * Declared as Object so any JSON value fits. Under Gson's default handling, a string arrives
     * as String, a number as Double, true or false as Boolean, an object as a map and an array as
     * a list, so callers must check the type before casting.
     */
    @SerializedName("pwd")
    @Expose
    private Object pwd;
    @SerializedName("linkcode")
    @Expose
    private String linkcode;
    @SerializedName("mimetype")
    @Expose
    private String mimetype;
    @SerializedName("crc32")
    @Expose
    private String crc32;
    @SerializedName("storage_id")
    @Expose
    private String storageId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * created is a long here, while deleted, modified and modified2 stay Strings, so only created
     * can be compared numerically without parsing.
     */
    @SerializedName("created")
    @Expose
    private long created;
    @SerializedName("deleted")
    @Expose
    private String deleted;
    /**
     * public is a Java keyword, hence the field name _public.
     */
    @SerializedName("public")
    @Expose
    private String _public;
    @SerializedName("downloadcount")
    @Expose
    private String downloadcount;
    @SerializedName("pid")
    @Expose
    private String pid;
    @SerializedName("modified2")
    @Expose
    private String modified2;
    @SerializedName("modified")
    @Expose
    private String modified;
    @SerializedName("folder_path")
    @Expose
    private String folderPath;

    public int getCode() {
        return code;
    }

    public String getCrc32() {
        return crc32;
    }

    public long getCreated() {
        return created;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadcount() {
        return downloadcount;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileOwner() {
        return fileOwner;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public String getId() {
        return id;
    }

    public String getLinkcode() {
        return linkcode;
    }

    public String getMimetype() {
        return mimetype;
    }

    public String getModified() {
        return modified;
    }

    public String getModified2() {
        return modified2;
    }

    public String getName() {
        return name;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getPath() {
        return path;
    }

    public String getPid() {
        return pid;
    }

    /**
     * getPublic and get_public return the same field, as do setPublic and set_public, so either
     * pair may be used and both see the same value.
     */
    public String getPublic() {
        return _public;
    }

    public Object getPwd() {
        return pwd;
    }

    public String getRealname() {
        return realname;
    }

    public int getSecure() {
        return secure;
    }

    public long getSize() {
        return size;
    }

    public String getStatus() {
        return status;
    }

    public String getStorageId() {
        return storageId;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String get_public() {
        return _public;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCrc32(String crc32) {
        this.crc32 = crc32;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloadcount(String downloadcount) {
        this.downloadcount = downloadcount;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileOwner(String fileOwner) {
        this.fileOwner = fileOwner;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkcode(String linkcode) {
        this.linkcode = linkcode;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public void setModified2(String modified2) {
        this.modified2 = modified2;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPublic(String _public) {
        this._public = _public;
    }

    public void setPwd(Object pwd) {
        this.pwd = pwd;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSecure(int secure) {
        this.secure = secure;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void set_public(String _public) {
        this._public = _public;
    }
}
