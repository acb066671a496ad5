/*
 * Keeps the circle detail's add-topic button hidden while the user drags the list, and brings it
 * back through showAddTopicButton once scrolling stops or the list sits at either end. The
 * activity's isScrolling flag is set in onScrollStateChanged and read in onScroll, which links the
 * two callbacks. Each scroll event also passes the top presenter's offset to the activity's
 * onScrollChanged.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;
import android.widget.AbsListView;

import cn.jiajixin.nuwa.Hack;

/**
 * 类描述：滑动的监听接口
 */
class CircleDetailScrollListener implements AbsListView.OnScrollListener {

    final CircleDetailActivity activity;

    CircleDetailScrollListener(CircleDetailActivity activity) {
        this.activity = activity;
        // 引用 nuwa 热修复的 Hack 类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // Only touch-driven scrolling sets the flag; a fling goes to default and leaves
            // isScrolling as it was.
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                //判断添加话题按钮的显示和隐藏
                activity.cirDetailAddTopic.setVisibility(View.GONE);
                activity.isScrolling = true;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                activity.showAddTopicButton();
                activity.isScrolling = false;
                break;
            default:
                break;
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Math.abs makes the offset non-negative, so a top of -120 is reported as 120.
        activity.onScrollChanged(Math.abs(activity.topPresenter.getTop()));
        //判断添加话题按钮的显示和隐藏
        if (activity.isScrolling) {
            activity.cirDetailAddTopic.setVisibility(View.GONE);
        } else {
            activity.showAddTopicButton();
        }
        // At the first or last item the button is shown even while isScrolling is true, overriding
        // the hide above.
        if (view.getLastVisiblePosition() == (view.getCount() - 1) || view.getFirstVisiblePosition() == 0) {
            activity.showAddTopicButton();
        }
    }
}
