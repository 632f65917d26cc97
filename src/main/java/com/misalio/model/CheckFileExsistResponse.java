/*
 * Gson model of a file check reply. It splits the result into canUploadFiles, typed with
 * CanUploadFile, and issueFiles, typed with the inner IssueFile, and adds an overall code. Both
 * lists stay null when their keys are absent, so callers must check them before iterating.
 */
package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckFileExsistResponse {
	@SerializedName("canUploadFiles")
	@Expose
	private List<CanUploadFile> canUploadFiles = null;
	@SerializedName("issueFiles")
	@Expose
	private List<IssueFile> issueFiles = null;
	@SerializedName("code")
	@Expose
	private int code = 0;


	public List<CanUploadFile> getCanUploadFiles() {
		return canUploadFiles;
	}

	public int getCode() {
		return code;
	}

	public List<IssueFile> getIssueFiles() {
		return issueFiles;
	}

	public void setCanUploadFiles(List<CanUploadFile> canUploadFiles) {
		this.canUploadFiles = canUploadFiles;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setIssueFiles(List<IssueFile> issueFiles) {
		this.issueFiles = issueFiles;
	}

	/**
	 * Has the same keys as CanUploadFile, except that duplicatedFiles here is typed as a list of
	 * DuplicatedFile rather than raw Objects.
	 */
	public class IssueFile {

		@SerializedName("code")
		@Expose
		private Integer code;
		@SerializedName("duplicatedFiles")
		@Expose
		private List<DuplicatedFile> duplicatedFiles = null;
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

		/**
		 * Returns the stored list itself, not a copy.
		 */
		public List<DuplicatedFile> getDuplicatedFiles() {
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

		public void setDuplicatedFiles(List<DuplicatedFile> duplicatedFiles) {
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
}
