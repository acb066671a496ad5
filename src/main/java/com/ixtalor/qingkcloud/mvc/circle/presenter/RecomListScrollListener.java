/*
 * Hides the floating add-topic button while the recommended list is being dragged and shows it
 * again when scrolling stops; the presenter's isScroll flag carries that state from
 * onScrollStateChanged to onScroll. Reaching either end of the list forces the button visible.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.view.View;
import android.widget.AbsListView;

/**
 * 类描述：推荐列表listview的滚动事件
 */
class RecomListScrollListener implements AbsListView.OnScrollListener {
    final RecomListPresenter recomListPresenter;

    RecomListScrollListener(RecomListPresenter recomListPresenter) {
        this.recomListPresenter = recomListPresenter;
    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The fling state has no case, so isScroll stays true from the start of a touch scroll
        // until the list is idle.
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                // 手指按住滑动中
                recomListPresenter.quanziAddTopic.setVisibility(View.GONE);
                recomListPresenter.isScroll = true;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // 滑动停止
                recomListPresenter.quanziAddTopic.setVisibility(View.VISIBLE);
                recomListPresenter.isScroll = false;
                break;
        }
    }
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 当手指按住滑动时要先将按钮设置为不可见，停止时在变为可见。
        if (recomListPresenter.isScroll) {
            recomListPresenter.quanziAddTopic.setVisibility(View.GONE);
        } else {
            recomListPresenter.quanziAddTopic.setVisibility(View.VISIBLE);
        }
        // 当滑动到最下面或最上面时要显示按钮
        if (view.getLastVisiblePosition() == view.getCount() - 1 || view.getFirstVisiblePosition() == 0) {
            recomListPresenter.quanziAddTopic.setVisibility(View.VISIBLE);
        }
    }

}
