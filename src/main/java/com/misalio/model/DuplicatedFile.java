/*
 * Maps one file record from JSON through Gson, binding each field to the key in its
 * @SerializedName, with getters and setters that only read and write the fields. Every field is a
 * String, including size, created, crc32 and downloadcount, so no numeric parsing happens here and
 * any conversion is up to the caller.
 */
package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so the implicit no-argument one is used and every field starts null
 * until Gson or a setter fills it. A key missing from the JSON leaves its field null.
 */
public class DuplicatedFile {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("realname")
    @Expose
    private String realname;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * The Java name fileType differs from the JSON key file_type, as ownerId, folderPath and
     * storageId below also do. The annotation string, not the field name, decides which key is
     * read, so renaming the field is harmless but changing the string is not.
     */
    @SerializedName("file_type")
    @Expose
    private String fileType;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("owner_id")
    @Expose
    private String ownerId;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("folder_path")
    @Expose
    private String folderPath;
    @SerializedName("secure")
    @Expose
    private String secure;
    @SerializedName("pwd")
    @Expose
    private String pwd;
    @SerializedName("shared")
    @Expose
    private String shared;
    /**
     * Stored as a String, so with Gson a JSON number under this key is read as its text, e.g. 1024
     * becomes "1024". Callers must parse it before doing arithmetic.
     */
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("linkcode")
    @Expose
    private String linkcode;
    /**
     * Kept as text exactly as received; no checksum is computed or checked in this class.
     */
    @SerializedName("crc32")
    @Expose
    private String crc32;
    @SerializedName("mimetype")
    @Expose
    private String mimetype;
    @SerializedName("directlink")
    @Expose
    private String directlink;
    /**
     * created and deleted keep the raw JSON text, so any format conversion happens in callers.
     */
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("deleted")
    @Expose
    private String deleted;
    /**
     * The JSON key public is a Java keyword, so the field is named _public, while getPublic and
     * setPublic keep the usual accessor form.
     */
    @SerializedName("public")
    @Expose
    private String _public;
    @SerializedName("lastdownload")
    @Expose
    private String lastdownload;
    @SerializedName("downloadcount")
    @Expose
    private String downloadcount;
    @SerializedName("pid")
    @Expose
    private String pid;
    /**
     * modified2 and modified come from separate keys and are stored independently; nothing here
     * links or compares them.
     */
    @SerializedName("modified2")
    @Expose
    private String modified2;
    @SerializedName("modified")
    @Expose
    private String modified;
    @SerializedName("storage_id")
    @Expose
    private String storageId;

    public String getCrc32() {
        return crc32;
    }

    public String getCreated() {
        return created;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getDirectlink() {
        return directlink;
    }

    public String getDownloadcount() {
        return downloadcount;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public String getId() {
        return id;
    }

    public String getLastdownload() {
        return lastdownload;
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

    public String getPublic() {
        return _public;
    }

    public String getPwd() {
        return pwd;
    }

    public String getRealname() {
        return realname;
    }

    public String getSecure() {
        return secure;
    }

    public String getShared() {
        return shared;
    }

    public String getSize() {
        return size;
    }

    public String getStorageId() {
        return storageId;
    }

    public String getType() {
        return type;
    }

    public void setCrc32(String crc32) {
        this.crc32 = crc32;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setDirectlink(String directlink) {
        this.directlink = directlink;
    }

    public void setDownloadcount(String downloadcount) {
        this.downloadcount = downloadcount;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastdownload(String lastdownload) {
        this.lastdownload = lastdownload;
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

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSecure(String secure) {
        this.secure = secure;
    }

    public void setShared(String shared) {
        this.shared = shared;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
