/*
 * Read-only left message with its id, content, creation time, author name and image, reply content
 * and status. All are strings, status is raw text that callers interpret, and any field never set
 * stays null.
 */
package com.ixtalor.qingkcloud.bean;

public class LeaveMessage {
    private String content;
    private String createTime;
    private String customerImg;
    private String customerName;
    private String leaveMessageId;
    private String replyContent;
    private String status;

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

    public String getLeaveMessageId() {
        return leaveMessageId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getStatus() {
        return status;
    }
}
