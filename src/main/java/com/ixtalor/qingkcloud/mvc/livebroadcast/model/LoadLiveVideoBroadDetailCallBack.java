package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

/**
 * 现场直播点赞结果回调
 */
public interface LoadLiveVideoBroadDetailCallBack {
    /**
     * @param praiseCount 点赞总数，失败时为 "0"
     */
    void loadPrise(String praiseCount);
}
