/*
 * Lottery record with fourteen fields. Only body and luckyLotteryId can be read, and lotteryId can
 * only be written, so the title, status, time, prize and expiry fields are not reachable through
 * this class.
 */
package com.ixtalor.qingkcloud.bean;

public class LotteryBean {
    private Body body;
    private String luckyLotteryId;
    private String lotteryId;
    private String title;
    private String status;
    private String beginTime;
    private String endTime;
    private String flagImg;
    private String platformName;
    private String prizeTitle;
    private String prizeImg;
    private String prizeStatus;
    private String expiryBeginTime;
    private String expiryEndTime;

    public Body getBody() {
        return body;
    }

    public String getLuckyLotteryId() {
        return luckyLotteryId;
    }

    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
    }
}
