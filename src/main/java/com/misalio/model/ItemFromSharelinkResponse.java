/*
 * Gson fills this flat holder from one JSON object describing an item reached through a share
 * link: identifiers, names, paths, links, counters, flags, and owner and storage ids. Only code,
 * created and type are numeric. Every other value, including size and downloadcount, arrives as a
 * String and must be parsed by the caller, while pwd stays an untyped Object. The public key has
 * two getter names and two setter names that all touch the same field.
 */
package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemFromSharelinkResponse {

    /**
     * Primitive int, so it reads 0 when the key is absent. Code, created and type are the only
     * fields here that can never be null.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("crc32")
    @Expose
    private String crc32;
    /**
     * Created is a long but modified and modified2 are Strings, so comparing them needs a parse
     * step first.
     */
    @SerializedName("created")
    @Expose
    private long created;
    /**
     * Flags such as deleted, public, secure and shared are Strings, not booleans, so test them by
     * string comparison. A null means the key was missing.
     */
    @SerializedName("deleted")
    @Expose
    private String deleted;
    @SerializedName("directlink")
    @Expose
    private String directlink;
    /**
     * A count kept as text. Integer.parseInt on it throws NumberFormatException for null, empty or
     * non-numeric values.
     */
    @SerializedName("downloadcount")
    @Expose
    private String downloadcount;
    @SerializedName("file_type")
    @Expose
    private String fileType;
    @SerializedName("folder_path")
    @Expose
    private String folderPath;
    @SerializedName("ftitle")
    @Expose
    private String ftitle;
    @SerializedName("furl")
    @Expose
    private String furl;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("l")
    @Expose
    private String l;
    @SerializedName("lastdownload")
    @Expose
    private String lastdownload;
    @SerializedName("linkcode")
    @Expose
    private String linkcode;
    @SerializedName("mimetype")
    @Expose
    private String mimetype;
    @SerializedName("modified")
    @Expose
    private String modified;
    @SerializedName("modified2")
    @Expose
    private String modified2;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("owner_id")
    @Expose
    private String ownerId;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("pid")
    @Expose
    private String pid;
    /**
     * Public is a reserved word in Java, so the field is named _public and SerializedName binds it
     * to the JSON key public.
     */
    @SerializedName("public")
    @Expose
    private String _public;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value. A string gives String,
     * a number gives Double, true or false gives Boolean, an object gives a map and null leaves it
     * null. Check with instanceof before casting.
     */
    @SerializedName("pwd")
    @Expose
    private Object pwd;
    @SerializedName("realname")
    @Expose
    private String realname;
    @SerializedName("secure")
    @Expose
    private String secure;
    @SerializedName("shared")
    @Expose
    private String shared;
    /**
     * Size is held as a String. Convert it with Long.parseLong, because Integer.parseInt throws
     * NumberFormatException for anything above 2147483647, such as "3000000000".
     */
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("storage_id")
    @Expose
    private String storageId;
    /**
     * Primitive int, so an absent type reads as 0 and cannot be told apart from a real type 0.
     */
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("xs")
    @Expose
    private String xs;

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

    public String getFtitle() {
        return ftitle;
    }

    public String getFurl() {
        return furl;
    }

    public String getId() {
        return id;
    }

    public String getL() {
        return l;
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

    /**
     * Reads the same field as get_public, so the two getters always return the same value.
     */
    public String getPublic() {
        return _public;
    }

    /**
     * Returns the raw Object described on the field, and callers must check its runtime type
     * before use.
     */
    public Object getPwd() {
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

    public int getType() {
        return type;
    }

    public String getXs() {
        return xs;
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

    public void setFtitle(String ftitle) {
        this.ftitle = ftitle;
    }

    public void setFurl(String furl) {
        this.furl = furl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setL(String l) {
        this.l = l;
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

    /**
     * SetPublic and set_public write the same field, so whichever runs last wins, and both getters
     * see that value.
     */
    public void setPublic(String _public) {
        this._public = _public;
    }

    public void setPwd(Object pwd) {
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

    public void setType(int type) {
        this.type = type;
    }

    public void setXs(String xs) {
        this.xs = xs;
    }

    public void set_public(String _public) {
        this._public = _public;
    }
}
