/*
 * Maps a search bar's layout settings from XML through XStream aliases, keeping margin, position
 * and style as raw text.
 */
package com.ixtalor.qingkcloud.bean;

import cn.jiajixin.nuwa.Hack;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class SearchBar {
    /**
     * The margin is text, so a caller must parse it before using it as a size and must handle null
     * when no value was set.
     */
    @XStreamAlias("bottomMargin")
    private String bottomMargin;//上下间距
    @XStreamAlias("position")
    private String position;//展示的位置
    @XStreamAlias("style")
    private String style;//样式

    public SearchBar() {
        Class<Hack> hackClass = Hack.class;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getBottomMargin() {
        return bottomMargin;
    }

    public void setBottomMargin(String bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
