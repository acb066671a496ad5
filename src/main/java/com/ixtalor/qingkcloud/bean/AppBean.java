/*
 * Carries one app's display data, counters and follow details as a plain mutable bean with no XML
 * aliases. Every value except the show flag is kept as text, so counts such as fans, news and page
 * views are not parsed here. Only the id getter changes what it returns.
 */
package com.ixtalor.qingkcloud.bean;

import cn.jiajixin.nuwa.Hack;

/**
 * 描述：应用信息
 */
public class AppBean {
	private String appName;			//应用名称
	private String appIcon;
	/**
	 * Read and written through isShow and setShow, so bean-style tools see the property as show;
	 * it defaults to false.
	 */
	private boolean isShow;
	private String appDescription;			//应用描述
	private String appId;
	private String appUrl;
	private String allPv;
	/**
	 * Status and counters are stored exactly as supplied, so callers must parse them and handle
	 * null or non-numeric text themselves.
	 */
	private String attentionStatus;
	private String fansCount;
	private String newsCount;
    /**
     * The follow fields are independent of appId and attentionStatus; nothing here keeps them
     * consistent with each other.
     */
    private String followId;
    private String followName;
    private String followDes;

    private String followImg;

    private String isUsedImg;


    public AppBean() {
		super();
		// reference to the hotfix library's Hack class
		Class<Hack> hackClass = Hack.class;
	}

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getAllPv() {
        return allPv;
    }

    public void setAllPv(String allPv) {
        this.allPv = allPv;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getAttentionStatus() {
		return attentionStatus;
	}

	public void setAttentionStatus(String attentionStatus) {
		this.attentionStatus = attentionStatus;
	}

    public String getNewsCount() {
        return newsCount;
    }

    public void setNewsCount(String newsCount) {
        this.newsCount = newsCount;
    }

    public String getFansCount() {
		return fansCount;
	}

	public void setFansCount(String fansCount) {
		this.fansCount = fansCount;
	}

	public String getAppDescription() {
		return appDescription;
	}

	public void setAppDescription(String appDescription) {
		this.appDescription = appDescription;
	}
	

	public String getAppUrl() {
		return appUrl;
	}

	public void setAppUrl(String appUrl) {
		this.appUrl = appUrl;
	}

	/**
	 * Maps a null id to the empty string so callers can compare or concatenate without a null
	 * check. As a result, an id that was never set looks the same as one explicitly set to an
	 * empty string.
	 */
	public String getAppId() {
        return appId ==null ?"":appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getFollowName() {
        return followName;
    }

    public void setFollowName(String followName) {
        this.followName = followName;
    }

    public String getFollowDes() {
        return followDes;
    }

    public void setFollowDes(String followDes) {
        this.followDes = followDes;
    }

    public String getFollowId() {
        return followId;
    }

    public void setFollowId(String followId) {
        this.followId = followId;
    }

    public String getFollowImg() {
        return followImg;
    }

    public void setFollowImg(String followImg) {
        this.followImg = followImg;
    }

    public String getIsUsedImg() {
        return isUsedImg;
    }

    public void setIsUsedImg(String isUsedImg) {
        this.isUsedImg = isUsedImg;
    }
}
