/*
 * Read-only playback video entry: video id, name and a modernImg image string, each reached only
 * through getters.
 */
package com.ixtalor.qingkcloud.bean;

public class LiveBroadPlayBackVideo {
    private String modernImg;
    private String videoId;
    private String videoName;

    public String getModernImg() {
        return modernImg;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }
}
