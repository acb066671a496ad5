/*
 * Describes one broadcast program slot linked to a live video: ids, names, play and live times,
 * weekday labels, and reservation state. Status values such as now playing, next, may reserve and
 * reserved are held as strings rather than booleans, so callers compare text. tipLimit is the only
 * numeric field; it is a boxed Integer that stays null until set.
 */
package com.ixtalor.qingkcloud.bean;

import cn.jiajixin.nuwa.Hack;

/**
 * 广播节目关联
 */
public class BroadcastProgramRealation {
	private String broadcastProgramRealationId;
	private String broadcastId;
	private String playTime;
	/**
	 * Capitalised field name. Its setter assigns it without this., which still works because the
	 * parameter is spelled with a lower-case b.
	 */
	private String BroadcastName;
	private String liveVideoId;
	private String liveTime;
	private String programName;
	private String week;
	private String liveVideoName;
	/**
	 * liveDateString and liveTimeAndWeek are stored separately from liveTime and week. Nothing
	 * here builds one from the others, so they can disagree.
	 */
	private String liveDateString;
	private String liveTimeAndWeek;
	private String isNowBroadcast;					//正在直播
	private String isNextBroadcast;					//下面要直播
	private String isCanTip;						//是否有预约权限
	private String isTip;                           //是否预约
	private String tipId;
	/**
	 * Boxed so that an absent limit stays null; unboxing it into an int without a check throws
	 * NullPointerException when it is unset.
	 */
	private Integer tipLimit;
	 
	
	public BroadcastProgramRealation() {
		super();
		// reference to the hotfix library's Hack class
		Class<Hack> hackClass = Hack.class;
	}
	public String getBroadcastProgramRealationId() {
		return broadcastProgramRealationId;
	}
	public void setBroadcastProgramRealationId(String broadcastProgramRealationId) {
		this.broadcastProgramRealationId = broadcastProgramRealationId;
	}
	/**
	 * This accessor pair uses the spelling BroadcastID while the field is broadcastId, so
	 * bean-style mapping by name sees a property named broadcastID rather than broadcastId.
	 */
	public String getBroadcastID() {
		return broadcastId;
	}
	public void setBroadcastID(String broadcastId) {
		this.broadcastId = broadcastId;
	}
	public String getPlayTime() {
		return playTime;
	}
	public void setPlayTime(String playTime) {
		this.playTime = playTime;
	}
	public String getBroadcastName() {
		return BroadcastName;
	}
	public void setBroadcastName(String broadcastName) {
		BroadcastName = broadcastName;
	}
	public String getLiveVideoId() {
		return liveVideoId;
	}
	public void setLiveVideoId(String liveVideoId) {
		this.liveVideoId = liveVideoId;
	}
	public String getLiveTime() {
		return liveTime;
	}
	public void setLiveTime(String liveTime) {
		this.liveTime = liveTime;
	}
	public String getProgramName() {
		return programName;
	}
	public void setProgramName(String programName) {
		this.programName = programName;
	}
	public String getWeek() {
		return week;
	}
	public void setWeek(String week) {
		this.week = week;
	}
	public String getLiveVideoName() {
		return liveVideoName;
	}
	public void setLiveVideoName(String liveVideoName) {
		this.liveVideoName = liveVideoName;
	}
	public String getLiveDateString() {
		return liveDateString;
	}
	public void setLiveDateString(String liveDateString) {
		this.liveDateString = liveDateString;
	}
	public String getLiveTimeAndWeek() {
		return liveTimeAndWeek;
	}
	public void setLiveTimeAndWeek(String liveTimeAndWeek) {
		this.liveTimeAndWeek = liveTimeAndWeek;
	}
	public String getIsNowBroadcast() {
		return isNowBroadcast;
	}
	public void setIsNowBroadcast(String isNowBroadcast) {
		this.isNowBroadcast = isNowBroadcast;
	}
	public String getIsNextBroadcast() {
		return isNextBroadcast;
	}
	public void setIsNextBroadcast(String isNextBroadcast) {
		this.isNextBroadcast = isNextBroadcast;
	}
	public String getIsCanTip() {
		return isCanTip;
	}
	public void setIsCanTip(String isCanTip) {
		this.isCanTip = isCanTip;
	}
	public String getIsTip() {
		return isTip;
	}
	public void setIsTip(String isTip) {
		this.isTip = isTip;
	}
	public String getTipId() {
		return tipId;
	}
	public void setTipId(String tipId) {
		this.tipId = tipId;
	}
	public Integer getTipLimit() {
		return tipLimit;
	}
	public void setTipLimit(Integer tipLimit) {
		this.tipLimit = tipLimit;
	}
	
}
