/*
 * Mutable state of one image in an image list: drawable id, pixel size, image id, name, path,
 * thumbnail, and flags for add, selected and upload complete. It implements Serializable and holds
 * only primitives and Strings, so a whole instance can travel in an Intent or Bundle extra. After
 * it is received, setters change only the deserialized copy.
 */
package com.ixtalor.qingkcloud.bean;

import java.io.Serializable;

public class ImgBean implements Serializable {
    /**
     * Zero when unset; 0 is never a valid Android resource id, so it can mark an image that has no
     * drawable.
     */
    private int drawableId;
    private int height;
    private String image_id;
    private String imgName;
    private String imgPath;
    private String thumbnails_img;
    private int width;
    /**
     * Flags start false, so a new instance is unselected, not flagged as add, and not uploaded.
     */
    private boolean addFlag;
    private boolean selected;
    private boolean uploadComplete;

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getImage_id() {
        return image_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getThumbnails_img() {
        return thumbnails_img;
    }

    public void setThumbnails_img(String thumbnails_img) {
        this.thumbnails_img = thumbnails_img;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public boolean isAddFlag() {
        return addFlag;
    }

    public void setAddFlag(boolean addFlag) {
        this.addFlag = addFlag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isUploadComplete() {
        return uploadComplete;
    }

    public void setUploadComplete(boolean uploadComplete) {
        this.uploadComplete = uploadComplete;
    }
}
