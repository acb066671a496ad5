/*
 * Maps the whole layout XML document, whose root element is root, to one object through XStream
 * annotations. Repeated child elements with the same name are gathered into lists without a
 * wrapping element. Single elements such as themeBar, titleBar, stationSearch, linkagebar and
 * bottomnavbar each map to one field. The bar classes hold each section's settings; this class
 * only groups them and has no logic beyond getters and setters.
 */
package com.ixtalor.qingkcloud.bean;

import cn.jiajixin.nuwa.Hack;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("root")
public class BaseBean implements Serializable{
    /**
     * Fixed version id for Java serialization; changing it makes instances serialized earlier fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each adBar element becomes one list entry in document order. When the document has no such
     * element the field stays null rather than holding an empty list, so callers must check before
     * iterating.
     */
    @XStreamImplicit(itemFieldName="adBar")
    private List<ADBar> adBarList;

    /**
     * Uses the same ADBar type as adBarList but is filled only from singleAdBar elements, so the
     * two kinds of ad bar are told apart only by which list holds them.
     */
    @XStreamImplicit(itemFieldName="singleAdBar")
    private List<ADBar> singleAdBarList;

    @XStreamImplicit(itemFieldName="announcementBar")
    private List<AnnouncementBar> announcementBarList;

    @XStreamImplicit(itemFieldName="layoutBar")
    private List<LayoutBar> layoutBarList;

    @XStreamAlias("themeBar")
    private ThemeBar themeBar;

    @XStreamAlias("stationSearch")
    private SearchBar stationSearch;
    /**
     * The recommendcontent, hotspotbar and navrecombar elements all map to RecommendBar but land
     * in three separate lists, so the element name alone decides which list an entry joins.
     */
    @XStreamImplicit(itemFieldName="recommendcontent")
    private List<RecommendBar> recommendList;

    /**
     * Held as one object rather than a list, so only a single circlerecommendcontent element is
     * expected here.
     */
    @XStreamAlias("circlerecommendcontent")
    private RecommendBar circleRecommendContent;

    @XStreamImplicit(itemFieldName="hotspotbar")
    private List<RecommendBar> hotspotbarList;

    @XStreamImplicit(itemFieldName="navrecombar")
    private List<RecommendBar> navrecombarList;

    @XStreamImplicit(itemFieldName="gridPagingBar")
    private List<GridPagingBarBean> gridPagingBarList;

    @XStreamAlias("bottomnavbar")
    private RecomNavBar recomNavBar;

    public BaseBean() {
        // reference to the hotfix library's Hack class
        Class<Hack> hackClass = Hack.class;
    }

    public RecomNavBar getRecomNavBar() {
        return recomNavBar;
    }
    public void setRecomNavBar(RecomNavBar recomNavBar) {
        this.recomNavBar = recomNavBar;
    }
    /**
     * Declared among the methods, as titleBar is below. XStream matches fields by alias, not by
     * where they sit in the class, so this placement does not affect parsing.
     */
    @XStreamAlias("linkagebar")
    private LinkageBar linkageBar;


    public LinkageBar getLinkageBar() {
        return linkageBar;
    }
    public void setLinkageBar(LinkageBar linkageBar) {
        this.linkageBar = linkageBar;
    }

    @XStreamAlias("titleBar")
    private TitleBar titleBar;

    public List<RecommendBar> getRecommendList() {
        return recommendList;
    }
    public void setRecommendList(List<RecommendBar> recommendList) {
        this.recommendList = recommendList;
    }

    public ThemeBar getThemeBar() {
		return themeBar;
	}
	public void setThemeBar(ThemeBar themeBar) {
		this.themeBar = themeBar;
	}
	public TitleBar getTitleBar() {
		return titleBar;
	}
	public void setTitleBar(TitleBar titleBar) {
		this.titleBar = titleBar;
	}
	public static long getSerialVersionUID() {
        return serialVersionUID;
    }

	public List<ADBar> getAdBarList() {
        return adBarList;
    }

    public void setAdBarList(List<ADBar> adBarList) {
        this.adBarList = adBarList;
    }

	
	
	
	public List<AnnouncementBar> getAnnouncementBarList() {
        return announcementBarList;
    }


    public void setAnnouncementBarList(List<AnnouncementBar> announcementBarList) {
        this.announcementBarList = announcementBarList;
    }


    public List<LayoutBar> getLayoutBarList() {
        return layoutBarList;
    }


    public void setLayoutBarList(List<LayoutBar> layoutBarList) {
        this.layoutBarList = layoutBarList;
    }


    public List<ADBar> getSingleAdBarList() {
        return singleAdBarList;
    }

    public void setSingleAdBarList(List<ADBar> singleAdBarList) {
        this.singleAdBarList = singleAdBarList;
    }


	public SearchBar getStationSearch() {
		return stationSearch;
	}


	public void setStationSearch(SearchBar stationSearch) {
		this.stationSearch = stationSearch;
	}

    public List<RecommendBar> getHotspotbarList() {
        return hotspotbarList;
    }

    public void setHotspotbarList(List<RecommendBar> hotspotbarList) {
        this.hotspotbarList = hotspotbarList;
    }

    public List<RecommendBar> getNavrecombarList() {
        return navrecombarList;
    }

    public void setNavrecombarList(List<RecommendBar> navrecombarList) {
        this.navrecombarList = navrecombarList;
    }

    public List<GridPagingBarBean> getGridPagingBarList() {
        return gridPagingBarList;
    }

    public void setGridPagingBarList(List<GridPagingBarBean> gridPagingBarList) {
        this.gridPagingBarList = gridPagingBarList;
    }

    public RecommendBar getCircleRecommendContent() {
        return circleRecommendContent;
    }

    public void setCircleRecommendContent(RecommendBar circleRecommendContent) {
        this.circleRecommendContent = circleRecommendContent;
    }
}
