package com.ixtalor.qingkcloud.bean;

/**
 * Mutable holder of String settings with plain getter and setter pairs. Only showPv gets a default
 * when read.
 */
public class CompenInfo {

    private String componentName;
	private String viewStyle;
    private String showAdbar;
	private String channelStyle;
	private String platformUrl;
	private String showPv;

	/**
	 * Returns an empty string when showPv was never set or was set to null, so callers can compare
	 * or concatenate without a null check. The other getters here return null in that case.
	 */
	public String getShowPv() {
		return showPv==null?"":showPv;
	}

	public void setShowPv(String showPv) {
		this.showPv = showPv;
	}

	public String getComponentName() {
		return componentName;
	}
	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}
	public String getViewStyle() {
		return viewStyle;
	}
	public void setViewStyle(String viewStyle) {
		this.viewStyle = viewStyle;
	}
	public String getShowAdbar() {
		return showAdbar;
	}
	public void setShowAdbar(String showAdbar) {
		this.showAdbar = showAdbar;
	}

	public String getChannelStyle() {
		return channelStyle;
	}

	public void setChannelStyle(String channelStyle) {
		this.channelStyle = channelStyle;
	}

	public String getPlatformUrl() {
		return platformUrl;
	}

	public void setPlatformUrl(String platformUrl) {
		this.platformUrl = platformUrl;
	}
}
