/*
 * Mutable share payload with title, discrip, icon and share url. Every field has a getter and a
 * setter, so a caller can build one field by field and change it before sharing.
 */
package com.ixtalor.qingkcloud.bean;

public class ShareBean {
    private String discrip;
    private String icon;
    private String shareUrl;
    private String title;

    public String getDiscrip() {
        return discrip;
    }

    public void setDiscrip(String discrip) {
        this.discrip = discrip;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
