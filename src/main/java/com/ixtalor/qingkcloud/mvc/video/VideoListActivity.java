/*
 * Page listing on-demand TV programs: it sets the page code "video-list" and a title, then hands
 * the base list activity the channel request parameters, the list parameters and a token type for
 * decoding the "videoColumnList" channel list.
 */
package com.ixtalor.qingkcloud.mvc.video;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.mvc.video.model.VideoListDataModel;

public class VideoListActivity extends BaseListActivity {

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "video-list";
    }

    @Override
    protected String setTitle() {
        return "电视点播";
    }

    @Override
    public void initData() {
        VideoListDataModel videoListDataModel = new VideoListDataModel();
        ListParamsBean params = videoListDataModel.getListParams();
        setChannelList(videoListDataModel.getChannelParams(), new ProgramTypeListToken(this).getType(), "videoColumnList", params);
    }
}
