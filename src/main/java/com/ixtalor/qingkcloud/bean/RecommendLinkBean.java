/*
 * Holds one recommended link as five independent text fields: title, id, image, target and site.
 * Each has a plain getter and setter and is null until set.
 */
package com.ixtalor.qingkcloud.bean;

import cn.jiajixin.nuwa.Hack;

public class RecommendLinkBean {
    /**
     * Accessor names follow the field names exactly, for example getRecommondTitle, so any code
     * that binds properties by name must use these names.
     */
    private String recommondTitle;
    private String recommondId;
    private String recommondImg;
    private String recommondTarget;
    private String recommondSite;

    /**
     * Assigns no field; it only takes the Hack class literal into a local variable.
     */
    public RecommendLinkBean() {
        Class<Hack> hackClass = Hack.class;
    }

    public String getRecommondTitle() {
        return recommondTitle;
    }

    public void setRecommondTitle(String recommondTitle) {
        this.recommondTitle = recommondTitle;
    }

    public String getRecommondId() {
        return recommondId;
    }

    public void setRecommondId(String recommondId) {
        this.recommondId = recommondId;
    }

    public String getRecommondImg() {
        return recommondImg;
    }

    public void setRecommondImg(String recommondImg) {
        this.recommondImg = recommondImg;
    }

    public String getRecommondTarget() {
        return recommondTarget;
    }

    public void setRecommondTarget(String recommondTarget) {
        this.recommondTarget = recommondTarget;
    }

    public String getRecommondSite() {
        return recommondSite;
    }

    public void setRecommondSite(String recommondSite) {
        this.recommondSite = recommondSite;
    }
}
