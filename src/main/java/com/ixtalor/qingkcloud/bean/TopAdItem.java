/*
 * Describes one advertisement: ids, names, image and content text, a target link with a numeric
 * target type and display limit, a client URL and an attached Body. It can be built empty and
 * filled by setters, or built with its seven core fields at once. Either way it is Serializable,
 * so the whole object graph, Body included, goes through Java serialization.
 */
package com.ixtalor.qingkcloud.bean;

import cn.jiajixin.nuwa.Hack;

import java.io.Serializable;

public class TopAdItem implements Serializable {

	private String advertisementId;
	private String advName;
	private String advUrl;
	private String targetUrl;
	private int targetType;
	private int showTypeLimit;
	private String positions;
	/**
	 * The seven-argument constructor does not set advImg, advContent, clientUrl or body, so they
	 * stay null there until their setters run.
	 */
	private String advImg;//图片
	private String advContent;
	public String getClientUrl() {
		return clientUrl;
	}

	public void setClientUrl(String clientUrl) {
		this.clientUrl = clientUrl;
	}

	private String clientUrl;

	public Body getBody() {
		return body;
	}

	public void setBody(Body body) {
		this.body = body;
	}

	/**
	 * Writing an instance also writes this Body, so when body is non-null Body must itself be
	 * serializable or the write throws NotSerializableException.
	 */
	private Body body;

	public TopAdItem() {
		// After this constructor targetType and showTypeLimit read as 0 and every String and Body
		// field as null.
		super();
		Class<Hack> c = Hack.class;
	}

	public TopAdItem(String advertisementId, String advName, String advUrl,
			String targetUrl, int targetType, int showTypeLimit,
			String positions) {
		super();
		this.advertisementId = advertisementId;
		this.advName = advName;
		this.advUrl = advUrl;
		this.targetUrl = targetUrl;
		this.targetType = targetType;
		this.showTypeLimit = showTypeLimit;
		this.positions = positions;
		Class<Hack> c = Hack.class;
	}

	public String getAdvertisementId() {
		return advertisementId;
	}

	public void setAdvertisementId(String advertisementId) {
		this.advertisementId = advertisementId;
	}

	public String getAdvName() {
		return advName;
	}

	public void setAdvName(String advName) {
		this.advName = advName;
	}

	public String getAdvUrl() {
		return advUrl;
	}

	public void setAdvUrl(String advUrl) {
		this.advUrl = advUrl;
	}

	public String getTargetUrl() {
		return targetUrl;
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	public int getTargetType() {
		return targetType;
	}

	public void setTargetType(int targetType) {
		this.targetType = targetType;
	}

	public int getShowTypeLimit() {
		return showTypeLimit;
	}

	public void setShowTypeLimit(int showTypeLimit) {
		this.showTypeLimit = showTypeLimit;
	}

	public String getPositions() {
		return positions;
	}

	public void setPositions(String positions) {
		this.positions = positions;
	}

	public String getAdvImg() {
		return advImg;
	}

	public void setAdvImg(String advImg) {
		this.advImg = advImg;
	}

	public String getAdvContent() {
		return advContent;
	}

	public void setAdvContent(String advContent) {
		this.advContent = advContent;
	}
}
