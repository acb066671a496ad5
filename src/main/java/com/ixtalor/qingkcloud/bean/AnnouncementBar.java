/*
 * Holds an announcement bar's position and bottom margin, filled by XStream from the position and
 * bottomMargin child elements as unparsed strings; BaseBean keeps a list of these built from
 * announcementBar elements.
 */
package com.ixtalor.qingkcloud.bean;

import cn.jiajixin.nuwa.Hack;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 描述：栏目属性
 */
public class AnnouncementBar {
	
	@XStreamAlias("position")
	private String position;

    @XStreamAlias("bottomMargin")
    private String bottomMargin;
	
	public AnnouncementBar() {
		super();
		// reference to the hotfix library's Hack class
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
}
