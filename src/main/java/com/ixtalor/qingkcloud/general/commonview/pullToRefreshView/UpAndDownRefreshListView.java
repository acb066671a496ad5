/*
 * ListView with its own pull-to-refresh header, a TextView whose height follows the finger while
 * the list is at its top. Each touch is first offered to the OnScrollOverListener, which may
 * consume it. Otherwise a downward pull grows the header, reaching refreshHeight sets canRefleash,
 * and release either enters the refreshing state or collapses the header. The owner ends with
 * onRefreshComplete, or shows a failure message that collapses after one second.
 */
package com.ixtalor.qingkcloud.general.commonview.pullToRefreshView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 可下拉刷新、滑到底部通知的ListView：自带下拉刷新的头部
 */
public class UpAndDownRefreshListView extends ListView {
    /** 已下拉到可刷新的距离，松手后由监听者刷新 */
    public static boolean canRefleash = false;
    /** 是否显示下拉刷新头部 */
    boolean showRefresh = true;

    /**
     * Raw screen Y of the previous event. Each move measures its delta from this value.
     */
    private int mLastY;
    private int mBottomPosition = 0;
    private final TextView headerView;
    private final int refreshHeight;
    private int headerHeight = 0;
    private boolean refreshing = false;
    private OnScrollOverListener mOnScrollOverListener;
    private final Runnable collapseTask = new Runnable() {
        @Override
        public void run() {
            onRefreshComplete();
        }
    };

    public UpAndDownRefreshListView(Context context) {
        this(context, null);
    }

    public UpAndDownRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 60 dp in pixels. This is the pull needed to refresh, and the header's height while it is
        // refreshing or showing a result.
        refreshHeight = (int) (60 * getResources().getDisplayMetrics().density);
        headerView = new TextView(context);
        headerView.setGravity(Gravity.CENTER);
        headerView.setTextColor(Color.GRAY);
        headerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        // The header starts at height 0 and is not selectable, so it takes no space and cannot be
        // clicked until it is pulled.
        addHeaderView(headerView, null, false);
    }

    private void setHeaderHeight(int height) {
        headerHeight = Math.max(0, height);
        headerView.getLayoutParams().height = headerHeight;
        headerView.requestLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int y = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = y;
                // mOnScrollOverListener is called without a null check, so it must be set before
                // the list receives touches.
                if (mOnScrollOverListener.onMotionDown(ev)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                final int deltaY = y - mLastY;
                if (mOnScrollOverListener.onMotionMove(ev, deltaY)) {
                    mLastY = y;
                    return true;
                }
                final int childCount = getChildCount();
                if (childCount == 0 || getAdapter() == null) {
                    break;
                }
                boolean atTop = getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= getListPaddingTop();
                // While the header is open, headerHeight > 0 keeps this branch active, so upward
                // moves shrink the header instead of scrolling the list.
                if (showRefresh && !refreshing && atTop && (deltaY > 0 || headerHeight > 0)) {
                    // The header grows by half the finger travel. A 40-pixel move adds 20, so
                    // reaching 180 pixels (60 dp at density 3) takes 360 pixels of pull.
                    setHeaderHeight(headerHeight + deltaY / 2);
                    canRefleash = headerHeight >= refreshHeight;
                    headerView.setText(canRefleash ? "松开立即刷新" : "下拉刷新");
                    mOnScrollOverListener.onListViewTopAndPullDown(deltaY);
                    mLastY = y;
                    return true;
                }
                // The count from getAdapter includes the header row. With 20 rows and
                // mBottomPosition 2, the test passes once firstVisiblePosition plus the child
                // count reaches 18 and the last child's bottom is inside the padding.
                final int itemCount = getAdapter().getCount() - mBottomPosition;
                final int lastBottom = getChildAt(childCount - 1).getBottom();
                if (getFirstVisiblePosition() + childCount >= itemCount
                        && lastBottom <= getHeight() - getPaddingBottom() && deltaY < 0
                        && mOnScrollOverListener.onListViewBottomAndPullUp(deltaY)) {
                    mLastY = y;
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing an open header starts refreshing if it passed the threshold, and
                // collapses it otherwise.
                if (!refreshing && headerHeight > 0) {
                    if (canRefleash) {
                        showRefreshing();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                if (mOnScrollOverListener.onMotionUp(ev)) {
                    mLastY = y;
                    return true;
                }
                break;
        }
        mLastY = y;
        return super.onTouchEvent(ev);
    }

    /** 显示正在刷新 */
    public void showRefreshing() {
        // While refreshing is true, pulls no longer resize the header until onRefreshComplete.
        refreshing = true;
        headerView.setText("正在刷新...");
        setHeaderHeight(refreshHeight);
    }

    /** 刷新完成，收起头部 */
    public void onRefreshComplete() {
        // Removing the pending collapse keeps an already scheduled task from running after this
        // call.
        removeCallbacks(collapseTask);
        refreshing = false;
        // canRefleash is static, so this reset is seen by every instance.
        canRefleash = false;
        setHeaderHeight(0);
    }

    public void onRefreshNoNet() {
        showRefreshResult("网络连接失败，请检查网络");
    }

    public void onRefreshNetError() {
        showRefreshResult("加载失败，请稍后重试");
    }

    private void showRefreshResult(String text) {
        headerView.setText(text);
        setHeaderHeight(refreshHeight);
        removeCallbacks(collapseTask);
        // The earlier removal keeps only one collapse pending. After 1000 ms, onRefreshComplete
        // hides the message.
        postDelayed(collapseTask, 1000);
    }

    /** 距底部第几项时通知上拉 */
    public void setBottomPosition(int index) {
        mBottomPosition = index;
    }

    public void setOnScrollOverListener(OnScrollOverListener onScrollOverListener) {
        mOnScrollOverListener = onScrollOverListener;
    }

    public interface OnScrollOverListener {
        boolean onListViewTopAndPullDown(int delta);

        boolean onListViewBottomAndPullUp(int delta);

        boolean onMotionDown(MotionEvent ev);

        boolean onMotionMove(MotionEvent ev, int delta);

        boolean onMotionUp(MotionEvent ev);
    }
}
