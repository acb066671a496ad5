/*
 * Carries one audio item's descriptive data, every value as a String, including counts, times and
 * flags. About half of the fields also have setters, so code can fill or adjust an item locally.
 * The rest are getter-only, and columnName and SDUrl can be written here but not read back through
 * this class.
 */
package com.ixtalor.qingkcloud.bean;

public class AudioBean {
    private String audioId;
    private String audioImg;
    private String audioName;
    private String channelName;
    private String collectId;
    private String columnId;
    private String componentId;
    private String contentType;
    /**
     * A String rather than a boolean, so callers compare its text; it is null when the source data
     * omits it.
     */
    private String isUsedImg;
    private String monthTime;
    private String platformUrl;
    /**
     * The count is kept as text, so sorting or summing needs parsing first: as strings "100" sorts
     * before "20". A null or non-numeric value must be handled there.
     */
    private String playCount;
    private String playTime;
    private String programType;
    private String showPv;
    private String columnName;
    private String SDUrl;

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public String getAudioImg() {
        return audioImg;
    }

    public void setAudioImg(String audioImg) {
        this.audioImg = audioImg;
    }

    public String getAudioName() {
        return audioName;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public String getColumnId() {
        return columnId;
    }

    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getIsUsedImg() {
        return isUsedImg;
    }

    public String getMonthTime() {
        return monthTime;
    }

    public String getPlatformUrl() {
        return platformUrl;
    }

    /**
     * Writable so a caller can replace the link on an existing item.
     */
    public void setPlatformUrl(String platformUrl) {
        this.platformUrl = platformUrl;
    }

    public String getPlayCount() {
        return playCount;
    }

    public String getPlayTime() {
        return playTime;
    }

    public String getProgramType() {
        return programType;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public String getShowPv() {
        return showPv;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setSDUrl(String SDUrl) {
        this.SDUrl = SDUrl;
    }
}
