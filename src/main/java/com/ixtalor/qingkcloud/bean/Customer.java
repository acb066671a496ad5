/*
 * User profile data: nested Body, avatar image, score, and qq, sina and wechat values, all strings
 * with getters only. The score is text and needs parsing before any arithmetic.
 */
package com.ixtalor.qingkcloud.bean;

public class Customer {
    private Body body;
    private String customerImg;
    private String qq;
    private String score;
    private String sina;
    private String wechat;

    public Body getBody() {
        return body;
    }

    public String getCustomerImg() {
        return customerImg;
    }

    public String getQq() {
        return qq;
    }

    public String getScore() {
        return score;
    }

    public String getSina() {
        return sina;
    }

    public String getWechat() {
        return wechat;
    }
}
