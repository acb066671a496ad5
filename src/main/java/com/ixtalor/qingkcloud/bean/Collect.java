/*
 * Favorite entry with seven fields, of which only appId and collectId have getters, so the program
 * fields cannot be read through this class.
 */
package com.ixtalor.qingkcloud.bean;

public class Collect {
    private String appId;
    private String collectId;
    private String programId;
    private String programName;
    private String programImg;
    private String programType;
    private String platformName;

    public String getAppId() {
        return appId;
    }

    public String getCollectId() {
        return collectId;
    }
}
