/*
 * Holds a single followId string, readable but not settable here.
 */
package com.ixtalor.qingkcloud.bean;

public class FollowBean {
    private String followId;

    public String getFollowId() {
        return followId;
    }
}
