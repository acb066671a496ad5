/*
 * Mutable holder of String properties, read and written through plain getter and setter pairs with
 * no validation or defaults, so unset fields stay null. Counts are held as text, so any arithmetic
 * or sorting on them needs parsing by the caller, and that caller must also handle a null or
 * non-numeric value.
 */
package com.ixtalor.qingkcloud.bean;

public class CircleBean {

    /**
     * The circel spelling runs through these getter and setter names, so callers must use
     * getCircelId, getCircelImg and getCircelName exactly as spelled.
     */
    private String circelId;
    private String circelImg;
    private String circelName;

	/**
	 * topicCount, replyCount and playCount are Strings, not numbers, and no method here parses
	 * them.
	 */
	private String topicCount;
    private String replyCount;
    private String customerPublish;
	private String isUsedImg;
    private String playCount;
    private String programId;
    private String programImg;
    private String programName;
    private String platformUrl;
    /**
     * circleDescription uses the circle spelling, unlike the three circel fields above. Its
     * accessors sit near the top of the class with those of platformUrl.
     */
    private String circleDescription;


	public String getPlatformUrl() {
		return platformUrl;
	}

	public void setPlatformUrl(String platformUrl) {
		this.platformUrl = platformUrl;
	}

	public String getCircleDescription() {
		return circleDescription;
	}

	public void setCircleDescription(String circleDescription) {
		this.circleDescription = circleDescription;
	}

	public String getCircelId() {
		return circelId;
	}
	public void setCircelId(String circelId) {
		this.circelId = circelId;
	}
	public String getCircelImg() {
		return circelImg;
	}
	public void setCircelImg(String circelImg) {
		this.circelImg = circelImg;
	}
	public String getCircelName() {
		return circelName;
	}
	public void setCircelName(String circelName) {
		this.circelName = circelName;
	}
	public String getTopicCount() {
		return topicCount;
	}
	public void setTopicCount(String topicCount) {
		this.topicCount = topicCount;
	}
	public String getReplyCount() {
		return replyCount;
	}
	public void setReplyCount(String replyCount) {
		this.replyCount = replyCount;
	}
	public String getCustomerPublish() {
		return customerPublish;
	}
	public void setCustomerPublish(String customerPublish) {
		this.customerPublish = customerPublish;
	}
	public String getIsUsedImg() {
		return isUsedImg;
	}
	public void setIsUsedImg(String isUsedImg) {
		this.isUsedImg = isUsedImg;
	}
	public String getPlayCount() {
		return playCount;
	}
	public void setPlayCount(String playCount) {
		this.playCount = playCount;
	}
	public String getProgramId() {
		return programId;
	}
	public void setProgramId(String programId) {
		this.programId = programId;
	}
	public String getProgramImg() {
		return programImg;
	}
	public void setProgramImg(String programImg) {
		this.programImg = programImg;
	}
	public String getProgramName() {
		return programName;
	}
	public void setProgramName(String programName) {
		this.programName = programName;
	}
}
