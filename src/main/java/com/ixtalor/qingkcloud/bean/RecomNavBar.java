/*
 * Maps a recommendation navigation block to and from XML through XStream annotations. It keeps
 * position, count and type as text and the entries as a list.
 */
package com.ixtalor.qingkcloud.bean;

import cn.jiajixin.nuwa.Hack;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

public class RecomNavBar {
    /**
     * XStreamAlias names the XML element each field maps to; here every alias equals its field
     * name, and the values stay raw strings, count included.
     */
    @XStreamAlias("position")
    private String position;
    @XStreamAlias("count")
    private String count;
    @XStreamAlias("recommendType")
    private String recommendType;
    /**
     * XStreamImplicit drops a wrapping collection element: each repeated "nav" child element
     * becomes one BottomNavbar in this list. The list stays null until it is set or filled.
     */
    @XStreamImplicit(itemFieldName = "nav")
    private List<BottomNavbar> bottomNavbarList;

    public RecomNavBar() {
        Class<Hack> hackClass = Hack.class;
    }

    public List<BottomNavbar> getBottomNavbarList() {
        return bottomNavbarList;
    }

    public void setBottomNavbarList(List<BottomNavbar> bottomNavbarList) {
        this.bottomNavbarList = bottomNavbarList;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(String recommendType) {
        this.recommendType = recommendType;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
