/*
 * Request body that names a link code to clone, a target folder and a secure flag.
 */
package com.misalio.model;

public class CloneFileResquestBody {
	/**
	 * A serializer that uses field names writes this key as clone_to_folder.
	 */
	private String clone_to_folder;
	private String linkcode;
	private int secure;


	public String getClone_to_folder() {
		return clone_to_folder;
	}

	public String getLinkcode() {
		return linkcode;
	}

	public int getSecure() {
		return secure;
	}

	public void setClone_to_folder(String clone_to_folder) {
		this.clone_to_folder = clone_to_folder;
	}

	public void setLinkcode(String linkcode) {
		this.linkcode = linkcode;
	}

	public void setSecure(int secure) {
		this.secure = secure;
	}
}
