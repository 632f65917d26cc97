/*
 * Gson model of a create-folder reply, holding a code, a message and the new folder's link code
 * and name.
 */
package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateFolderRespone {
	@SerializedName("code")
	@Expose
	private Integer code;
	@SerializedName("folder")
	@Expose
	private Folder folder;
	@SerializedName("msg")
	@Expose
	private String msg;


	public Integer getCode() {
		return code;
	}

	public Folder getFolder() {
		return folder;
	}

	public String getMsg() {
		return msg;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public void setFolder(Folder folder) {
		this.folder = folder;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	/**
	 * The nested folder object, holding only its link code and name.
	 */
	public class Folder {
		@SerializedName("linkcode")
		@Expose
		private String linkcode;
		@SerializedName("name")
		@Expose
		private String name;

		public String getLinkcode() {
			return linkcode;
		}

		public String getName() {
			return name;
		}

		public void setLinkcode(String linkcode) {
			this.linkcode = linkcode;
		}

		public void setName(String name) {
			this.name = name;
		}
	}
}
