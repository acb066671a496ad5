/*
 * Receives list results for the program popup and routes them by the data source's method
 * parameter. A monthList result becomes the group list and starts loading the month that matches
 * the current video. A monthVideoList result is cached in dataMap under its monthTime for the
 * expandable list. Any other result replaces the flat program list and ends that list's refresh
 * and load-more states, and errors are only logged.
 */
package com.ixtalor.qingkcloud.mvc.video;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 *    加载成功回调函数
 *     包含更多和默认的
 */
class VideoListLoadCallback implements ListLoadCallback<VideoBean> {
    final ProgramListPopupWindow window;

    VideoListLoadCallback(ProgramListPopupWindow window) {
    	super();
        this.window = window;
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * 加载列表数据
     */
    @Override
    public void loadList(List<VideoBean> result) {
        //请求月份列表
        if (result != null && result.size()>=0 && window.mDataSource.getParams().get("method")!=null && "monthList".equals(window.mDataSource.getParams().get("method"))) {
            window.groupList = result;
            int i=0;
            // The first month equal to the video's monthTime is loaded and its index stored in
            // selectNum. For example, with months A, B and C and the video in B, B is loaded and
            // selectNum becomes 1. If nothing matches, nothing is loaded and selectNum keeps its
            // old value.
            for (VideoBean item : window.groupList) {
                if (item.getMonthTime().equals(window.video.getMonthTime())) {
                    //默认加载对应的月份下选中的节目
                    window.getProgramListByMonth(window.groupList.get(i).getMonthTime());
                    //记录选中的月份
                    window.selectNum = i;
                    return;
                }
                i++;
            }
            return;
        }
        if (("monthVideoList").equals(window.mDataSource.getParams().get("method"))) {//请求按月分组的节目列表
            //把数据进行缓存处理
            window.dataMap.put(window.mDataSource.getParams().get("monthTime").toString(),result);
            // The expandable adapter is refreshed so that the newly cached month's children can
            // show.
            window.videoAdapter.notifyDataSetChanged();
        } else {//请求直播下的其他节目
            // Both completion calls run no matter which gesture started the request.
            window.programListView.RefreshComplete();//刷新完成
            window.programListView.notifyDidMore();//加载更多完成
            // The result replaces the list rather than appending to it, and the adapter receives
            // that same list.
            window.videoBeanList = result;
            window.videoPopupWindowAdapter.setResultList(window.videoBeanList);
            window.videoPopupWindowAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadString(String result) {

    }

    @Override
    public void retLoad(String ret) {

    }

    @Override
    public void systemError(Request request, String message, Exception e) {
        PrintLog.printError("ProgramListPopupWindow", message + e.getMessage());
    }
}
