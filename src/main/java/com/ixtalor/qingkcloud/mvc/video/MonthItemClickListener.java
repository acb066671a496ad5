/*
 * Handles a tap on a month cell by showing the loading tip, highlighting the tapped month and
 * emptying the program list shown by the adapter. It then asks the layout to load programs for the
 * month label at that position.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;

import java.util.ArrayList;
import java.util.List;

	class MonthItemClickListener implements android.widget.AdapterView.OnItemClickListener {
		final VideoDetailInfoLayout layout;
		final List list;

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int position,
				long arg3) {
			layout.loadedtip.setVisibility(View.VISIBLE);
        	((BaseDetailActivity)layout.myContext).showLoadingView(true,layout.loadedtip);
        	layout.months.refreshView(position);
    		// Clearing the list first keeps the previous month's programs off screen until the new
    		// month's programs are set.
    		layout.programList = new ArrayList();
    		layout.demandRelativeAdapter.setResultList(layout.programList);
    		layout.demandRelativeAdapter.notifyDataSetChanged();
			layout.getProgramListByMonth((String)list.get(position));
		}

		MonthItemClickListener(VideoDetailInfoLayout detailinfolayout, List list1) {
	        layout = detailinfolayout;
	        list = list1;
	    }
}
