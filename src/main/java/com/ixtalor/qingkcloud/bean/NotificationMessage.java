/*
 * Read-only notification entry: title, content, creation time, message type and type, a program
 * id, a wap url and an unread flag. hasUnread is a String, not a boolean, so callers compare its
 * text, and any field never set is returned as null.
 */
package com.ixtalor.qingkcloud.bean;

public class NotificationMessage {
    private String content;
    private String createTime;
    private String hasUnread;
    private String messageType;
    private String programId;
    private String title;
    private String type;
    private String wapUrl;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHasUnread() {
        return hasUnread;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getProgramId() {
        return programId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getWapUrl() {
        return wapUrl;
    }
}
