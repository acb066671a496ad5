/*
 * Category video list screen that builds the request for the video list and for the channel
 * (program type) list, then hands both to the inherited list machinery. initData reads the
 * showType extra, builds paramsBean in getDataList and only then passes it to setChannelList.
 */
package com.ixtalor.qingkcloud.mvc.video;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *  分类视频列表页.
 */
public class CategoryVideoListActivity extends BaseListActivity {

    private static final String TAGS = "CategoryVideoListActivity";
    /**
     * With the sentinel -1 the video request carries no channelId filter.
     */
    private String channelId = "-1";
    private String modeType;
    private ListParamsBean paramsBean;

    @Override
    protected String setTitle() {
        return "分类视频";
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode="classifyvideo-list";
    }

    @Override
    public void initData() {
        PrintLog.printError(TAGS,"进入分类视频列表页");
        // getStringExtra returns null when the showType extra is absent, and that null is stored
        // in paramsBean.
        modeType = getIntent().getStringExtra("showType");
        // Must run before getChannelList, which passes paramsBean; reversed, paramsBean would
        // still be null.
        getDataList();
        getChannelList();

    }

    private void getChannelList(){
        PrintLog.printError(TAGS, "加载频道分类列表数据");
        HashMap<String,String> channelParams = new HashMap<>();
        channelParams.put("model", "programType");
        channelParams.put("method", "list");
        channelParams.put("itemsType", "6");
        // The same paramsBean built for the video list is reused here.
        setChannelList(channelParams, new CategoryVideoProgramTypeToken(this).getType(), "videoColumnList", paramsBean);
    }

    private void getDataList() {
        PrintLog.printError(TAGS,"分类视频获取数据开始  拼接请求参数");
        final HashMap<String, String> mapRequest = new HashMap<String, String>();
        mapRequest.put("model", "video");
        mapRequest.put("method", "list");
        // Only a real channel id narrows the request; -1 leaves it unfiltered.
        if(!"-1".equals(channelId)){
            mapRequest.put("channelId", channelId);
        }
        final Type type = new CategoryVideoListToken(this).getType();
        List<String> keyList = new ArrayList<>();
        keyList.add("firstName_videoName");
        keyList.add("thirdName_playTime");
        keyList.add("img_videoImg");
        // A fresh bean on every call, so nothing from an earlier request carries over.
        paramsBean = new ListParamsBean();
        paramsBean.setmType(type);
        paramsBean.setModeType(modeType);
        paramsBean.setPageType("categoryVideo");
        paramsBean.setKeyList(keyList);
        paramsBean.setDataMap(mapRequest);
        paramsBean.setChannelId(channelId);
        paramsBean.setClazz(VideoBean.class);
    }
}
