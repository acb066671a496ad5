/*
 * Holds one score record: the day, the current, expiring and total scores, a score type, a
 * registration flag and two page addresses. All are Strings that stay null until set.
 */
package com.ixtalor.qingkcloud.bean;

import cn.jiajixin.nuwa.Hack;

public class ScoreBean {
    private String day;     //当前日期
    /**
     * Scores are text, so summing or comparing them needs parsing by the caller, which must also
     * handle null and non-numeric values.
     */
    private String score;   //当前积分
    private String scoreType;
    /**
     * Held as text rather than a boolean, and this class places no limit on its values.
     */
    private String isRegister;
    private String expireScore; //当前过期积分
    private String totalScore;  //累计积分
    private String indexUrl;  //首页地址
    private String centerUrl;   //中心地址

    /**
     * Assigns no field; it only takes the Hack class literal into a local variable.
     */
    public ScoreBean() {
        Class<Hack> hackClass = Hack.class;
    }

    public String getIndexUrl() {
        return indexUrl;
    }

    public void setIndexUrl(String indexUrl) {
        this.indexUrl = indexUrl;
    }

    public String getCenterUrl() {
        return centerUrl;
    }

    public void setCenterUrl(String centerUrl) {
        this.centerUrl = centerUrl;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScoreType() {
        return scoreType;
    }

    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }

    public String getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(String isRegister) {
        this.isRegister = isRegister;
    }

    public String getExpireScore() {
        return expireScore;
    }

    public void setExpireScore(String expireScore) {
        this.expireScore = expireScore;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }
}
