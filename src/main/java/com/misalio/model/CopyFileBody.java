/*
 * Request body that sends a link code and a target path with a token and a confirm flag.
 */
package com.misalio.model;

public class CopyFileBody {
	/**
	 * Defaults to false unless setConfirm(true) is called.
	 */
	private boolean confirm;
	private String linkcode;
	private String path;
	private String token;

	public String getLinkcode() {
		return linkcode;
	}

	public String getPath() {
		return path;
	}

	public String getToken() {
		return token;
	}

	public boolean isConfirm() {
		return confirm;
	}

	public void setConfirm(boolean confirm) {
		this.confirm = confirm;
	}

	public void setLinkcode(String linkcode) {
		this.linkcode = linkcode;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
