/*
 * Read-only linked item holding its id, an image and a target url, all strings, with getters only.
 */
package com.ixtalor.qingkcloud.bean;

public class LinkageBean {
    private String linkageId;
    private String linkageImg;
    private String linkageUrl;

    public String getLinkageId() {
        return linkageId;
    }

    public String getLinkageImg() {
        return linkageImg;
    }

    public String getLinkageUrl() {
        return linkageUrl;
    }
}
