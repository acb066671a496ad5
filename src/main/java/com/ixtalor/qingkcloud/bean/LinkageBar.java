/*
 * XStream-mapped bar settings: bottomMargin and position strings, bound by @XStreamAlias to
 * elements of the same names.
 */
package com.ixtalor.qingkcloud.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class LinkageBar {
    @XStreamAlias("bottomMargin")
    private String bottomMargin;
    @XStreamAlias("position")
    private String position;

    public String getBottomMargin() {
        return bottomMargin;
    }

    public String getPosition() {
        return position;
    }
}
