/*
 * Maps one followed entry from JSON through Gson, binding each annotated field to the key in its
 * @SerializedName, and adds an img value that code sets locally. The class is Serializable, and
 * all its fields are Strings or primitives, so a whole instance can be written with Java
 * serialization.
 */
package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FollowingResponse implements Serializable{
    @SerializedName("owner_id")
    @Expose
    private String ownerId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * numFile, newfile, followers and viewedFiles are Strings, so a JSON number under these keys
     * is kept as its text, e.g. 12 as "12", and arithmetic needs parsing first.
     */
    @SerializedName("numFile")
    @Expose
    private String numFile;
    @SerializedName("type")
    @Expose
    private int type;
    /**
     * create_time is read into a long, so a missing key gives 0, and a fractional or non-numeric
     * value makes Gson throw rather than store it.
     */
    @SerializedName("create_time")
    @Expose
    private long createTime;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("newfile")
    @Expose
    private String newfile;
    @SerializedName("followers")
    @Expose
    private String followers;
    @SerializedName("viewed_files")
    @Expose
    private String viewedFiles;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("linkcode")
    @Expose
    private String linkcode;
    @SerializedName("modified")
    @Expose
    private String modified;
    @SerializedName("xs")
    @Expose
    private String xs;
    @SerializedName("l")
    @Expose
    private String l;
    /**
     * The JSON key is OffFollow with a capital O; the annotation must keep that exact case because
     * Gson matches keys case-sensitively.
     */
    @SerializedName("OffFollow")
    @Expose
    private String offFollow;
    /**
     * hasChild is kept as a String rather than a boolean, so a JSON true arrives as the text
     * "true" and a number as its digits.
     */
    @SerializedName("hasChild")
    @Expose
    private String hasChild;


    private int img;

    public int getCode() {
        return code;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getFollowers() {
        return followers;
    }

    public String getHasChild() {
        return hasChild;
    }

    public String getId() {
        return id;
    }

    public int getImg() {
        return img;
    }

    public String getL() {
        return l;
    }

    public String getLinkcode() {
        return linkcode;
    }

    public String getModified() {
        return modified;
    }

    public String getName() {
        return name;
    }

    public String getNewfile() {
        return newfile;
    }

    public String getNumFile() {
        return numFile;
    }

    public String getOffFollow() {
        return offFollow;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public String getViewedFiles() {
        return viewedFiles;
    }

    public String getXs() {
        return xs;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFollowers(String followers) {
        this.followers = followers;
    }

    public void setHasChild(String hasChild) {
        this.hasChild = hasChild;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setL(String l) {
        this.l = l;
    }

    public void setLinkcode(String linkcode) {
        this.linkcode = linkcode;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewfile(String newfile) {
        this.newfile = newfile;
    }

    public void setNumFile(String numFile) {
        this.numFile = numFile;
    }

    public void setOffFollow(String offFollow) {
        this.offFollow = offFollow;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setViewedFiles(String viewedFiles) {
        this.viewedFiles = viewedFiles;
    }

    public void setXs(String xs) {
        this.xs = xs;
    }
}
