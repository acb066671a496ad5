/*
 * Holds a program type's id, display name and image address, starting from hard-coded defaults
 * that the setters can replace.
 */
package com.ixtalor.qingkcloud.bean;

import cn.jiajixin.nuwa.Hack;

public class ProgramTypeBean {
    /**
     * These non-null defaults mean a new instance returns them rather than null until a setter
     * overwrites them.
     */
    private String programTypeId = "123456";
    private String itemsName = "特色频道";
    private String flagImg = "http://img.example/image/demo/025f9e9aba0f4e6e9bd0436ea22e89d8.jpg";

    public ProgramTypeBean() {
        Class<Hack> hackClass = Hack.class;
    }

    public String getProgramTypeId() {
        return programTypeId;
    }

    public void setProgramTypeId(String programTypeId) {
        this.programTypeId = programTypeId;
    }

    public String getFlagImg() {
        return flagImg;
    }

    public void setFlagImg(String flagImg) {
        this.flagImg = flagImg;
    }

    public String getItemsName() {
        return itemsName;
    }

    public void setItemsName(String itemsName) {
        this.itemsName = itemsName;
    }
}
