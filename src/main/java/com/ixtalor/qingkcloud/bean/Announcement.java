/*
 * Read-only announcement record: id, name, nested Body and creation time, exposed through getters
 * only, with no setter or constructor assigning them here.
 */
package com.ixtalor.qingkcloud.bean;

public class Announcement {
    private String announcementId;
    private String announcementName;
    private Body body;
    private String createTime;

    public String getAnnouncementId() {
        return announcementId;
    }

    public String getAnnouncementName() {
        return announcementName;
    }

    public Body getBody() {
        return body;
    }

    public String getCreateTime() {
        return createTime;
    }
}
