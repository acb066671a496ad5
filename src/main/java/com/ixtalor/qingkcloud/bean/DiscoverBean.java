/*
 * Read-only news entry (id, title, image, creation time) paired with its source app's id, name and
 * icon, all strings reached only through getters.
 */
package com.ixtalor.qingkcloud.bean;

public class DiscoverBean {
    private String appIcon;
    private String appId;
    private String appName;
    private String createTime;
    private String newsId;
    private String newsImage;
    private String newsTitle;

    public String getAppIcon() {
        return appIcon;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getNewsImage() {
        return newsImage;
    }

    public String getNewsTitle() {
        return newsTitle;
    }
}
