/*
 * Carries three Strings for a recommendation group (its id, view style and title), each set and
 * read through its own plain accessor pair.
 */
package com.ixtalor.qingkcloud.bean;

import cn.jiajixin.nuwa.Hack;

public class SubjectSubGroup {
	private String recomId;
	private String viewStyle;
	private String recomTitle;

	public SubjectSubGroup() {
		// Keeps this class tied to Nuwa's Hack class, as the constructor of every bean here does.
		Class<Hack> c = Hack.class;
	}

	public String getRecomId() {
		return recomId;
	}

	public void setRecomId(String recomId) {
		this.recomId = recomId;
	}

	public String getViewStyle() {
		return viewStyle;
	}

	public void setViewStyle(String viewStyle) {
		this.viewStyle = viewStyle;
	}

	public String getRecomTitle() {
		return recomTitle;
	}

	public void setRecomTitle(String recomTitle) {
		this.recomTitle = recomTitle;
	}

}
