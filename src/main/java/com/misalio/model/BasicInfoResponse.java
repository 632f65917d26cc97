/*
 * Gson model of a reply that describes one item by its link code, name, type and size.
 */
package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BasicInfoResponse {
	@SerializedName("file_type")
	@Expose
	private String fileType;
	@SerializedName("linkcode")
	@Expose
	private String linkcode;
	@SerializedName("name")
	@Expose
	private String name;
	/**
	 * The size arrives as a String, so numeric use needs parsing by the caller.
	 */
	@SerializedName("size")
	@Expose
	private String size;
	/**
	 * The boxed Boolean is null when the key is absent, so unboxing getSuccess() in a condition
	 * then throws NullPointerException.
	 */
	@SerializedName("success")
	@Expose
	private Boolean success;

	public String getFileType() {
		return fileType;
	}

	public String getLinkcode() {
		return linkcode;
	}

	public String getName() {
		return name;
	}

	public String getSize() {
		return size;
	}

	public Boolean getSuccess() {
		return success;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public void setLinkcode(String linkcode) {
		this.linkcode = linkcode;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}
}
