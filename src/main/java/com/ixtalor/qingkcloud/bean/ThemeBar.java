/*
 * Holds theme settings (app id, theme and header colours, template and nav bar) as Strings that
 * XStream can fill from XML or write back out.
 */
package com.ixtalor.qingkcloud.bean;

import cn.jiajixin.nuwa.Hack;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class ThemeBar {
	/**
	 * Each alias names the XML element for its field and here equals the field name, so a field
	 * can be renamed without changing the XML while its alias stays; the aliases take effect only
	 * after XStream processes this class's annotations.
	 */
	@XStreamAlias("appId")
	private String appId;
	@XStreamAlias("themeColor")
	private String themeColor;
	@XStreamAlias("headerColor")
	private String headerColor;
	@XStreamAlias("templet")
	private String templet;
	@XStreamAlias("navBar")
	private String navBar;

	public ThemeBar() {
		Class<Hack> c = Hack.class;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getThemeColor() {
		return themeColor;
	}

	public void setThemeColor(String themeColor) {
		this.themeColor = themeColor;
	}

	public String getHeaderColor() {
		return headerColor;
	}

	public void setHeaderColor(String headerColor) {
		this.headerColor = headerColor;
	}

	public String getTemplet() {
		return templet;
	}

	public void setTemplet(String templet) {
		this.templet = templet;
	}

	public String getNavBar() {
		return navBar;
	}

	public void setNavBar(String navBar) {
		this.navBar = navBar;
	}

}
