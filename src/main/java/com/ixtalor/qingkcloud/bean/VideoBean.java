/*
 * Holds one media item's ids and names for video, audio, program, channel, column and component,
 * image links, three quality-level play URLs, times, counts, score, status and description, all as
 * Strings with plain getters and setters. Only the three play URLs have a starting value, the
 * empty string; every other field starts null. No method derives or checks a value, so parsing
 * counts, times and flags falls to callers.
 */
package com.ixtalor.qingkcloud.bean;

import cn.jiajixin.nuwa.Hack;

public class VideoBean {

	private String videoId;
	private String videoImg;
	/**
	 * type, contentType and programType are separate fields set independently; nothing here keeps
	 * them consistent with one another.
	 */
	private String type; // 类型
	private String platformUrl;
	private String videoName;
	private String playTime; // 播放时间
	/**
	 * isGrouping and containsQkMall are flag-like Strings, so compare them as text with the
	 * literal first, since an unset value is null.
	 */
	private String isGrouping;
	private String collectId; // 收藏id

	private String channelName;
	private String channelId;
	private String monthTime;//月 周
	private String audioId;
	private String audioName;
	/**
	 * SDUrl, HDUrl and superHDUrl start as "" so an unset URL reads as empty rather than null; a
	 * check for a missing stream must test isEmpty(), and a setter given null still stores null.
	 */
	private String SDUrl = "";
	private String HDUrl = "";
	private String superHDUrl = "";
	private String programId;
	private String programName;
	private String itemsName;
	private String contentType;
	private String createTime;
	private String flagImg;
	private String columnId;
	private String columnName;
	private String beginTime;
	/**
	 * playCount, showPv, numString and praiseNum are counts kept as text, so parse them before
	 * arithmetic and treat null as unset; score likewise has no range or number check.
	 */
	private String playCount;
	private String showPv;
	private String containsQkMall;
    private String score;//评分
	private String videoStatus;
	private String programImg;
	private String audioImg;
	private String numString;//评论次数
	private String praiseNum;//赞数量
	private String isUsedImg;
	private String componentId;
	private String videoDescription;

	public VideoBean() {
		// Referencing Hack.class here keeps this class dependent on Nuwa's Hack class, which
		// Nuwa's patching scheme relies on.
		Class<Hack> c = Hack.class;
	}

	public String getPraiseNum() {
		return praiseNum;
	}

	public void setPraiseNum(String praiseNum) {
		this.praiseNum = praiseNum;
	}

	public String getNumString() {
		return numString;
	}

	public void setNumString(String numString) {
		this.numString = numString;
	}

	public String getVideoStatus() {
		return videoStatus;
	}

	public void setVideoStatus(String videoStatus) {
		this.videoStatus = videoStatus;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getShowPv() {
		return showPv;
	}

	public void setShowPv(String showPv) {
		this.showPv = showPv;
	}

	public String getContainsQkMall() {
		return containsQkMall;
	}

	public void setContainsQkMall(String containsQkMall) {
		this.containsQkMall = containsQkMall;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getFlagImg() {
		return flagImg;
	}

	public void setFlagImg(String flagImg) {
		this.flagImg = flagImg;
	}

	public String getProgramName() {
		return programName;
	}

	public void setProgramName(String programName) {
		this.programName = programName;
	}

	public String getItemsName() {
		return itemsName;
	}

	public void setItemsName(String itemsName) {
		this.itemsName = itemsName;
	}

	public String getPlayCount() {
		return playCount;
	}

	public void setPlayCount(String playCount) {
		this.playCount = playCount;
	}

	public String getColumnId() {
		return columnId;
	}

	public void setColumnId(String columnId) {
		this.columnId = columnId;
	}

	public String getIsGrouping() {
		return isGrouping;
	}

	public void setIsGrouping(String isGrouping) {
		this.isGrouping = isGrouping;
	}

	public String getPlatformUrl() {
		return platformUrl;
	}

	public void setPlatformUrl(String platformUrl) {
		this.platformUrl = platformUrl;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getVideoId() {
		return videoId;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public String getVideoName() {
		return videoName;
	}

	public void setVideoName(String videoName) {
		this.videoName = videoName;
	}

	public String getVideoImg() {
		return videoImg;
	}

	public void setVideoImg(String videoImg) {
		this.videoImg = videoImg;
	}

	public String getProgramId() {
		return programId;
	}

	public void setProgramId(String programId) {
		this.programId = programId;
	}

	public String getPlayTime() {
		return playTime;
	}

	public void setPlayTime(String playTime) {
		this.playTime = playTime;
	}

	public String getCollectId() {
		return collectId;
	}

	public void setCollectId(String collectId) {
		this.collectId = collectId;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getMonthTime() {
		return monthTime;
	}

	public void setMonthTime(String monthTime) {
		this.monthTime = monthTime;
	}

	public String getAudioId() {
		return audioId;
	}

	public void setAudioId(String audioId) {
		this.audioId = audioId;
	}

	public String getAudioName() {
		return audioName;
	}

	public void setAudioName(String audioName) {
		this.audioName = audioName;
	}

	public String getSDUrl() {
		return SDUrl;
	}

	/**
	 * The bare assignment reaches the field only because the parameter sDUrl differs from SDUrl in
	 * case; renaming the parameter to SDUrl would make it assign to itself and leave the field
	 * unchanged.
	 */
	public void setSDUrl(String sDUrl) {
		SDUrl = sDUrl;
	}

	public String getHDUrl() {
		return HDUrl;
	}

	/**
	 * Same pattern as setSDUrl: hDUrl differs from HDUrl only by case, which is what lets the
	 * unqualified assignment reach the field.
	 */
	public void setHDUrl(String hDUrl) {
		HDUrl = hDUrl;
	}

	public String getSuperHDUrl() {
		return superHDUrl;
	}

	public void setSuperHDUrl(String superHDUrl) {
		this.superHDUrl = superHDUrl;
	}

	/**
	 * Declared here beside its accessors rather than with the other fields, programType still
	 * starts null like them.
	 */
	private String programType;
	public String getProgramType() {
		return programType;
	}
	public void setProgramType(String programType) {
		this.programType = programType;
	}

	public String getProgramImg() {
		return programImg;
	}

	public void setProgramImg(String programImg) {
		this.programImg = programImg;
	}

	public String getAudioImg() {
		return audioImg;
	}

	public void setAudioImg(String audioImg) {
		this.audioImg = audioImg;
	}

	public String getIsUsedImg() {
		return isUsedImg;
	}

	public void setIsUsedImg(String isUsedImg) {
		this.isUsedImg = isUsedImg;
	}

	public String getComponentId() {
		return componentId;
	}

	public void setComponentId(String componentId) {
		this.componentId = componentId;
	}

	public String getVideoDescription() {
		return videoDescription;
	}

	public void setVideoDescription(String videoDescription) {
		this.videoDescription = videoDescription;
	}
}
