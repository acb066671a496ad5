/*
 * Carries one published work for display: its id, title, description, author avatar and name,
 * image count and addresses, time, like count and state, share links, a snapshot image and title,
 * and flags for status, deletion and image use. All fields start null except showSnapTitle, which
 * starts false, so code reading an unset field must handle null. Apart from showSnapTitle, flags
 * and counts are text whose meaning depends on the strings producers put in, and no setter checks
 * or converts its input.
 */
package com.ixtalor.qingkcloud.bean;

import cn.jiajixin.nuwa.Hack;

public class WorksBean {
	private String worksId;//作品ID
	private String title;//标题
	private String content;//作品简介
	private String headImg;//发布人头像
	private String customerName;//发布人名称
	/**
	 * Kept apart from imgUrls, and nothing keeps the count and the addresses in step.
	 */
	private String imgNum;//图片数量
	private String createTime;//发布时间
	private String likeNum;//赞的个数
	/**
	 * A yes/no state held as text, so tests must compare strings; when unset it is null rather
	 * than false.
	 */
	private String isLike;//是否赞了
	/**
	 * All addresses share one string; splitting it into separate addresses is left to the caller.
	 */
	private String imgUrls;//所有图片地址
	private String platformUrl;//平台分享地址
	private String snapImg;
	/**
	 * The only boolean field; it defaults to false and its getter is isShowSnapTitle rather than a
	 * get form.
	 */
	private boolean showSnapTitle;
	private String snapTitle;
	private String likeUrls;
	private String snapId;
	private String worksImg;
	private String status;
	/**
	 * Like isLike and isUsedImg, a flag kept as a string, so callers must agree on its exact
	 * values.
	 */
	private String canDel;
	private String isUsedImg;
	private String wapUrl;
	
	/**
	 * Held as text like the counts above; parse it before doing arithmetic or numeric sorting.
	 */
	private String score;
	
	/**
	 * The constructor only evaluates Hack.class into a local, so every field keeps its default.
	 */
	public WorksBean() {
		Class<Hack> hackClass = Hack.class;
	}
	
	public String getScore() {
		return score;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public String getLikeUrls() {
		return likeUrls;
	}
	public void setLikeUrls(String likeUrls) {
		this.likeUrls = likeUrls;
	}
	public String getSnapId() {
		return snapId;
	}
	public void setSnapId(String snapId) {
		this.snapId = snapId;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getCanDel() {
		return canDel;
	}
	public void setCanDel(String canDel) {
		this.canDel = canDel;
	}
	public String getWorksImg() {
		return worksImg;
	}
	public void setWorksImg(String worksImg) {
		this.worksImg = worksImg;
	}
	public String getWapUrl() {
		return wapUrl;
	}
	public void setWapUrl(String wapUrl) {
		this.wapUrl = wapUrl;
	}
	public String getWorksId() {
		return worksId;
	}
	public void setWorksId(String worksId) {
		this.worksId = worksId;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getHeadImg() {
		return headImg;
	}
	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}
	public String getCustomerName() {
		return customerName;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public String getImgNum() {
		return imgNum;
	}
	public void setImgNum(String imgNum) {
		this.imgNum = imgNum;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getLikeNum() {
		return likeNum;
	}
	public void setLikeNum(String likeNum) {
		this.likeNum = likeNum;
	}
	public String getIsLike() {
		return isLike;
	}
	public void setIsLike(String isLike) {
		this.isLike = isLike;
	}
	public String getImgUrls() {
		return imgUrls;
	}
	public void setImgUrls(String imgUrls) {
		this.imgUrls = imgUrls;
	}
	public String getPlatformUrl() {
		return platformUrl;
	}
	public void setPlatformUrl(String platformUrl) {
		this.platformUrl = platformUrl;
	}
	public String getSnapImg() {
		return snapImg;
	}
	public void setSnapImg(String snapImg) {
		this.snapImg = snapImg;
	}
	public boolean isShowSnapTitle() {
		return showSnapTitle;
	}
	public void setShowSnapTitle(boolean showSnapTitle) {
		this.showSnapTitle = showSnapTitle;
	}
	public String getSnapTitle() {
		return snapTitle;
	}
	public void setSnapTitle(String snapTitle) {
		this.snapTitle = snapTitle;
	}
	public String getIsUsedImg() {
		return isUsedImg;
	}
	public void setIsUsedImg(String isUsedImg) {
		this.isUsedImg = isUsedImg;
	}
}
