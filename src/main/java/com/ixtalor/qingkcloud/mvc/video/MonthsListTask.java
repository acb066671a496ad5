/*
 * Runnable that, when run, asks the detail layout to fetch its list of months.
 */
package com.ixtalor.qingkcloud.mvc.video;

	class MonthsListTask implements Runnable {
		final VideoDetailInfoLayout layout;

		 public void run() {
	    	 layout.getMonthsList();
	     }

		MonthsListTask(VideoDetailInfoLayout detailinfolayout) {
	        layout = detailinfolayout;
	    }
}
