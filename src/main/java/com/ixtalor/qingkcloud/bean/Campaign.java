/*
 * Campaign record with eight fields, of which only activityId and body are readable and only
 * activityId is writable, so title, status, times and images stay inaccessible here.
 */
package com.ixtalor.qingkcloud.bean;

public class Campaign {
    private String activityId;
    private Body body;
    private String title;
    private String status;
    private String beginTime;
    private String endTime;
    private String flagImg;
    private String platformName;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public Body getBody() {
        return body;
    }
}
