/*
 * Mutable holder of many String properties and two boolean flags, accessed through getter and
 * setter pairs. Only getCount and getLastTime turn a null field into an empty string; every other
 * getter returns the field as stored, so unset Strings come back null and unset booleans false.
 * Counts, times and status values are all text, and nothing here parses them.
 */
package com.ixtalor.qingkcloud.bean;

public class LiveBroadBean {

	private String videoId;
	private String smallImg;
	private String platformUrl;
	private String showPv;
	private String modernId;
	private String modernImg;
	private String modernTitle;
	private String content;
	private String modernEndTime;
	private String visitNum;
	private String modernStatus;
	private String praiseNum;
	private String isPraise;
	private String type;
	private String playNum;
	private String containsQkMall;
	private String isUsedImg;

	 private String count;//动态条数
    /**
     * The boolean fields use is-style accessors. isLocked and setLocked form a bean property named
     * locked, and isDirectView and setDirectView form one named directView.
     */
    private boolean isLocked;//true--已锁定，false--未锁定
    /**
     * lastTime and latestTime are two separate fields, and only getLastTime substitutes an empty
     * string for null.
     */
    private String lastTime;//直播最后一条的更新时间
	private String modernStartTime;//直播开始时间（日期）
    private String modernWatchCheck;//是否缓存观看
    private boolean directView;//是否直接观看直播
	private String itemsCount;//直播最后一条的条数
	private String latestTime;//直播最后一条的更新时间
    private String numType;//数量类型，updata-更新数，rebroadcast-转播数，height-撷取数
    private String shareContent;
	private String detailContent;

	public String getShareContent() {
		return shareContent;
	}

	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}

	/**
	 * Returns an empty string rather than null when count was never set, so the value can be shown
	 * or concatenated directly. Any numeric use still needs parsing.
	 */
	public String getCount() {
		return count==null?"":count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public String getLastTime() {
		return lastTime==null?"":lastTime;
	}

	public void setLastTime(String lastTime) {
		this.lastTime = lastTime;
	}

	public boolean isLocked() {
		return isLocked;
	}

	public void setLocked(boolean isLocked) {
		this.isLocked = isLocked;
	}

	public boolean isDirectView() {
		return directView;
	}

	public void setDirectView(boolean directView) {
		this.directView = directView;
	}

	public String getModernWatchCheck() {
		return modernWatchCheck;
	}

	public void setModernWatchCheck(String modernWatchCheck) {
		this.modernWatchCheck = modernWatchCheck;
	}

	/**
	 * itemsCount is returned as stored and may be null, unlike count above.
	 */
	public String getItemsCount() {
		return itemsCount;
	}

	public void setItemsCount(String itemsCount) {
		this.itemsCount = itemsCount;
	}

	public String getLatestTime() {
		return latestTime;
	}

	public void setLatestTime(String latestTime) {
		this.latestTime = latestTime;
	}

	public String getNumType() {
		return numType;
	}

	public void setNumType(String numType) {
		this.numType = numType;
	}

	public String getVideoId() {
		return videoId;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public String getSmallImg() {
		return smallImg;
	}

	public void setSmallImg(String smallImg) {
		this.smallImg = smallImg;
	}

	public String getPlatformUrl() {
		return platformUrl;
	}

	public void setPlatformUrl(String platformUrl) {
		this.platformUrl = platformUrl;
	}

	/**
	 * Unlike CompenInfo.getShowPv, this getter returns showPv exactly as stored, null included.
	 */
	public String getShowPv() {
		return showPv;
	}

	public void setShowPv(String showPv) {
		this.showPv = showPv;
	}

	public String getModernId() {
		return modernId;
	}

	public void setModernId(String modernId) {
		this.modernId = modernId;
	}

	public String getModernImg() {
		return modernImg;
	}

	public void setModernImg(String modernImg) {
		this.modernImg = modernImg;
	}

	public String getModernTitle() {
		return modernTitle;
	}

	public void setModernTitle(String modernTitle) {
		this.modernTitle = modernTitle;
	}

	public String getVisitNum() {
		return visitNum;
	}

	public void setVisitNum(String visitNum) {
		this.visitNum = visitNum;
	}

	public String getModernStatus() {
		return modernStatus;
	}

	public void setModernStatus(String modernStatus) {
		this.modernStatus = modernStatus;
	}


	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getPraiseNum() {
		return praiseNum;
	}

	public void setPraiseNum(String praiseNum) {
		this.praiseNum = praiseNum;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getModernStartTime() {
		return modernStartTime;
	}

	public void setModernStartTime(String modernStartTime) {
		this.modernStartTime = modernStartTime;
	}

	public String getModernEndTime() {
		return modernEndTime;
	}

	public void setModernEndTime(String modernEndTime) {
		this.modernEndTime = modernEndTime;
	}

	public String getIsPraise() {
		return isPraise;
	}

	public void setIsPraise(String isPraise) {
		this.isPraise = isPraise;
	}

	public String getPlayNum() {
		return playNum;
	}

	public void setPlayNum(String playNum) {
		this.playNum = playNum;
	}

	public String getContainsQkMall() {
		return containsQkMall;
	}

	public void setContainsQkMall(String containsQkMall) {
		this.containsQkMall = containsQkMall;
	}

	public String getIsUsedImg() {
		return isUsedImg;
	}

	public void setIsUsedImg(String isUsedImg) {
		this.isUsedImg = isUsedImg;
	}

	public String getDetailContent() {
		return detailContent;
	}

	public void setDetailContent(String detailContent) {
		this.detailContent = detailContent;
	}
}
