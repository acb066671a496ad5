/*
 * List page for on-demand audio. Before the content layout it sets pageCode to "audio-list".
 * initData builds list and channel parameters from AudioListDataModel, then passes them to the
 * base setChannelList with the List<ProgramTypeBean> type and the "audioColumnList" key.
 */
package com.ixtalor.qingkcloud.mvc.audio;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.audio.model.AudioListDataModel;

/**
 * 广播点播列表页
 */
public class AudioListActivity extends BaseListActivity{
    private static final String TAGS="AudioListActivity";

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode="audio-list";
    }

    @Override
    protected String setTitle() {
        return "广播点播";
    }

    @Override
    public void initData() {
        PrintLog.printError(TAGS,"广播点播列表页面");
        AudioListDataModel dataModel= new AudioListDataModel();
        ListParamsBean listParamsBean=dataModel.getListParams();
        setChannelList(dataModel.getChannelParams(),new AudioChannelTypeToken(this).getType(),"audioColumnList",listParamsBean);

    }


}
