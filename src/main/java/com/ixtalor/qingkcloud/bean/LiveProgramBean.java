/*
 * Holds one live program's data in mutable fields behind plain getters and setters, plus one
 * computed helper, getFiveDays, that builds date labels from the clock. The accessors only store
 * and return what a caller passes. Nothing validates, copies or cross-checks these values, so
 * every String starts null, tipLimit starts 0 and isShow starts true. getFiveDays reads no
 * instance field, so every instance returns the same list at a given moment.
 */
package com.ixtalor.qingkcloud.bean;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.helper.AppConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LiveProgramBean {
    private String programId;
    private String channelId;
    private String columnName;
    private String programName;
    private String nowBroadcast;
    private String nextBroadcast;
    private String liveVideoId;
    private String liveVideoName;
    private String liveAudioId;
    private String liveAudioName;
    private String desc;
    private String SDUrl;
    private String HDUrl;
    private String superHDUrl;
    private String programImg;
    private String playCount;
    /**
     * A boxed Boolean defaulting to true, so a new bean counts as shown until setIsShow runs.
     * Passing null to the setter makes getIsShow return null, and unboxing that in a condition
     * would throw NullPointerException.
     */
    private Boolean isShow = true;
    /**
     * A primitive int, so it reads 0 until set, never null.
     */
    private int tipLimit;
    private String programType;
    private String liveAudioImg;    //直播音频图片
    private String flagImg;
    private String collectId;
    private String platformUrl;//视频所在平台
    private String showPv;

    private String isUsedImg;

    private String componentId;

    public String getShowPv() {
        return showPv;
    }

    public void setShowPv(String showPv) {
        this.showPv = showPv;
    }



    public String getPlayCount() {
        return playCount;
    }

    public void setPlayCount(String playCount) {
        this.playCount = playCount;
    }



    public String getProgramName() {
        return programName;
    }

    public String getProgramImg() {
        return programImg;
    }

    public void setProgramImg(String programImg) {
        this.programImg = programImg;
    }


    public String getPlatformUrl() {
        return platformUrl;
    }

    public void setPlatformUrl(String platformUrl) {
        this.platformUrl = platformUrl;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getLiveAudioId() {
        return liveAudioId;
    }

    public void setLiveAudioId(String liveAudioId) {
        this.liveAudioId = liveAudioId;
    }

    public String getLiveAudioName() {
        return liveAudioName;
    }

    public void setLiveAudioName(String liveAudioName) {
        this.liveAudioName = liveAudioName;
    }

    public String getLiveAudioImg() {
        return liveAudioImg;
    }

    public void setLiveAudioImg(String liveAudioImg) {
        this.liveAudioImg = liveAudioImg;
    }

    public Boolean getIsShow() {
        return isShow;
    }

    public void setIsShow(Boolean isShow) {
        this.isShow = isShow;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getLiveVideoId() {
        return liveVideoId;
    }

    public void setLiveVideoId(String liveVideoId) {
        this.liveVideoId = liveVideoId;
    }

    public String getLiveVideoName() {
        return liveVideoName;
    }

    public void setLiveVideoName(String liveVideoName) {
        this.liveVideoName = liveVideoName;
    }

    public String getFlagImg() {
        return flagImg;
    }

    public void setFlagImg(String flagImg) {
        this.flagImg = flagImg;
    }

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public int getTipLimit() {
        return tipLimit;
    }

    public void setTipLimit(int tipLimit) {
        this.tipLimit = tipLimit;
    }

    public String getProgramType() {
        return programType;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public String getNowBroadcast() {
        return nowBroadcast;
    }

    public void setNowBroadcast(String nowBroadcast) {
        this.nowBroadcast = nowBroadcast;
    }

    public String getNextBroadcast() {
        return nextBroadcast;
    }

    public void setNextBroadcast(String nextBroadcast) {
        this.nextBroadcast = nextBroadcast;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSDUrl() {
        return SDUrl;
    }

    public void setSDUrl(String SDUrl) {
        this.SDUrl = SDUrl;
    }

    public String getHDUrl() {
        return HDUrl;
    }

    public void setHDUrl(String HDUrl) {
        this.HDUrl = HDUrl;
    }

    public String getSuperHDUrl() {
        return superHDUrl;
    }

    public void setSuperHDUrl(String superHDUrl) {
        this.superHDUrl = superHDUrl;
    }

    /**
     * Sets no field; it only takes the Hack class literal into a local, so every field keeps the
     * default given at its declaration.
     */
    public LiveProgramBean() {
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Returns five "MM-dd" labels, starting with today and moving forward one day per entry, such
     * as "03-07". No year appears in the labels.
     */
    public List<String> getFiveDays() {
        List<String> timelist = new ArrayList<String>();
        Calendar calendar = Calendar.getInstance();
        // Current epoch milliseconds shifted by AppConfig.TIME_LAG. The sum goes to
        // setTimeInMillis, so the offset is in milliseconds and a positive value moves "today"
        // later. Calendar.getInstance uses the default time zone.
        long t = new Date().getTime() + AppConfig.TIME_LAG;
        calendar.setTimeInMillis(t);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0), so one is added to get 1 to 12 for the
        // switch and the labels.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Each pass first corrects an out-of-range day, then formats the label, then adds one to
        // day. Since day grows by exactly one per pass, it can pass the month length by at most
        // one, and the rollover turns that into day 1 of the next month. Example: starting at
        // 12-30 gives 12-30 and 12-31, then day 32 becomes 01-01, followed by 01-02 and 01-03.
        for (int i = 0; i < 5; i++) {
            String time = "";
            switch (month) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    if (day > 31) {
                        month++;
                        if (month > 12) {
                            month = 1;
                        }
                        day = 1;
                    }
                    break;
                case 2:
                    // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400. So
                    // 2024 and 2000 allow 29 days, while 2023 and 1900 allow 28. Starting at 02-27
                    // in 2023: 02-27, 02-28, then 29 rolls to 03-01, 03-02, 03-03. year is read
                    // only here, and five days starting in December cannot reach February.
                    if (((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0)) {
                        if (day > 29) {
                            month++;
                            if (month > 12) {
                                month = 1;
                            }
                            day = 1;
                        }
                    } else {
                        if (day > 28) {
                            month++;
                            if (month > 12) {
                                month = 1;
                            }
                            day = 1;
                        }
                    }
                    break;
                // The remaining months, April, June, September and November, have 30 days.
                default:
                    if (day > 30) {
                        month++;
                        if (month > 12) {
                            month = 1;
                        }
                        day = 1;
                    }
                    break;
            }
            // Pads to two digits by checking the decimal length: 3 becomes "03" while 10 stays
            // "10". The day is padded the same way below.
            time += ("" + month).length() == 1 ? "0" + month : "" + month;
            time += "-";
            time += ("" + day).length() == 1 ? "0" + day : "" + day;
            timelist.add(time);
            day++;
        }
        return timelist;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getIsUsedImg() {
        return isUsedImg;
    }

    public void setIsUsedImg(String isUsedImg) {
        this.isUsedImg = isUsedImg;
    }

    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }
}
