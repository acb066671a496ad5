/*
 * Handles taps on programs in the month-grouped expandable list of the program popup. It finds the
 * tapped program through the month key of its group and ignores repeat taps and the program that
 * is already playing. Otherwise it records the position, closes the popup and asks the host detail
 * activity to load that program. Taps while offline only show a toast.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

/**
 * ExpandableListView ChildClickListener
 */
class ProgramChildClickListener implements ExpandableListView.OnChildClickListener {
    final ProgramListPopupWindow window;

    ProgramChildClickListener(ProgramListPopupWindow window) {
    	super();
        this.window = window;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        if(!CommonUtils.isNetOk(window.mContext)){
            ToaskShow.showToast(window.mContext, "网络连接已断开", Toast.LENGTH_SHORT);
        }else{
            // The child list must already be cached in dataMap under the group's monthTime, the
            // same key that VideoListLoadCallback stores after a monthVideoList request.
            List<VideoBean> childList = window.dataMap.get(window.groupList.get(groupPosition).getMonthTime());
            VideoBean item = childList.get(childPosition);
            //判断是否重复点击
            if(window.gPosition != groupPosition || window.cPosition!=childPosition){
                //如果点击是播放中了节目，不进行接口调用操作
                if(!window.programId.equals(item.getVideoId())){
                    // Stored before the load, so that the next tap on the same cell counts as a
                    // repeat and is skipped.
                    window.gPosition = groupPosition;
                    window.cPosition = childPosition;
                    window.dismiss();
                    ((BaseDetailActivity)window.mContext).loadSelectedVideo(item);
                }
            }
        }
        // Returning false leaves the click unconsumed, so the list's default child-click handling
        // still runs.
        return false;
    }


}
