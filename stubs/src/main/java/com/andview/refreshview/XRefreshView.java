/* Stand-in for XRefreshView (com.andview.refreshview), the pull-to-refresh container, with the app's own additions (netErrorStopRefresh, netErrorStopLoad, endLoadMore, public mHeaderView). */
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical LinearLayout holding its content (the child given in the layout) between a header bar and a footer bar.
 * Pulling the content down from its top past the bar's height starts a refresh, pulling it up from its bottom loads
 * more; so does scrolling it to its bottom when auto load-more is on. The bars are 0 high while idle.
 */
public class XRefreshView extends LinearLayout {
    /** The header bar: VISIBLE while pull-to-refresh is enabled, GONE otherwise. */
    public View mHeaderView;
    private final TextView footer;
    private final int barHeight, touchSlop;
    private View content;
    private XRefreshViewListener listener;
    private boolean pullRefreshEnable = true, pullLoadEnable, autoLoadMore, moveForHorizontal;
    private boolean refreshing, loading, loadComplete;
    private int pinnedTime;
    private float downX, downY;
    /** The drag under way: 1 pulls the header down, -1 the footer up, 0 none. */
    private int pulling;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        barHeight = (int) (50 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderView = bar(context);
        footer = bar(context);
        addView(mHeaderView);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 1) {
            content = getChildAt(1);
            ((LayoutParams) content.getLayoutParams()).weight = 1;
            content.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (autoLoadMore && canPullUp() && v.canScrollVertically(-1)) {
                    loadMore(true);
                }
            });
        }
        addView(footer);
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    /** Gives the list content's scroll events to the listener. */
    public void setOnAbsListViewScrollListener(AbsListView.OnScrollListener listener) {
        if (content instanceof AbsListView) {
            ((AbsListView) content).setOnScrollListener(listener);
        }
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        mHeaderView.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    /** Loads more, silently, when the content is scrolled to its bottom. */
    public void setAutoLoadMore(boolean auto) {
        autoLoadMore = auto;
    }

    /** Starts a refresh as soon as the view's queue runs. */
    public void setAutoRefresh(boolean auto) {
        if (auto) {
            post(this::startRefresh);
        }
    }

    /** How long (ms) a bar shows its last word before folding. */
    public void setPinnedTime(int pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    /** Whether the content moves sideways too: then only drags more vertical than horizontal pull the bars. */
    public void setMoveForHorizontal(boolean move) {
        moveForHorizontal = move;
    }

    public void startRefresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        show(mHeaderView, barHeight, "正在刷新…");
        if (listener != null) {
            listener.onRefresh();
        }
    }

    public void stopRefresh() {
        endRefresh("刷新完成");
    }

    public void netErrorStopRefresh() {
        endRefresh("网络异常，刷新失败");
    }

    public void stopLoadMore() {
        if (loading) {
            loading = false;
            show(footer, 0, "");
        }
    }

    public void netErrorStopLoad() {
        if (loading) {
            loading = false;
            settle(footer, "网络异常，加载失败");
        }
    }

    /** Ends loading for good: the footer says there is no more, and nothing loads until setLoadComplete(false). */
    public void endLoadMore() {
        loading = false;
        loadComplete = true;
        settle(footer, "没有更多了");
    }

    /** While complete, nothing more loads. */
    public void setLoadComplete(boolean complete) {
        loadComplete = complete;
        if (complete) {
            stopLoadMore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            pulling = 0;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || !pull(ev)) {
            return true;
        }
        float dy = ev.getY() - downY, drag = Math.max(0, pulling * dy / 2);
        View bar = pulling > 0 ? mHeaderView : footer;
        if (action == MotionEvent.ACTION_MOVE) {
            boolean past = drag >= barHeight;
            show(bar, (int) drag, pulling > 0 ? (past ? "松开刷新" : "下拉刷新") : (past ? "松开加载更多" : "上拉加载更多"));
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int pulled = pulling;
            pulling = 0;
            if (listener != null) {
                listener.onRelease(dy);
            }
            if (action == MotionEvent.ACTION_UP && drag >= barHeight) {
                if (pulled > 0) {
                    startRefresh();
                } else {
                    loadMore(false);
                }
            } else {
                show(bar, 0, "");
            }
        }
        return true;
    }

    /** Decides, once the finger has moved far enough, which bar (if any) the drag pulls. */
    private boolean pull(MotionEvent ev) {
        float dx = ev.getX() - downX, dy = ev.getY() - downY;
        if (pulling == 0 && Math.abs(dy) > touchSlop && (!moveForHorizontal || Math.abs(dy) > Math.abs(dx))) {
            pulling = dy > 0 ? (canPullDown() ? 1 : 0) : (canPullUp() ? -1 : 0);
        }
        return pulling != 0;
    }

    private boolean canPullDown() {
        return pullRefreshEnable && !refreshing && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        return pullLoadEnable && !loading && !loadComplete && !refreshing
                && (content == null || !content.canScrollVertically(1));
    }

    private void loadMore(boolean silent) {
        loading = true;
        show(footer, barHeight, "正在加载…");
        if (listener != null) {
            listener.onLoadMore(silent);
        }
    }

    private void endRefresh(String word) {
        if (refreshing) {
            refreshing = false;
            settle(mHeaderView, word);
        }
    }

    /** Shows the word on the bar for the pinned time, then folds the bar unless it is busy again. */
    private void settle(View bar, String word) {
        show(bar, barHeight, word);
        postDelayed(() -> {
            if (!(bar == mHeaderView ? refreshing : loading)) {
                show(bar, 0, "");
            }
        }, pinnedTime);
    }

    private void show(View bar, int height, String word) {
        ((TextView) bar).setText(word);
        bar.getLayoutParams().height = height;
        bar.requestLayout();
    }

    private static TextView bar(Context context) {
        TextView bar = new TextView(context);
        bar.setGravity(Gravity.CENTER);
        bar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        return bar;
    }

    /** What the view tells: a refresh, a load of more (silent when started by scrolling), the finger lifted (dy, > 0 down). */
    public interface XRefreshViewListener {
        void onRefresh();

        void onLoadMore(boolean isSilence);

        void onRelease(float direction);
    }

    /** A listener that does nothing, for callers to override what they need. */
    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }

        @Override
        public void onRelease(float direction) {
        }
    }
}
