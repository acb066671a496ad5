/*
 * Mutable holder of one record made of String and Integer properties, each reached through a
 * getter and setter that store or return the value unchanged. Times are kept as Strings and no
 * method parses or compares them, so their format is whatever the code that fills the object
 * supplies.
 */
package com.ixtalor.qingkcloud.bean;

public class CustomerTip {

	/**
	 * The accessors for this field are named getCustomeTipId and setCustomeTipId, matching the
	 * field's spelling.
	 */
	private String customeTipId;

	private String programId;
	private String liveVideoId;
	private String imgUrl;

	/**
	 * customerId and beforeLimit are boxed Integers, so an unset value is null. Unboxing that null
	 * into an int throws NullPointerException.
	 */
	private Integer customerId;
	private String programType;
	private Integer beforeLimit;
	private String createTime;
	private String tipTime;//提醒时间
	/**
	 * temp1, temp2 and temp3 are free String slots with no logic attached here.
	 */
	private String temp1;
	private String temp2;
	private String temp3;
	private String programName;
	private String liveVideoName;
	private String liveTime;
	private String playTime;

	public String getCustomeTipId() {
		return customeTipId;
	}

	public void setCustomeTipId(String customeTipId) {
		this.customeTipId = customeTipId;
	}

	public String getProgramId() {
		return programId;
	}

	public void setProgramId(String programId) {
		this.programId = programId;
	}

	public String getLiveVideoId() {
		return liveVideoId;
	}

	public void setLiveVideoId(String liveVideoId) {
		this.liveVideoId = liveVideoId;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public Integer getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Integer customerId) {
		this.customerId = customerId;
	}

	public String getProgramType() {
		return programType;
	}

	public void setProgramType(String programType) {
		this.programType = programType;
	}

	public Integer getBeforeLimit() {
		return beforeLimit;
	}

	public void setBeforeLimit(Integer beforeLimit) {
		this.beforeLimit = beforeLimit;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getTipTime() {
		return tipTime;
	}

	public void setTipTime(String tipTime) {
		this.tipTime = tipTime;
	}

	public String getTemp1() {
		return temp1;
	}

	public void setTemp1(String temp1) {
		this.temp1 = temp1;
	}

	public String getTemp2() {
		return temp2;
	}

	public void setTemp2(String temp2) {
		this.temp2 = temp2;
	}

	public String getTemp3() {
		return temp3;
	}

	public void setTemp3(String temp3) {
		this.temp3 = temp3;
	}

	public String getProgramName() {
		return programName;
	}

	public void setProgramName(String programName) {
		this.programName = programName;
	}

	public String getLiveVideoName() {
		return liveVideoName;
	}

	public void setLiveVideoName(String liveVideoName) {
		this.liveVideoName = liveVideoName;
	}

	public String getLiveTime() {
		return liveTime;
	}

	public void setLiveTime(String liveTime) {
		this.liveTime = liveTime;
	}

	public String getPlayTime() {
		return playTime;
	}

	public void setPlayTime(String playTime) {
		this.playTime = playTime;
	}
}
