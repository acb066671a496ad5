/*
 * Holds one microblog post as a mutable record of strings: identifiers, author name, post time,
 * text, source, three picture addresses of different sizes, account id, follower count and avatar
 * address. Every field starts with a preset value, so a freshly built instance is already fully
 * populated and setters only overwrite what a caller supplies. Numbers and times stay as text, and
 * no setter checks its input, so null is stored as given.
 */
package com.ixtalor.qingkcloud.bean;

import cn.jiajixin.nuwa.Hack;

public class WeiboBean {
	private String weiboDataID = "244335";
	/**
	 * Ids such as this 16-digit one exceed the int range, so keeping them as strings avoids
	 * overflow; parse into long if arithmetic is needed.
	 */
	private String weiboID = "3799217849890511";//微博ID
	private String belongName = "sample_weibo_user";//微博账号名称
	private String createdTime = "2015-01-15 10:06:23";//发布时间
	private String weiboText = "人生不如意者十之八九，当你面对突如其来的变故时，有一个叫做坚强的家伙已经在你的脑海里根植，它时刻提醒你面对困难，请用你的智慧和毅力去克服；面对不幸，请用你的真诚和微笑去感动；面对磨难，请用的耐心去品味；面对残缺和不完美的人生，请用坦然去接受。";//微博内容
	private String source = "我是地球人";//发布来源
	private String thumbnailPic = "http://ww1.sinaimg.cn/thumbnail/87880789jw1em6r2mef3vj20bu0hsdjl.jpg";//缩略图地址
	private String bmiddlePic = "http://ww1.sinaimg.cn/bmiddle/87880789jw1em6r2mef3vj20bu0hsdjl.jpg";//中等图片地址
	private String originalPic = "http://ww1.sinaimg.cn/large/87880789jw1em6r2mef3vj20bu0hsdjl.jpg";//原始图片地址
	private String offcialID = "2273838985";//帐号id
	/**
	 * A count held as text, so sorting or comparing must parse it first, since string order puts
	 * "1743" before "200".
	 */
	private String followersCount = "1743";//观众数
	private String profileImageURL = "http://tp2.sinaimg.cn/2273838985/50/5631438297/0";//帐号图像;
	
	/**
	 * The constructor only evaluates Hack.class into a local; all field values come from the
	 * initialisers above.
	 */
	public WeiboBean() {
		Class<Hack> hackClass = Hack.class;
	}
	
	public String getWeiboDataID() {
		return weiboDataID;
	}
	public void setWeiboDataID(String weiboDataID) {
		this.weiboDataID = weiboDataID;
	}
	public String getWeiboID() {
		return weiboID;
	}
	public void setWeiboID(String weiboID) {
		this.weiboID = weiboID;
	}
	public String getBelongName() {
		return belongName;
	}
	public void setBelongName(String belongName) {
		this.belongName = belongName;
	}
	public String getCreatedTime() {
		return createdTime;
	}
	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}
	public String getWeiboText() {
		return weiboText;
	}
	public void setWeiboText(String weiboText) {
		this.weiboText = weiboText;
	}
	public String getOffcialID() {
		return offcialID;
	}
	public void setOffcialID(String offcialID) {
		this.offcialID = offcialID;
	}
	
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public String getThumbnailPic() {
		return thumbnailPic;
	}
	public void setThumbnailPic(String thumbnailPic) {
		this.thumbnailPic = thumbnailPic;
	}
	public String getBmiddlePic() {
		return bmiddlePic;
	}
	/**
	 * The three picture fields are independent, so setting one size does not update the others.
	 */
	public void setBmiddlePic(String bmiddlePic) {
		this.bmiddlePic = bmiddlePic;
	}
	public String getOriginalPic() {
		return originalPic;
	}
	public void setOriginalPic(String originalPic) {
		this.originalPic = originalPic;
	}
	public String getFollowersCount() {
		return followersCount;
	}
	public void setFollowersCount(String followersCount) {
		this.followersCount = followersCount;
	}
	public String getProfileImageURL() {
		return profileImageURL;
	}
	public void setProfileImageURL(String profileImageURL) {
		this.profileImageURL = profileImageURL;
	}


}
