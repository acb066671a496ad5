/*
 * Holds one url_short string, exposed read-only through getUrl_short.
 */
package com.ixtalor.qingkcloud.bean;

public class UrlBean {
    private String url_short;

    public String getUrl_short() {
        return url_short;
    }
}
