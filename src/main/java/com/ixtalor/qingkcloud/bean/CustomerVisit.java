/*
 * One visited-program entry: platform, app id, program id, image, name, type and visit time, all
 * strings. Every field except appId has a setter, so an entry can be built field by field locally,
 * while appId can only be read.
 */
package com.ixtalor.qingkcloud.bean;

public class CustomerVisit {
    private String platformName;
    private String appId;
    private String programId;
    private String programImg;
    private String programName;
    private String programType;
    /**
     * The accessors follow this exact spelling, getVisitiTime and setVisitiTime, so anything that
     * maps by property name must use it too.
     */
    private String visitiTime;

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getAppId() {
        return appId;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getProgramImg() {
        return programImg;
    }

    public void setProgramImg(String programImg) {
        this.programImg = programImg;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getProgramType() {
        return programType;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public String getVisitiTime() {
        return visitiTime;
    }

    public void setVisitiTime(String visitiTime) {
        this.visitiTime = visitiTime;
    }
}
