/*
 * Read-only image-and-text post: content, content image, creation time, header icon and name, a
 * top flag kept as the string isTop, and an attached video id and image, all reached only through
 * getters.
 */
package com.ixtalor.qingkcloud.bean;

public class ImgTextBean {
    private String content;
    private String contentImg;
    private String createTime;
    private String heaerIcon;
    private String heaerName;
    private String isTop;
    private String videoId;
    private String videoImg;

    public String getContent() {
        return content;
    }

    public String getContentImg() {
        return contentImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeaerIcon() {
        return heaerIcon;
    }

    public String getHeaerName() {
        return heaerName;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoImg() {
        return videoImg;
    }
}
