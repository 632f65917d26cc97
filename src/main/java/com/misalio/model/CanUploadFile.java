/*
 * Gson model of one entry in a file check reply, giving a code, message, location and local path
 * for a file.
 */
package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CanUploadFile {
	@SerializedName("code")
	@Expose
	private Integer code;
	@SerializedName("duplicatedFiles")
	@Expose
	private List<Object> duplicatedFiles = null;
	@SerializedName("isOwnedFile")
	@Expose
	private Boolean isOwnedFile;
	@SerializedName("localPath")
	@Expose
	private String localPath;
	@SerializedName("location")
	@Expose
	private String location;
	@SerializedName("msg")
	@Expose
	private String msg;


	public Integer getCode() {
		return code;
	}

	public List<Object> getDuplicatedFiles() {
		return duplicatedFiles;
	}

	public Boolean getIsOwnedFile() {
		return isOwnedFile;
	}

	public String getLocalPath() {
		return localPath;
	}

	public String getLocation() {
		return location;
	}

	public String getMsg() {
		return msg;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public void setDuplicatedFiles(List<Object> duplicatedFiles) {
		this.duplicatedFiles = duplicatedFiles;
	}

	public void setIsOwnedFile(Boolean isOwnedFile) {
		this.isOwnedFile = isOwnedFile;
	}

	public void setLocalPath(String localPath) {
		this.localPath = localPath;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
