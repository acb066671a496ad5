/*
 * Holds one discussion topic: title, text, images and times, reply, visit, praise and play counts,
 * author and circle details, a linked program, share data and several flag fields. Every value
 * except showVisit is a String with no conversion, so counts and flags reach callers as raw text
 * that they must parse or compare themselves. Each field is read and written only through its own
 * getter and setter; no method checks a value, derives one from another or ties related fields
 * together.
 */
package com.ixtalor.qingkcloud.bean;

import cn.jiajixin.nuwa.Hack;

public class Topic {

	private String topicId;
	private String topicTitle;
	private String createTime;
	private String contentImg;
	private String contentText;
	private String platformUrl;
	/**
	 * replyCount, like visitCount, praiseCount and playCount, is text: parse it before any
	 * arithmetic, and expect null rather than 0 when it was never set; a non-numeric value makes
	 * Integer.parseInt throw NumberFormatException.
	 */
	private String replyCount;
	private String replyTime;//回复时间
	private String topicType;
	private String customerName;
	private String customerImg;
	/**
	 * isRecommendTop, isRecommend, isTop, isPraise and canDel are String flags, not booleans, so
	 * tests must compare text; an unset flag is null, so put the literal on the left of equals or
	 * check for null first, since calling equals on the field throws NullPointerException.
	 */
	private String isRecommendTop;
	private String isRecommend;
	private String isTop;
	private String topicImgs;//话题图片
	private String appName;
	private String playCount;//播放次数
	private String programId;//节目id
	private String programName;
	private String programImg;
	private String anthor;
	private String bbsName;
	private String shareImg;//分享图片
	private String shareContent;//分享内容


	private String visitCount;//访问次数
	private String isPraise;
	private String circelId;
	private String circelName;
	private String circelImg;
	private String canDel;
	private String praiseCount;
	private String status;
	private String score;
	private String isUsedImg;
	/**
	 * showVisit is the only primitive field, so an unset value reads as 0 rather than null and
	 * callers cannot tell "never set" from an explicit 0.
	 */
	private int showVisit;

	public Topic() {
		// The Hack.class reference keeps this class dependent on Nuwa's Hack class, which Nuwa's
		// patching scheme relies on; keep it in the constructor.
		Class<Hack> c = Hack.class;
	}

	public String getScore() {
		return score;
	}

	/**
	 * Stores the text as given; no range or number check is made, so a non-numeric score passes
	 * through unchanged.
	 */
	public void setScore(String score) {
		this.score = score;
	}

	public String getShareImg() {
		return shareImg;
	}

	public void setShareImg(String shareImg) {
		this.shareImg = shareImg;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getVisitCount() {
		return visitCount;
	}

	public void setVisitCount(String visitCount) {
		this.visitCount = visitCount;
	}

	public String getCircelId() {
		return circelId;
	}

	public void setCircelId(String circelId) {
		this.circelId = circelId;
	}

	public String getCircelName() {
		return circelName;
	}

	public void setCircelName(String circelName) {
		this.circelName = circelName;
	}

	public String getCircelImg() {
		return circelImg;
	}

	public void setCircelImg(String circelImg) {
		this.circelImg = circelImg;
	}

	public String getPraiseCount() {
		return praiseCount;
	}

	public void setPraiseCount(String praiseCount) {
		this.praiseCount = praiseCount;
	}

	public String getCanDel() {
		return canDel;
	}

	public void setCanDel(String canDel) {
		this.canDel = canDel;
	}

	public String getIsPraise() {
		return isPraise;
	}

	public void setIsPraise(String isPraise) {
		this.isPraise = isPraise;
	}

	public String getTopicId() {
		return topicId;
	}

	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}

	public String getTopicTitle() {
		return topicTitle;
	}

	public void setTopicTitle(String topicTitle) {
		this.topicTitle = topicTitle;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getContentText() {
		return contentText;
	}

	public void setContentText(String contentText) {
		this.contentText = contentText;
	}

	public String getPlatformUrl() {
		return platformUrl;
	}

	public void setPlatformUrl(String platformUrl) {
		this.platformUrl = platformUrl;
	}

	public String getReplyTime() {
		return replyTime;
	}

	public void setReplyTime(String replyTime) {
		// replyTime, like createTime, is unparsed text, so ordering topics by it needs parsing;
		// plain string order matches time order only when every value uses the same fixed-width
		// format.
		this.replyTime = replyTime;
	}

	public String getReplyCount() {
		return replyCount;
	}

	public void setReplyCount(String replyCount) {
		this.replyCount = replyCount;
	}

	public String getTopicType() {
		return topicType;
	}

	public void setTopicType(String topicType) {
		this.topicType = topicType;
	}

	public String getContentImg() {
		return contentImg;
	}

	public void setContentImg(String contentImg) {
		this.contentImg = contentImg;
	}

	public String getCustomerImg() {
		return customerImg;
	}

	public void setCustomerImg(String customerImg) {
		this.customerImg = customerImg;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getIsRecommend() {
		return isRecommend;
	}

	public void setIsRecommend(String isRecommend) {
		this.isRecommend = isRecommend;
	}

	public String getIsRecommendTop() {
		return isRecommendTop;
	}

	public void setIsRecommendTop(String isRecommendTop) {
		this.isRecommendTop = isRecommendTop;
	}

	public String getIsTop() {
		return isTop;
	}

	public void setIsTop(String isTop) {
		this.isTop = isTop;
	}

	public String getTopicImgs() {
		return topicImgs;
	}

	public void setTopicImgs(String topicImgs) {
		this.topicImgs = topicImgs;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getBbsName() {
		return bbsName;
	}

	public void setBbsName(String bbsName) {
		this.bbsName = bbsName;
	}

	public String getShareContent() {
		return shareContent;
	}

	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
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

	public String getAnthor() {
		return anthor;
	}

	public void setAnthor(String anthor) {
		this.anthor = anthor;
	}

	public String getIsUsedImg() {
		return isUsedImg;
	}

	public void setIsUsedImg(String isUsedImg) {
		this.isUsedImg = isUsedImg;
	}

	public int getShowVisit() {
		return showVisit;
	}

	public void setShowVisit(int showVisit) {
		this.showVisit = showVisit;
	}
}
