/*
 * Click handler that routes every click on its view to VideoPlayActivity.activityOnKeyDown,
 * whichever view was clicked.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.view.View;

	class PlayActivityClickListener  implements View.OnClickListener {
		final VideoPlayActivity activity;
		 public void onClick(View view) {
		        activity.activityOnKeyDown();
		    }
		
		 PlayActivityClickListener(VideoPlayActivity videoplayactivity) {
		        super();
		        activity = videoplayactivity;
		    }
	}
