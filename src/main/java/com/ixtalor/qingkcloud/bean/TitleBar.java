/*
 * Maps title bar settings from XStream XML: logo, style and title strings, plus a showSearch
 * boolean that stays false when its element is absent.
 */
package com.ixtalor.qingkcloud.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class TitleBar {
    @XStreamAlias("logo")
    private String logo;
    @XStreamAlias("showSearch")
    private boolean showSearch;
    @XStreamAlias("style")
    private String style;
    @XStreamAlias("title")
    private String title;

    public String getLogo() {
        return logo;
    }

    public boolean getShowSearch() {
        return showSearch;
    }

    public String getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }
}
