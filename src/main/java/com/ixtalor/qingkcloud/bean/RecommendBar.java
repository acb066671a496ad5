/*
 * Maps one recommendation block from XStream XML: position, style, row limit, margin, title, a
 * more value and the list of content items. title, more and recommendType have setters, so code
 * can override the parsed values.
 */
package com.ixtalor.qingkcloud.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import java.util.List;

public class RecommendBar {
    @XStreamAlias("bottomMargin")
    private String bottomMargin;
    /**
     * Implicit collection: each repeated content element directly inside the block becomes one
     * Content, with no wrapping list element in the XML.
     */
    @XStreamImplicit(itemFieldName = "content")
    private List<Content> contentList;
    /**
     * The row limit is kept as text, so a caller must parse it before using it as a number.
     */
    @XStreamAlias("maxRow")
    private String maxRow;
    @XStreamAlias("more")
    private String more;
    @XStreamAlias("position")
    private String position;
    @XStreamAlias("recommendType")
    private String recommendType;
    @XStreamAlias("style")
    private String style;
    @XStreamAlias("title")
    private String title;

    public String getBottomMargin() {
        return bottomMargin;
    }

    public List<Content> getContentList() {
        return contentList;
    }

    public String getMaxRow() {
        return maxRow;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public String getPosition() {
        return position;
    }

    public String getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(String recommendType) {
        this.recommendType = recommendType;
    }

    public String getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One content element, mapping its programImg and programName children; it is static, so it
     * needs no enclosing RecommendBar.
     */
    public static class Content {
        @XStreamAlias("programImg")
        private String programImg;
        @XStreamAlias("programName")
        private String programName;

        public String getProgramImg() {
            return programImg;
        }

        public String getProgramName() {
            return programName;
        }
    }
}
