/*
 * Read-only feedback entry: content, creation time, author name and image, and the reply content.
 * All are strings, and any field never set is returned as null.
 */
package com.ixtalor.qingkcloud.bean;

public class FeedBack {
    private String content;
    private String createTime;
    private String customerImg;
    private String customerName;
    private String replyContent;

    public String getContent() {
        return content;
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

    public String getReplyContent() {
        return replyContent;
    }
}
