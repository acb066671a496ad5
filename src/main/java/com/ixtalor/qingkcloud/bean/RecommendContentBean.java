/*
 * Gathers the fields of several kinds of recommended items into one mutable record. By prefix, the
 * fields form goods, program and live, hot, site and app groups, and nothing ties the groups
 * together. Every field is a String except isShow, a Boolean defaulting to true, and any field
 * left unset stays null. Two accessor pairs, getShow/setShow and getIsShow/setIsShow, read and
 * write the same isShow field, so each pair sees changes made through the other.
 */
package com.ixtalor.qingkcloud.bean;

import cn.jiajixin.nuwa.Hack;

public class RecommendContentBean {
    /**
     * The goods fields are all text, prices included, so comparing or adding prices means the
     * caller must parse them and handle null.
     */
    private String goodsId;
    private String name;
    private String images;
    private String price;
    private String mprice;
    /**
     * Held as text rather than a boolean, and this class places no limit on its values.
     */
    private String isSeckill;
    private String fullTime;
    private String programId;
    private String programName;
    private String programImg;
    private String columnName;
    /**
     * Stored as received, with no date parsing here.
     */
    private String publishTime;
    private String targetUrl;
    private String flagImg;
    private String programType;
    private String liveVideoId;
    private String nowBroadcast;
    private String nextBroadcast;
    private String liveVideoName;
    /**
     * Starts true and changes only through setShow or setIsShow. Setting null makes both getters
     * return null, and unboxing that would throw.
     */
    private Boolean isShow = true;
    private String mallUrl;
    private String url;

    /**
     * The hot fields are independent of the goods and program fields; filling one group leaves the
     * others null.
     */
    private String hotId;
    private String hotSite;
    private String hotTitle;
    private String hotImg;
    private String hotTarget;

    /**
     * The site fields form another independent group with their own id, image, target and title.
     */
    private String siteId;
    private String siteImg;
    private String siteTarget;
    private String siteTitle;

    /**
     * The app fields are a further group; appId is text like every other id here.
     */
    private String appName;
    private String appIcon;
    private String appId;

    /**
     * Assigns no field; it only takes the Hack class literal into a local, so isShow keeps its
     * true default.
     */
    public RecommendContentBean() {
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Reads the same field as getIsShow. Because setShow and setIsShow both write it, the last
     * call through either pair wins.
     */
    public Boolean getShow() {
        return isShow;
    }

    public void setShow(Boolean show) {
        isShow = show;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMprice() {
        return mprice;
    }

    public void setMprice(String mprice) {
        this.mprice = mprice;
    }

    public String getIsSeckill() {
        return isSeckill;
    }

    public void setIsSeckill(String isSeckill) {
        this.isSeckill = isSeckill;
    }

    public String getFullTime() {
        return fullTime;
    }

    public void setFullTime(String fullTime) {
        this.fullTime = fullTime;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getProgramImg() {
        return programImg;
    }

    public void setProgramImg(String programImg) {
        this.programImg = programImg;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getFlagImg() {
        return flagImg;
    }

    public void setFlagImg(String flagImg) {
        this.flagImg = flagImg;
    }

    public String getProgramType() {
        return programType;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public String getLiveVideoId() {
        return liveVideoId;
    }

    public void setLiveVideoId(String liveVideoId) {
        this.liveVideoId = liveVideoId;
    }

    public String getNowBroadcast() {
        return nowBroadcast;
    }

    public void setNowBroadcast(String nowBroadcast) {
        this.nowBroadcast = nowBroadcast;
    }

    public String getNextBroadcast() {
        return nextBroadcast;
    }

    public void setNextBroadcast(String nextBroadcast) {
        this.nextBroadcast = nextBroadcast;
    }

    public String getLiveVideoName() {
        return liveVideoName;
    }

    public void setLiveVideoName(String liveVideoName) {
        this.liveVideoName = liveVideoName;
    }

    public Boolean getIsShow() {
        return isShow;
    }

    /**
     * Writes the same field as setShow.
     */
    public void setIsShow(Boolean show) {
        isShow = show;
    }

    public String getMallUrl() {
        return mallUrl;
    }

    public void setMallUrl(String mallUrl) {
        this.mallUrl = mallUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHotId() {
        return hotId;
    }

    public void setHotId(String hotId) {
        this.hotId = hotId;
    }

    public String getHotSite() {
        return hotSite;
    }

    public void setHotSite(String hotSite) {
        this.hotSite = hotSite;
    }

    public String getHotTitle() {
        return hotTitle;
    }

    public void setHotTitle(String hotTitle) {
        this.hotTitle = hotTitle;
    }

    public String getHotImg() {
        return hotImg;
    }

    public void setHotImg(String hotImg) {
        this.hotImg = hotImg;
    }

    public String getHotTarget() {
        return hotTarget;
    }

    public void setHotTarget(String hotTarget) {
        this.hotTarget = hotTarget;
    }

    public String getSiteImg() {
        return siteImg;
    }

    public void setSiteImg(String siteImg) {
        this.siteImg = siteImg;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getSiteTarget() {
        return siteTarget;
    }

    public void setSiteTarget(String siteTarget) {
        this.siteTarget = siteTarget;
    }

    public String getSiteTitle() {
        return siteTitle;
    }

    public void setSiteTitle(String siteTitle) {
        this.siteTitle = siteTitle;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

}
