/*
 * Fragment form of the same on-demand video list, set up through a page code and title view passed
 * to the base fragment. Its initData requests the "videoColumnList" channel list with the same
 * model parameters as VideoListActivity, using a fragment-specific token type for decoding.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.general.basefragement.BaseListFragement;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.video.model.VideoListDataModel;

/**
 * 视频节目类型列表入口
 */
public class VideoListFragment extends BaseListFragement {

    private static final String TAGS = "LiveVideoListActivity";

    /**
     * Empty constructor for re-creation by the framework; unlike the two-argument one, it leaves
     * videoInstance unchanged.
     */
    public VideoListFragment() {}
    public static VideoListFragment videoInstance;

    @SuppressLint("ValidFragment")
    public VideoListFragment(String pageCode, TextView textView) {
        super(pageCode, textView);
        // The static field keeps the most recently built fragment reachable from other classes;
        // each new instance replaces it.
        videoInstance = this;
    }

    @Override
    public void initData() {
        PrintLog.printError(TAGS, "电视直播加载数据开始");
        VideoListDataModel videoListDataModel = new VideoListDataModel();
        ListParamsBean params = videoListDataModel.getListParams();
        setChannelList(videoListDataModel.getChannelParams(), new ProgramTypeFragmentListToken(this).getType(), "videoColumnList", params);
    }
}
