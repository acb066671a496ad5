/*
 * Receives the results of the detail layout's list requests and updates the layout's month strip
 * and program list. loadList tells the two request kinds apart by the data source's "method"
 * parameter. A monthList response builds the month labels, selects the current month and chains a
 * program load for it. Any other response fills the program adapter and settles the
 * pull-to-refresh view. systemError hides the loading state, then either stops a refresh in
 * progress or adds a retry view.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.view.Gravity;
import android.view.View;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Request;

class VideoListCallback  implements ListLoadCallback<VideoBean>{
	final VideoDetailInfoLayout layout;
	

	@Override
	public void retLoad(String msg) {
    	((BaseActivity) layout.myContext).showToast(msg,R.mipmap.ic_launcher,Gravity.CENTER);
		
	}
    @Override
	public void loadList(List<VideoBean> list) {
		// list.size()>=0 holds for any non-null list, so the branch depends only on the list being
		// non-null and the method parameter being monthList.
		if(list!=null&& list.size()>=0
    			&&layout.mDataSource.getParams().get("method")!=null
    			&&"monthList".equals(layout.mDataSource.getParams().get("method"))){
    		int i=0;
    		List labels = new ArrayList();
    		VideoBean vbean;
    		for(Iterator iterator = list.iterator(); iterator.hasNext(); i++)
            {
                vbean = (VideoBean)iterator.next();
                labels.add(vbean.getMonthTime());
                // selectNum becomes the index of the label equal to nowMonthTime; for example,
                // labels [A, B, C] with nowMonthTime B give selectNum 1. With no match, selectNum
                // keeps its earlier value.
                if(vbean.getMonthTime().equals(layout.nowMonthTime))
                {
                    layout.selectNum = i;
                }
            }

    		layout.months.initData(labels, "#ffffff");
    		// The click listener holds the same labels list, so a tapped position maps directly to
    		// the month string passed to getProgramListByMonth.
    		layout.months.getQxsxGridView().setOnItemClickListener(new NestedMonthItemClickListener(this,labels));
    		layout.months.refreshView(layout.selectNum);
    		layout.getProgramListByMonth(layout.nowMonthTime);
    	}else{
    		layout.loadedtip.setVisibility(View.GONE);
			((BaseDetailActivity)layout.myContext).showLoadingView(false);
	    	layout.relativeXrefreshview.stopLoadMore();
			layout.relativeXrefreshview.stopRefresh();
			// When the returned list has at least the data source's total count, for example 20
			// items of 20, loading more is ended; otherwise pull-up loading stays enabled.
			if(list!=null && list.size()>=layout.mDataSource.getTotalCount()){
				layout.relativeXrefreshview.setLoadComplete(true);
				layout.relativeXrefreshview.endLoadMore();
	        }else
				layout.relativeXrefreshview.setPullLoadEnable(true);
			layout.programList = list;
    		layout.demandRelativeAdapter.setResultList(layout.programList);
    		layout.demandRelativeAdapter.notifyDataSetChanged();
    		layout.isGetMonthData = true;
    	}
		
	}

	@Override
	public void loadString(String str) {
		
	}

	@Override
	public void systemError(Request req, String fromClass, Exception e) {
		 PrintLog.printError("VideoDetailInfoLayout", fromClass+e.getMessage());
		 layout.loadedtip.setVisibility(View.GONE);
	     ((BaseDetailActivity)layout.myContext).showLoadingView(false);
			// A failure during a pull refresh only stops the refresh view with its error state and
			// clears the flag, so no error layout is added on top of existing content.
			if(layout.isRefresh){
		    	layout.relativeXrefreshview.netErrorStopRefresh();
				layout.isRefresh = false;
			}else{
				NetErrorLayout neterrorlayout = new NetErrorLayout(layout.myContext,
						new NetErrorRefreshListener(this));
				layout.addView(neterrorlayout);
				((BaseDetailActivity)layout.myContext).onNetError();
			}
	}

    VideoListCallback(VideoDetailInfoLayout detailinfolayout) {
        super();
        layout = detailinfolayout;
    }
}
