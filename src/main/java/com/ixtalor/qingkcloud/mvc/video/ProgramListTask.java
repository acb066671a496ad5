/*
 * Runnable that, when run, asks the detail layout to fetch its program list.
 */
package com.ixtalor.qingkcloud.mvc.video;

	class ProgramListTask  implements Runnable{
		final VideoDetailInfoLayout layout;
		
		 public void run() {
			 layout.getProgramList();
		}

		ProgramListTask(VideoDetailInfoLayout detailinfolayout) {
			super();
			layout = detailinfolayout;
		}
}
