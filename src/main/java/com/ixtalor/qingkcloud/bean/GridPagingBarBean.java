/*
 * Bean bound by XStream annotations to an element that holds a list of LayoutBar entries plus grid
 * settings, with plain accessors for each field.
 */
package com.ixtalor.qingkcloud.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

public class GridPagingBarBean {

	/**
	 * Implicit collection: each repeated layoutBar element is read straight into this list without
	 * a wrapping element. If none appear, the list can stay null, so callers should check it
	 * before use.
	 */
	@XStreamImplicit(itemFieldName= "layoutBar")
	private List<LayoutBar> layoutBarList;//栏目轮播图集合
	@XStreamAlias("position")
	private String position;//栏目布局位置
	/**
	 * columns and rows are ints, so a missing element leaves 0, and text that is not an integer
	 * makes XStream's conversion fail.
	 */
	@XStreamAlias("columns")
	private int columns;//列数
	@XStreamAlias("rows")
	private int rows;//栏数
	@XStreamAlias("bottomMargin")
	private String bottomMargin;//碗片间隔距离
	@XStreamAlias("showCellSpace")
	private String showCellSpace;//是否显示碗片间隔距离
	
	public List<LayoutBar> getLayoutBarList() {
		return layoutBarList;
	}
	public void setLayoutBarList(List<LayoutBar> layoutBarList) {
		this.layoutBarList = layoutBarList;
	}
	public String getPosition() {
		return position;
	}
	public void setPosition(String position) {
		this.position = position;
	}
	public int getColumns() {
		return columns;
	}
	public void setColumns(int columns) {
		this.columns = columns;
	}
	public int getRows() {
		return rows;
	}
	public void setRows(int rows) {
		this.rows = rows;
	}
	public String getBottomMargin() {
		return bottomMargin;
	}
	public void setBottomMargin(String bottomMargin) {
		this.bottomMargin = bottomMargin;
	}
	public String getShowCellSpace() {
		return showCellSpace;
	}
	public void setShowCellSpace(String showCellSpace) {
		this.showCellSpace = showCellSpace;
	}

}
