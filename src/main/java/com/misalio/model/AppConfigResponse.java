/*
 * Gson model of the app configuration reply. Each field is bound to a JSON key by @SerializedName,
 * and @Expose keeps it when Gson is built to require that annotation. Missing keys leave int
 * fields at 0 and object fields at null, and every flag is held as an int rather than a boolean.
 */
package com.misalio.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AppConfigResponse {
	@SerializedName("android_black_list_search")
	@Expose
	private ArrayList<String> androidBlackListSearch;
	@SerializedName("android_dialog_message")
	@Expose
	private String androidDialogMessage;
	@SerializedName("android_dialog_title")
	@Expose
	private String androidDialogTitle;
	@SerializedName("android_fxu_day_vip_price")
	@Expose
	private int androidFxuDayVipPrice;
	@SerializedName("android_fxu_down_traffic_price")
	@Expose
	private int androidFxuDownTrafficPrice;
	/**
	 * A number, not a boolean: Gson does not read a JSON true or false into an int field.
	 */
	@SerializedName("android_is_show_notification_dialog")
	@Expose
	private int androidIsShowNotificationDialog;
	@SerializedName("android_mobile_latest_version_code")
	@Expose
	private int androidMobileLatestVersionCode;

	@SerializedName("android_point_day_vip_min")
	@Expose
	private int androidPointDayVipMin;

	@SerializedName("android_point_day_vip_price")
	@Expose
	private int androidPointDayVipPrice;
	@SerializedName("android_point_down_traffic_price")
	@Expose
	private int androidPointDownTrafficPrice;
	@SerializedName("show_android_movie_finder")
	@Expose
	private int showAndroidMobileFinder;
	@SerializedName("show_android_mobile_payment")
	@Expose
	private int showAndroidMobilePayment;
	@SerializedName("show_android_mobile_search_content")
	@Expose
	private int showAndroidMobileSearchContent;

	/**
	 * Returns the stored list itself, so a caller that changes it changes this object.
	 */
	public ArrayList<String> getAndroidBlackListSearch() {
		return androidBlackListSearch;
	}

	public String getAndroidDialogMessage() {
		return androidDialogMessage;
	}

	public String getAndroidDialogTitle() {
		return androidDialogTitle;
	}

	public int getAndroidFxuDayVipPrice() {
		return androidFxuDayVipPrice;
	}

	public int getAndroidFxuDownTrafficPrice() {
		return androidFxuDownTrafficPrice;
	}

	/**
	 * Returns the raw int as received; nothing here turns it into a boolean.
	 */
	public int getAndroidIsShowNotificationDialog() {
		return androidIsShowNotificationDialog;
	}

	public int getAndroidMobileLatestVersionCode() {
		return androidMobileLatestVersionCode;
	}

	public int getAndroidPointDayVipMin() {
		return androidPointDayVipMin;
	}

	public int getAndroidPointDayVipPrice() {
		return androidPointDayVipPrice;
	}

	public int getAndroidPointDownTrafficPrice() {
		return androidPointDownTrafficPrice;
	}

	public int getShowAndroidMobileFinder() {
		return showAndroidMobileFinder;
	}

	public int getShowAndroidMobilePayment() {
		return showAndroidMobilePayment;
	}

	public int getShowAndroidMobileSearchContent() {
		return showAndroidMobileSearchContent;
	}

	/**
	 * Stores the given list reference without copying it.
	 */
	public void setAndroidBlackListSearch(ArrayList<String> androidBlackListSearch) {
		this.androidBlackListSearch = androidBlackListSearch;
	}

	public void setAndroidDialogMessage(String androidDialogMessage) {
		this.androidDialogMessage = androidDialogMessage;
	}

	public void setAndroidDialogTitle(String androidDialogTitle) {
		this.androidDialogTitle = androidDialogTitle;
	}

	public void setAndroidFxuDayVipPrice(int androidFxuDayVipPrice) {
		this.androidFxuDayVipPrice = androidFxuDayVipPrice;
	}

	public void setAndroidFxuDownTrafficPrice(int androidFxuDownTrafficPrice) {
		this.androidFxuDownTrafficPrice = androidFxuDownTrafficPrice;
	}

	public void setAndroidIsShowNotificationDialog(int androidIsShowNotificationDialog) {
		this.androidIsShowNotificationDialog = androidIsShowNotificationDialog;
	}

	public void setAndroidMobileLatestVersionCode(int androidMobileLatestVersionCode) {
		this.androidMobileLatestVersionCode = androidMobileLatestVersionCode;
	}

	public void setAndroidPointDayVipMin(int androidPointDayVipMin) {
		this.androidPointDayVipMin = androidPointDayVipMin;
	}

	public void setAndroidPointDayVipPrice(int androidPointDayVipPrice) {
		this.androidPointDayVipPrice = androidPointDayVipPrice;
	}

	public void setAndroidPointDownTrafficPrice(int androidPointDownTrafficPrice) {
		this.androidPointDownTrafficPrice = androidPointDownTrafficPrice;
	}

	public void setShowAndroidMobileFinder(int showAndroidMobileFinder) {
		this.showAndroidMobileFinder = showAndroidMobileFinder;
	}

	public void setShowAndroidMobilePayment(int showAndroidMobilePayment) {
		this.showAndroidMobilePayment = showAndroidMobilePayment;
	}

	public void setShowAndroidMobileSearchContent(int showAndroidMobileSearchContent) {
		this.showAndroidMobileSearchContent = showAndroidMobileSearchContent;
	}
}
