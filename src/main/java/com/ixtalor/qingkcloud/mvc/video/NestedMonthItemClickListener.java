/*
 * Month-cell click handler that VideoListCallback installs once the month labels arrive. It shows
 * the loading tip, highlights the tapped cell and loads programs for the label at that position.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;

import java.util.List;

	class NestedMonthItemClickListener  implements  android.widget.AdapterView.OnItemClickListener {
		final VideoListCallback parent;
		final List list;
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
			parent.layout.loadedtip.setVisibility(View.VISIBLE);
        	((BaseDetailActivity)parent.layout.myContext).showLoadingView(true,parent.layout.loadedtip);
        	parent.layout.months.refreshView(position);
    		// Unlike MonthItemClickListener, the current program list is not cleared first, so the
    		// old month's items stay in the adapter at this point.
    		parent.layout.getProgramListByMonth((String)list.get(position));
		}
		
		 NestedMonthItemClickListener(VideoListCallback videolistcallback, List list1) {
		        super();
		        parent = videolistcallback;
		        list = list1;
		    }
}
