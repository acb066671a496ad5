/*
 * Plain mutable bean that covers several unrelated kinds of data at once: a customer profile with
 * token and password string, announcement or news details, advertisement text and links, a live
 * item, and a set of per-section integer counters. Nothing here checks values, derives one field
 * from another, or ties the groups together. Any subset may be filled, and the rest stay null or
 * zero. Text fields are stored as given, and the numeric counters are primitives that default to
 * zero when not set.
 */
package com.ixtalor.qingkcloud.bean;

import cn.jiajixin.nuwa.Hack;

public class Body {

	/**
	 * Customer fields are all strings, including the id and birthday, so no date or number parsing
	 * happens here.
	 */
	private String customerId;		//客户ID
	private String customerImg;		//客户头像
	private String customerName;		//客户姓名
	private String realName;			//真实姓名
	private String email;		//邮箱
	private String birthday;		//生日
	private String mobile;		//手机
	private String qqNum;		//QQ号码
	private String detailsUrl;		//详情地址
	/**
	 * Announcement fields carry both a time string and a createTime string; this class neither
	 * formats nor compares them.
	 */
	private String announcementId;		//公告动态ID
	private String announcementName;		//公告动态新闻名称
	private String announcementContent;		//公告动态新闻内容
	private String address;			//公告或动态地址
	private String time;			//公告时间
	private String createTime;		//公告动态新闻创建时间
	private String shareContent;		//公告动态新闻分享内容
	private String token;
	/**
	 * The class only stores this string; any encryption the name suggests happens outside it.
	 */
	private String encrypPass;
	/**
	 * Counters are int primitives, so an absent value reads as 0 and cannot be told apart from a
	 * real zero count, and nothing here rejects negative values.
	 */
	private int appCount;			//应用为"未读新闻"统计
	private int snapCount;
	private int goodsCount;
	private int modernCount;
	private int videoAudioCount;		//影音为"未读新闻"统计

    private int categoryVideoCount;
    private int topicCircleCount;//圈子 用于清楚未读消息
	private int newsCount;
	/**
	 * Stored as an int with no range check; this class defines no mapping from values to meanings.
	 */
	private int gender;
	private String icon;
	private String flagImg;
	private String title;
	private String platformUrl;

    /**
     * A text flag, not a boolean. AppBean has a field with the same name and type, but neither
     * class converts it.
     */
    private String isUsedImg;


	/**
	 * The advertisement fields are independent of the customer and announcement fields and are
	 * filled only through their setters.
	 */
	private String advImg;
	private String advName;
	private String advContent;
	private String advUrl;

	/**
	 * Live item name and link. The liveCount field below is a separate counter and is not derived
	 * from these.
	 */
	private String itLiveName;
	private String itLiveUrl;

	/**
	 * Kept apart from the other counters at the end of the field list but follows the same rule:
	 * an int that starts at 0.
	 */
	private int liveCount;

    public Body() {
        // reference to the hotfix library's Hack class
        Class<Hack> hackClass = Hack.class;
    }

    public String getIsUsedImg() {
        return isUsedImg;
    }

    public void setIsUsedImg(String isUsedImg) {
        this.isUsedImg = isUsedImg;
    }

    public String getAdvImg() {
        return advImg;
    }

    public void setAdvImg(String advImg) {
        this.advImg = advImg;
    }

    public String getAdvName() {
        return advName;
    }

    public void setAdvName(String advName) {
        this.advName = advName;
    }

    public String getAdvContent() {
        return advContent;
    }

    public void setAdvContent(String advContent) {
        this.advContent = advContent;
    }

    public String getAdvUrl() {
        return advUrl;
    }

    public void setAdvUrl(String advUrl) {
        this.advUrl = advUrl;
    }

    public String getItLiveName() {
        return itLiveName;
    }

    public void setItLiveName(String itLiveName) {
        this.itLiveName = itLiveName;
    }

    public String getItLiveUrl() {
        return itLiveUrl;
    }

    public void setItLiveUrl(String itLiveUrl) {
        this.itLiveUrl = itLiveUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlatformUrl() {
        return platformUrl;
    }

    public void setPlatformUrl(String platformUrl) {
        this.platformUrl = platformUrl;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getFlagImg() {
        return flagImg;
    }

    public void setFlagImg(String flagImg) {
        this.flagImg = flagImg;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * This getter and setter sit above their field, which is declared after them; Java allows this
     * and it changes nothing at runtime.
     */
    public int getActiveCount() {
        return activeCount;
    }

    public void setActiveCount(int activeCount) {
        this.activeCount = activeCount;
    }

    /**
     * Starts at 0 like the other counters and changes only through setActiveCount.
     */
    private int activeCount;			//激活

	/**
	 * Returns null until setToken has been called.
	 */
	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getEncrypPass() {
		return encrypPass;
	}

	public void setEncrypPass(String encrypPass) {
		this.encrypPass = encrypPass;
	}

	public int getAppCount() {
		return appCount;
	}

	public void setAppCount(int appCount) {
		this.appCount = appCount;
	}

    public int getTopicCircleCount() {
        return topicCircleCount;
    }

    public void setTopicCircleCount(int topicCircleCount) {
        this.topicCircleCount = topicCircleCount;
    }

    public int getGoodsCount() {
		return goodsCount;
	}

	public void setGoodsCount(int goodsCount) {
		this.goodsCount = goodsCount;
	}

	public int getCategoryVideoCount() {
		return categoryVideoCount;
	}

	public void setCategoryVideoCount(int categoryVideoCount) {
		this.categoryVideoCount = categoryVideoCount;
	}

	public int getSnapCount() {
		return snapCount;
	}

	public void setSnapCount(int snapCount) {
		this.snapCount = snapCount;
	}

	public int getModernCount() {
		return modernCount;
	}

	public void setModernCount(int modernCount) {
		this.modernCount = modernCount;
	}

	public int getNewsCount() {
		return newsCount;
	}

	public void setNewsCount(int newsCount) {
		this.newsCount = newsCount;
	}

	public int getVideoAudioCount() {
		return videoAudioCount;
	}

	public void setVideoAudioCount(int videoAudioCount) {
		this.videoAudioCount = videoAudioCount;
	}

	public int getLiveCount() {
		return liveCount;
	}

	public void setLiveCount(int liveCount) {
		this.liveCount = liveCount;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getQqNum() {
		return qqNum;
	}

	public void setQqNum(String qqNum) {
		this.qqNum = qqNum;
	}

	public String getCustomerImg() {
		return customerImg;
	}

	public void setCustomerImg(String customerImg) {
		this.customerImg = customerImg;
	}

	public String getDetailsUrl() {
		return detailsUrl;
	}

	public void setDetailsUrl(String detailsUrl) {
		this.detailsUrl = detailsUrl;
	}


	public String getAnnouncementId() {
		return announcementId;
	}


	public void setAnnouncementId(String announcementId) {
		this.announcementId = announcementId;
	}


	public String getAnnouncementName() {
		return announcementName;
	}


	public void setAnnouncementName(String announcementName) {
		this.announcementName = announcementName;
	}


	public String getAnnouncementContent() {
		return announcementContent;
	}


	public void setAnnouncementContent(String announcementContent) {
		this.announcementContent = announcementContent;
	}


	public String getCreateTime() {
		return createTime;
	}


	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}


	public String getAddress() {
		return address;
	}


	public void setAddress(String address) {
		this.address = address;
	}


	public String getTime() {
		return time;
	}


	public void setTime(String time) {
		this.time = time;
	}


	public String getShareContent() {
		return shareContent;
	}


	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}
	

}
