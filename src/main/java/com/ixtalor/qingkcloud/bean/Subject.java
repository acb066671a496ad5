/*
 * Subject record: description, image, icon, title, type, share content, platform url, video image
 * and url, and display flags, all as strings. Only subjectId can be set, and createTime,
 * subjectIcon and isShowCreateTime have no accessors, so they cannot be read through this class.
 */
package com.ixtalor.qingkcloud.bean;

public class Subject {
    private String description;
    /**
     * A String flag, not a boolean, so callers compare its text; it stays null when absent.
     */
    private String isUsedImg;
    private String platformUrl;
    private String shareContent;
    private String subjectId;
    private String subjectImg;
    private String subjectTitle;
    private String subjectType;
    private String videoImg;
    private String videoUrl;
    private String createTime;
    private String subjectIcon;
    private String isShowCreateTime;

    public String getDescription() {
        return description;
    }

    public String getIsUsedImg() {
        return isUsedImg;
    }

    public String getPlatformUrl() {
        return platformUrl;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectImg() {
        return subjectImg;
    }

    public String getSubjectTitle() {
        return subjectTitle;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
