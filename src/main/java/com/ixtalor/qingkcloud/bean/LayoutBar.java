/*
 * Describes one bar of a layout as read by XStream. The annotations map child element names onto
 * fields, repeated layout elements fill a list of the nested Layout type, and the other fields
 * carry grid and paging settings as text or ints. Each Layout holds one cell's title, image,
 * colours, target and component key. Once read, the objects are plain mutable beans, and the
 * getters return the stored references directly.
 */
package com.ixtalor.qingkcloud.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

public class LayoutBar {

	/**
	 * Items come from repeated layout elements with no wrapper. With none present the list may be
	 * left null, so callers of getLayoutList or getRecommendList should check for that.
	 */
	@XStreamImplicit(itemFieldName= "layout")
	private List<Layout> layoutList;//栏目轮播图集合
	@XStreamAlias("position")
	private String position;//栏目布局位置
	/**
	 * The int fields default to 0 when their element is absent.
	 */
	@XStreamAlias("columns")
	private int columns;//列数
	@XStreamAlias("rows")
	private int rows;//栏数
	@XStreamAlias("bottomMargin")
	private String bottomMargin;//碗片间隔距离
	@XStreamAlias("showCellSpace")
	private String showCellSpace;//是否显示碗片间隔距离
	@XStreamAlias("recommendType")
	private String recommendType;//推荐类型
	/**
	 * totalpage is text, and its element name is all lower case, unlike the camel-case names
	 * around it.
	 */
	@XStreamAlias("totalpage")
	private String totalpage;//总页数

	/**
	 * getRecommendList and setRecommendList are a second name for layoutList. Reading or writing
	 * through either pair acts on the same list; there is no separate recommend list.
	 */
	public List<Layout> getRecommendList() {
		return layoutList;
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

	public List<Layout> getLayoutList() {
		return layoutList;
	}

	public void setLayoutList(List<Layout> layoutList) {
		this.layoutList = layoutList;
	}

	public void setRecommendList(List<Layout> layoutList) {
		this.layoutList = layoutList;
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
	public String getShowCellSpace() {
		return showCellSpace;
	}
	public void setShowCellSpace(String showCellSpace) {
		this.showCellSpace = showCellSpace;
	}

	public String getRecommendType() {
		return recommendType;
	}

	public void setRecommendType(String recommendType) {
		this.recommendType = recommendType;
	}

	public String getTotalpage() {
		return totalpage;
	}

	public void setTotalpage(String totalpage) {
		this.totalpage = totalpage;
	}


	/**
	 * Static nested class, so a Layout needs no enclosing LayoutBar instance. It implements
	 * Serializable and all of its fields are Strings.
	 */
	public static class Layout implements Serializable {
		@XStreamAlias("coordinate")
		private String coordinate;//坐标
		/**
		 * The field is called name but its element is title, so XStream reads title into name and
		 * getName returns it.
		 */
		@XStreamAlias("title")
		private String name;//标题
		@XStreamAlias("namePosition")
		private String namePosition;//标题位置
		@XStreamAlias("img")
		private String img;//图片
		@XStreamAlias("bgcolor")
		private String layoutBgcolor;//碗片背景色
		@XStreamAlias("targetUrl")
		private String targetUrl;//跳转地址
		@XStreamAlias("position")
		private String position;//碗片位置
		@XStreamAlias("style")
		private String style;//碗片样式
		@XStreamAlias("fontSize")
		private String fontSize;// 字体大小
		/**
		 * fontColor and textColor are separate fields carrying the same comment. Each has its own
		 * element and accessors, and neither falls back to the other.
		 */
		@XStreamAlias("fontColor")
		private String fontColor;// 字体颜色
		@XStreamAlias("textColor")
		private String textColor;// 字体颜色
		/**
		 * recommendType also exists on LayoutBar. The two are independent, and nothing copies one
		 * into the other.
		 */
		@XStreamAlias("recommendType")
		private String recommendType;//推荐类型
		@XStreamAlias("componentKey")
		private String componentKey;//组件key
		@XStreamAlias("adView")
		private String adView;			//广告图集

		public String getAdView() {
			return adView;
		}

		public void setAdView(String adView) {
			this.adView = adView;
		}

		public String getStyle() {
			return style;
		}

		public void setStyle(String style) {
			this.style = style;
		}

		public String getCoordinate() {
			return coordinate;
		}
		public void setCoordinate(String coordinate) {
			this.coordinate = coordinate;
		}

		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public String getNamePosition() {
			return namePosition;
		}
		public void setNamePosition(String namePosition) {
			this.namePosition = namePosition;
		}
		public String getImg() {
			return img;
		}
		public void setImg(String img) {
			this.img = img;
		}
		public String getLayoutBgcolor() {
			return layoutBgcolor;
		}
		public void setLayoutBgcolor(String layoutBgcolor) {
			this.layoutBgcolor = layoutBgcolor;
		}
		public String getTargetUrl() {
			return targetUrl;
		}
		public void setTargetUrl(String targetUrl) {
			this.targetUrl = targetUrl;
		}
		public String getPosition() {
			return position;
		}
		public void setPosition(String position) {
			this.position = position;
		}
		public String getFontSize() {
			return fontSize;
		}

		public void setFontSize(String fontSize) {
			this.fontSize = fontSize;
		}

		public String getFontColor() {
			return fontColor;
		}

		public void setFontColor(String fontColor) {
			this.fontColor = fontColor;
		}

		public String getTextColor() {
			return textColor;
		}

		public void setTextColor(String textColor) {
			this.textColor = textColor;
		}

		public String getRecommendType() {
			return recommendType;
		}

		public void setRecommendType(String recommendType) {
			this.recommendType = recommendType;
		}

		public String getComponentKey() {
			return componentKey;
		}

		public void setComponentKey(String componentKey) {
			this.componentKey = componentKey;
		}
	}

}
