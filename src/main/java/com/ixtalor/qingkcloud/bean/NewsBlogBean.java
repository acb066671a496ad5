/*
 * Carries one news or blog item as a plain mutable record: each field has a getter and a setter,
 * and nothing checks or relates the values. Every field except body is a String, times and scores
 * included, so any parsing or formatting is left to the reader. Each field is null until its
 * setter runs.
 */
package com.ixtalor.qingkcloud.bean;

import cn.jiajixin.nuwa.Hack;


public class NewsBlogBean {
    /**
     * The only field that is not a String. The setter stores the reference it receives, and the
     * getter returns that same reference.
     */
    private Body body;
    private String channelId;
    private String channelName;
    private String newsTitle;
    private String icon;
    private String subTitle;
    /**
     * newsId and newsblogId are separate fields with separate accessors; setting one leaves the
     * other unchanged.
     */
    private String newsId;
    private String componentName;
    private String programName;
    private String programId;
    private String programImg;
    private String programType;
    private String componentId;
    /**
     * htmlurl and detailsUrl are likewise independent, and neither setter fills the other.
     */
    private String htmlurl;
    private String programTypeName;
    private String newsName;
    private String newsblogId;
    private String flagImgBak;
    /**
     * Kept as the text it arrives as; no date parsing happens in this class.
     */
    private String createTime;
    private String detailsUrl;
    private String isUsedImg;
    private String thumbImg1;   //灵动博客第一张图片
    private String thumbImg2;   //灵动博客第二张图片
    private String shareContent;
    /**
     * Text rather than a number, so arithmetic needs parsing by the caller, which must also handle
     * null and non-numeric text.
     */
    private String score;

    /**
     * Assigns no field; it only takes the Hack class literal into a local variable.
     */
    public NewsBlogBean() {
        Class<Hack> hackClass = Hack.class;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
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

    public String getProgramType() {
        return programType;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public String getHtmlurl() {
        return htmlurl;
    }

    public void setHtmlurl(String htmlurl) {
        this.htmlurl = htmlurl;
    }

    public String getProgramTypeName() {
        return programTypeName;
    }

    public void setProgramTypeName(String programTypeName) {
        this.programTypeName = programTypeName;
    }

    public String getNewsName() {
        return newsName;
    }

    public void setNewsName(String newsName) {
        this.newsName = newsName;
    }

    public String getNewsblogId() {
        return newsblogId;
    }

    public void setNewsblogId(String newsblogId) {
        this.newsblogId = newsblogId;
    }

    public String getFlagImgBak() {
        return flagImgBak;
    }

    public void setFlagImgBak(String flagImgBak) {
        this.flagImgBak = flagImgBak;
    }

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public void setDetailsUrl(String detailsUrl) {
        this.detailsUrl = detailsUrl;
    }

    public String getIsUsedImg() {
        return isUsedImg;
    }

    public void setIsUsedImg(String isUsedImg) {
        this.isUsedImg = isUsedImg;
    }

    public String getThumbImg1() {
        return thumbImg1;
    }

    public void setThumbImg1(String thumbImg1) {
        this.thumbImg1 = thumbImg1;
    }

    public String getThumbImg2() {
        return thumbImg2;
    }

    public void setThumbImg2(String thumbImg2) {
        this.thumbImg2 = thumbImg2;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }
}
