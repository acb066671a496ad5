/*
 * Maps one bottom navigation entry from XStream XML: position, recommend type, target url and
 * title, each bound by @XStreamAlias to an element of the same name, which still applies if the
 * field is renamed.
 */
package com.ixtalor.qingkcloud.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class BottomNavbar {
    @XStreamAlias("position")
    private String position;
    @XStreamAlias("recommendType")
    private String recommendType;
    @XStreamAlias("targetUrl")
    private String targetUrl;
    @XStreamAlias("title")
    private String title;

    public String getPosition() {
        return position;
    }

    public String getRecommendType() {
        return recommendType;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTitle() {
        return title;
    }
}
