/*
 * Request body for checking a voucher code against a package for a user id.
 */
package com.misalio.model;

public class CheckVoucherBody {
	private String code;
	private String language;
	/**
	 * packageId and uid stay 0 unless set.
	 */
	private int packageId;
	private int uid;

	public String getCode() {
		return code;
	}

	public String getLanguage() {
		return language;
	}

	public int getPackageId() {
		return packageId;
	}

	public int getUid() {
		return uid;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setPackageId(int packageId) {
		this.packageId = packageId;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}
}
