/*
 * Scrolls the visible scroll view, picked by isPic, so that the recommend bar ends up dip2px(66)
 * pixels below the top of the screen, as far as the scroll range allows.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.subject.view.SubjectRecommendBar;

class ScrollToBarRunnable implements Runnable {
  final SubjectDetailActivity activity;

  final SubjectRecommendBar bar;

  ScrollToBarRunnable(SubjectDetailActivity target, SubjectRecommendBar recommendBar) {
    activity = target;
    bar = recommendBar;
  }

  @Override
  public void run() {
    int [] location = new int[2];
    // Example: if the bar's top is at y=900 and dip2px returns 198, the view scrolls by 702, which
    // moves the bar up to 198.
    bar.getLocationOnScreen(location);
    if(activity.isPic){
      activity.subjectPicScroolView.smoothScrollBy(0,location[1]- CommonUtils.dip2px(activity, 66.0F));
    }else{
      activity.subjectVideoScroolView.smoothScrollBy(0,location[1]-CommonUtils.dip2px(activity, 66.0F));
    }
  }
}
