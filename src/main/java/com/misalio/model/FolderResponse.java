/*
 * Maps one folder entry from JSON through Gson, binding each field to the key in its
 * @SerializedName, with accessors that only read and write the fields. The types are mixed: code,
 * type, file_type, secure and directlink are ints, size and created are longs, realname is an
 * untyped Object and the rest are Strings. A missing numeric key therefore reads as 0, while a
 * missing string key reads as null.
 */
package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FolderResponse {
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * realname is an Object, so it accepts any JSON value, including null, a string or a number,
     * which Gson's default handling turns into a Double. Callers must check its type before use.
     */
    @SerializedName("realname")
    @Expose
    private Object realname;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("type")
    @Expose
    private int type;
    /**
     * The field keeps the JSON spelling file_type, so its accessors are getFile_type and
     * setFile_type.
     */
    @SerializedName("file_type")
    @Expose
    private int file_type;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("secure")
    @Expose
    private int secure;
    @SerializedName("pwd")
    @Expose
    private String pwd;
    /**
     * A long, so sizes past the int range still fit; a missing size reads as 0.
     */
    @SerializedName("size")
    @Expose
    private long size;
    @SerializedName("linkcode")
    @Expose
    private String linkcode;
    @SerializedName("mimetype")
    @Expose
    private String mimetype;
    /**
     * directlink is an int here, although the same key is a String in the duplicated-file record.
     * A non-numeric string under this key makes Gson throw instead of storing it.
     */
    @SerializedName("directlink")
    @Expose
    private int directlink;
    @SerializedName("created")
    @Expose
    private long created;
    @SerializedName("lastdownload")
    @Expose
    private String lastdownload;
    @SerializedName("modified")
    @Expose
    private String modified;
    /**
     * xs and l are stored exactly as received and are only exposed through their accessors.
     */
    @SerializedName("xs")
    @Expose
    private String xs;
    @SerializedName("l")
    @Expose
    private String l;

    public int getCode() {
        return code;
    }

    public long getCreated() {
        return created;
    }

    public int getDirectlink() {
        return directlink;
    }

    public int getFile_type() {
        return file_type;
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

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getPwd() {
        return pwd;
    }

    public Object getRealname() {
        return realname;
    }

    public int getSecure() {
        return secure;
    }

    public long getSize() {
        return size;
    }

    public int getType() {
        return type;
    }

    public String getXs() {
        return xs;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setDirectlink(int directlink) {
        this.directlink = directlink;
    }

    public void setFile_type(int file_type) {
        this.file_type = file_type;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setRealname(Object realname) {
        this.realname = realname;
    }

    public void setSecure(int secure) {
        this.secure = secure;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setXs(String xs) {
        this.xs = xs;
    }
}
