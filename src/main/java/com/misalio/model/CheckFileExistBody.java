/*
 * Request body that describes one local file, with its checksum, name, paths, size and token, so
 * the server can check it before an upload.
 */
package com.misalio.model;

public class CheckFileExistBody {
	private String checksum;
	private String localPath;
	private String name;
	private String path;
	/**
	 * Unlike the other booleans in these models, this one starts as true, so a caller must call
	 * setPrivate(false) to send false.
	 */
	private boolean isPrivate = true;
	/**
	 * Stays 0 unless set.
	 */
	private int secured;
	/**
	 * The size is sent as a String rather than a number.
	 */
	private String size;
	private String token;

	public String getChecksum() {
		return checksum;
	}

	public String getLocalPath() {
		return localPath;
	}

	public String getName() {
		return name;
	}

	public String getPath() {
		return path;
	}

	public int getSecured() {
		return secured;
	}

	public String getSize() {
		return size;
	}

	public String getToken() {
		return token;
	}

	public boolean isPrivate() {
		return isPrivate;
	}

	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}

	public void setLocalPath(String localPath) {
		this.localPath = localPath;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setPrivate(boolean aPrivate) {
		isPrivate = aPrivate;
	}

	public void setSecured(int secured) {
		this.secured = secured;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
