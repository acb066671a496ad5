/*
 * Plain mutable holder of String properties, each read and written through a getter and setter
 * pair with no checks, conversion or defaults. No field is linked to another, so callers fill and
 * read it one field at a time, and any field never set stays null.
 */
package com.ixtalor.qingkcloud.bean;

public class Category {
	    private String categoryTitle;
	    private String categoryContents;
	    private String categoryId;
	    private String contentTarget;
	    private String contentImg;
	    private String contentSite;
	    private String contentId;
	    private String appDes;
	    private String followStatus;
	    private String followId;
	    /**
	     * appDes and appDescription are separate fields. Writing one through its setter leaves the
	     * other unchanged, so code that reads one of them sees only what was stored in that one.
	     */
	    private String appDescription;
	    /**
	     * followStatus and attentionStatus are likewise independent Strings, and no method keeps
	     * them in step.
	     */
	    private String attentionStatus;

		public String getCategoryTitle() {
			return categoryTitle;
		}
		public void setCategoryTitle(String categoryTitle) {
			this.categoryTitle = categoryTitle;
		}
		public String getCategoryContents() {
			return categoryContents;
		}
		public void setCategoryContents(String categoryContents) {
			this.categoryContents = categoryContents;
		}
		public String getCategoryId() {
			return categoryId;
		}
		public void setCategoryId(String categoryId) {
			this.categoryId = categoryId;
		}
		public String getContentTarget() {
			return contentTarget;
		}
		public void setContentTarget(String contentTarget) {
			this.contentTarget = contentTarget;
		}
		public String getContentImg() {
			return contentImg;
		}
		public void setContentImg(String contentImg) {
			this.contentImg = contentImg;
		}
		public String getContentSite() {
			return contentSite;
		}
		public void setContentSite(String contentSite) {
			this.contentSite = contentSite;
		}
		public String getContentId() {
			return contentId;
		}
		public void setContentId(String contentId) {
			this.contentId = contentId;
		}
		public String getAppDes() {
			return appDes;
		}
		public void setAppDes(String appDes) {
			this.appDes = appDes;
		}
		public String getFollowStatus() {
			return followStatus;
		}
		public void setFollowStatus(String followStatus) {
			this.followStatus = followStatus;
		}
		public String getFollowId() {
			return followId;
		}
		public void setFollowId(String followId) {
			this.followId = followId;
		}
		public String getAppDescription() {
			return appDescription;
		}
		public void setAppDescription(String appDescription) {
			this.appDescription = appDescription;
		}
		public String getAttentionStatus() {
			return attentionStatus;
		}
		public void setAttentionStatus(String attentionStatus) {
			this.attentionStatus = attentionStatus;
		}
}
