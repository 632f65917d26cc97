/*
 * Gson model of a voucher check reply; being Serializable lets it travel in Intent extras or
 * Bundles.
 */
package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckVoucherResponse implements Serializable {
	@SerializedName("dayExtra")
	@Expose
	private Integer dayExtra;
	@SerializedName("description")
	@Expose
	private String description;
	@SerializedName("discount")
	@Expose
	private Integer discount;
	@SerializedName("success")
	@Expose
	private Boolean success;
	@SerializedName("total")
	@Expose
	private Integer total;
	private String voucher;
	@SerializedName("voucherType")
	@Expose
	private Integer voucherType;

	public Integer getDayExtra() {
		return dayExtra;
	}

	public String getDescription() {
		return description;
	}

	public Integer getDiscount() {
		return discount;
	}

	public Boolean getSuccess() {
		return success;
	}

	public Integer getTotal() {
		return total;
	}

	public String getVoucher() {
		return voucher;
	}

	public Integer getVoucherType() {
		return voucherType;
	}

	public void setDayExtra(Integer dayExtra) {
		this.dayExtra = dayExtra;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDiscount(Integer discount) {
		this.discount = discount;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}

	public void setVoucher(String voucher) {
		this.voucher = voucher;
	}

	public void setVoucherType(Integer voucherType) {
		this.voucherType = voucherType;
	}
}
