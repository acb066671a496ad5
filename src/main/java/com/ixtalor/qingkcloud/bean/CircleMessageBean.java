/*
 * Read-only record of one forum topic message: app and board names, sender name and image, topic
 * id, title and images, content, reply, status, floor and creation time, all strings reached
 * through getters only.
 */
package com.ixtalor.qingkcloud.bean;

public class CircleMessageBean {
    private String appName;
    private String bbsName;
    private String contentText;
    private String createTime;
    private String customerImg;
    private String customerName;
    /**
     * Floor is text, so ordering by it needs parsing; as strings "10" sorts before "9".
     */
    private String floor;
    private String platformUrl;
    private String replyContent;
    /**
     * Status is a raw string whose meaning is decided by the code that reads it.
     */
    private String status;
    private String topicId;
    private String topicImgs;
    private String topicTitle;

    public String getAppName() {
        return appName;
    }

    public String getBbsName() {
        return bbsName;
    }

    public String getContentText() {
        return contentText;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomerImg() {
        return customerImg;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getFloor() {
        return floor;
    }

    public String getPlatformUrl() {
        return platformUrl;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getStatus() {
        return status;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicImgs() {
        return topicImgs;
    }

    public String getTopicTitle() {
        return topicTitle;
    }
}
