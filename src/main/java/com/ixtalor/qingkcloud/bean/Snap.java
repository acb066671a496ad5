/*
 * Holds one snap record's id, number, title, image, text, status, links, times and share data as
 * plain Strings, each reached through its own getter and setter with no logic between them. Every
 * field starts null and stays null until its setter runs, so readers must handle a missing value.
 * Instances can be written and restored whole with Java serialization.
 */
package com.ixtalor.qingkcloud.bean;

import cn.jiajixin.nuwa.Hack;

import java.io.Serializable;

/**
 * Java serialization covers every field here because all are Strings; adding a field of a type
 * that is not serializable would make writing an instance throw.
 */
public class Snap implements Serializable{
	private String snapId;
	private String snapNum;
	private String snapTitle;
	private String snapImg;
	private String snapContent;
	private String snapDes;
	private String snapStatus;
	private String platformUrl;
	private String wapUrl;
	/**
	 * createTime, beginTime and endTime are unparsed text, so any comparison or formatting must
	 * parse them first; nothing here checks their format or that beginTime comes before endTime.
	 */
	private String createTime;
	private String beginTime;
	private String endTime;
	private String shareImg;
	private String isUsedImg;
	private String shareContent;

	public Snap() {
		// Referencing Hack.class gives this class a dependency on Nuwa's Hack class, which Nuwa's
		// patching scheme relies on; removing the line drops that link.
		Class<Hack> c = Hack.class;
	}

	public String getPlatformUrl() {
		return platformUrl;
	}

	public void setPlatformUrl(String platformUrl) {
		this.platformUrl = platformUrl;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getWapUrl() {
		return wapUrl;
	}

	public void setWapUrl(String wapUrl) {
		this.wapUrl = wapUrl;
	}

	public String getSnapContent() {
		return snapContent;
	}

	public void setSnapContent(String snapContent) {
		this.snapContent = snapContent;
	}

	public String getSnapDes() {
		return snapDes;
	}

	public void setSnapDes(String snapDes) {
		this.snapDes = snapDes;
	}

	public String getSnapId() {
		return snapId;
	}

	public void setSnapId(String snapId) {
		this.snapId = snapId;
	}

	public String getSnapTitle() {
		return snapTitle;
	}

	public void setSnapTitle(String snapTitle) {
		this.snapTitle = snapTitle;
	}

	public String getSnapImg() {
		return snapImg;
	}

	public void setSnapImg(String snapImg) {
		this.snapImg = snapImg;
	}

	public String getSnapStatus() {
		return snapStatus;
	}

	public void setSnapStatus(String snapStatus) {
		this.snapStatus = snapStatus;
	}

	public String getSnapNum() {
		return snapNum;
	}

	public void setSnapNum(String snapNum) {
		this.snapNum = snapNum;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getShareImg() {
		return shareImg;
	}

	public void setShareImg(String shareImg) {
		this.shareImg = shareImg;
	}

	public String getIsUsedImg() {
		return isUsedImg;
	}

	public void setIsUsedImg(String isUsedImg) {
		this.isUsedImg = isUsedImg;
	}

	public String getShareContent() {
		return shareContent;
	}

	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}
}
