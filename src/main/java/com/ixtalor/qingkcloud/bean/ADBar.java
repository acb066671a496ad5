/*
 * Holds one advertising bar's settings as read from XML by XStream: each annotated field takes the
 * text of the child element with the matching alias. Every value is kept as a raw string with no
 * parsing or checks. BaseBean collects these objects in two lists, one filled from adBar elements
 * and one from singleAdBar elements.
 */
package com.ixtalor.qingkcloud.bean;

import cn.jiajixin.nuwa.Hack;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 描述：栏目属性
 */
public class ADBar {
	@XStreamAlias("style")
	private String style;
	
	@XStreamAlias("time")
	private String time;
	
	@XStreamAlias("position")
	private String position;

    @XStreamAlias("bottomMargin")
    private String bottomMargin;

	@XStreamAlias("widthheight")
	private String widthheight;
	
	/**
	 * No XML alias maps to this field. It starts as false, and because it is a boxed Boolean the
	 * setter can also leave it null, so callers unboxing it must allow for that.
	 */
	private Boolean singleAd = false;


	public ADBar() {
		super();
		// reference to the hotfix library's Hack class
		Class<Hack> hackClass = Hack.class;
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getWidthheight() {
		return widthheight;
	}

	public void setWidthheight(String widthheight) {
		this.widthheight = widthheight;
	}


	public Boolean getSingleAd() {
		return singleAd;
	}

	public void setSingleAd(Boolean singleAd) {
		this.singleAd = singleAd;
	}

    public String getBottomMargin() {
        return bottomMargin;
    }

    public void setBottomMargin(String bottomMargin) {
        this.bottomMargin = bottomMargin;
    }
}
