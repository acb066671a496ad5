/*
 * Read-only search result: program id, name, type, image and description, plus app name, shop
 * name, price, platform url and creation time, all strings. The price is text and needs parsing
 * for any numeric comparison, and fields never set stay null.
 */
package com.ixtalor.qingkcloud.bean;

public class SearchBean {
    private String appName;
    private String createTime;
    private String platformUrl;
    private String price;
    private String programDesc;
    private String programId;
    private String programImg;
    private String programName;
    private String programType;
    private String shopName;

    public String getAppName() {
        return appName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPlatformUrl() {
        return platformUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getProgramDesc() {
        return programDesc;
    }

    public String getProgramId() {
        return programId;
    }

    public String getProgramImg() {
        return programImg;
    }

    public String getProgramName() {
        return programName;
    }

    public String getProgramType() {
        return programType;
    }

    public String getShopName() {
        return shopName;
    }
}
