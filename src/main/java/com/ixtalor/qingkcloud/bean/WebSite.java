/*
 * Website entry with item picture, site image, url and name; webSiteName has no getter, so it
 * cannot be read here.
 */
package com.ixtalor.qingkcloud.bean;

public class WebSite {
    private String itemPic;
    private String webSiteImg;
    private String webUrl;
    private String webSiteName;

    public String getItemPic() {
        return itemPic;
    }

    public String getWebSiteImg() {
        return webSiteImg;
    }

    public String getWebUrl() {
        return webUrl;
    }
}
