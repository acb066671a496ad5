/*
 * A scroll view that adds pull-to-refresh behaviour to one inflated vertical layout, which holds a
 * header above any children added through addChild. Touch events feed a small state machine held
 * in the state field. Dragging down from the top moves the header into view through its top
 * padding. Releasing past the threshold switches to REFRESHING and calls the listener. The host
 * ends the cycle with onRefreshComplete, onRefreshNoNet or onRefreshNetError, each of which resets
 * state to DONE and then posts a delayed message to mHandler.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.Timer;
import java.util.TimerTask;

public class PullToRefreshScrollView extends ScrollView {
	private static final String TAG = PullToRefreshScrollView.class
			.getSimpleName();
	private final static int RELEASE_To_REFRESH = 0;//松开刷新
	private final static int PULL_To_REFRESH = 1;//下拉刷新
	private final static int REFRESHING = 2;//正在刷新
	private final static int DONE = 3;//刷新完成
	private final static int LOADING = 4;//加载中
	private final static int REFRESHSUCCESS = 5;
	private final static int NETERROR = 6;

	/**
	 * Finger travel is divided by this before it moves the header, so the header follows at a
	 * third of the drag; integer division drops any remainder.
	 */
	private final static int RATIO = 3;
	private LinearLayout innerLayout;
	private RelativeLayout headView;
	private TextView tipsTextview;
	private ImageView arrowImageView;
	private LinearLayout errorLayout;
	private ImageView refreshOkImageView;

	/**
	 * Natural header height, measured once in init; the header is hidden with a top padding of
	 * minus this value.
	 */
	private int headContentHeight;

	/**
	 * isRecored is set once startY holds the drag origin at scroll position zero, and ACTION_UP
	 * clears it.
	 */
	private int startY;
	private boolean isRecored;

	int state;

	private boolean isBack;
	private int startX;
	private int endX;
	private int endY;

	private OnRefreshListener refreshListener;
	private Context con;
	/**
	 * Receives the message DelayedResetTask sends from the Timer thread.
	 */
	private Handler mHandler = new RefreshHandler(this);
	private LinearLayout totalBarLayout;
	public PullToRefreshScrollView(Context con) {
		super(con);
		mGestureDetector = new GestureDetector(con, new YScrollDetector());
		this.con = con;
		init(con);
	}

	public PullToRefreshScrollView(Context con, AttributeSet attrs) {
		super(con, attrs);
		this.con = con;
		mGestureDetector = new GestureDetector(con, new YScrollDetector());
		init(con);
	}

	/**
	 * Order matters: headView is only assigned inside initLinelayout, so it must run before
	 * measureView reads it. innerLayout then becomes the scroll view's child.
	 */
	private void init(Context context) {
		canScroll=true;
		innerLayout=initLinelayout(context);
		measureView(headView);
		headContentHeight = headView.getMeasuredHeight();
		addView(innerLayout);
		state = DONE;
		canReturn = false;
	}

	public LinearLayout getLineLayout() {
		return innerLayout;
	}

	public LinearLayout getTotalBarLayout() {
		return totalBarLayout;
	}

	/**
	 * Returning zero stops the scroll view from scrolling on its own to bring a focused child into
	 * view.
	 */
	@Override
	protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
		return 0;
	}

	private boolean canReturn;

	private boolean canScroll;
	private GestureDetector mGestureDetector;
	View.OnTouchListener mGestureListener;

	/**
	 * When the content is no taller than the view, interception depends only on the gesture
	 * detector's onScroll result.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if(!canScroll()){
			return mGestureDetector.onTouchEvent(ev);
		}else{
			return super.onInterceptTouchEvent(ev);
		}
	}

	public class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
		public YScrollDetector() {
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
				float distanceY) {
			PrintLog.printError(TAG, Math.abs(distanceY) + " ");
			// Intercepts only a mostly vertical move of more than 10 pixels between events; for
			// example dy 12 and dx 5 gives true, and dy 8 gives false.
			if (Math.abs(distanceY) > 10 && Math.abs(distanceY) >= Math.abs(distanceX)) {
				canScroll = true;
			} else {
				canScroll = false;
			}
			return canScroll;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean acceptedTask = true;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The drag origin is recorded only when the content is already scrolled to the top.
			if (getScrollY() == 0 && !isRecored) {
				isRecored = true;
				startY = (int) event.getY();
				startX = (int) event.getX();
				PrintLog.printError(TAG, "纪录 刷新位置");
			}
			break;

		case MotionEvent.ACTION_UP:
			endY = (int) event.getY();
			endX = (int) event.getX();

			// A touch that ends while a refresh is running leaves the state unchanged.
			if (state != REFRESHING && state != LOADING) {
				// Releasing before the threshold goes through REFRESHSUCCESS, which immediately
				// sets state to DONE and schedules the delayed message without calling the
				// listener.
				if (state == PULL_To_REFRESH) {
					state = REFRESHSUCCESS;
					changeHeaderViewByState();
					PrintLog.printError(TAG, "由下拉刷新状态，到done状态");
				}

				if (state == RELEASE_To_REFRESH) {
					state = REFRESHING;
					changeHeaderViewByState();
					onRefresh();
					PrintLog.printError(TAG, "由松开刷新状态，到done状态");
				}

			}
			isRecored = false;
			isBack = false;
			break;
		// If the content reaches the top part-way through a gesture, startY is reset here, so the
		// pull distance counts from that point.
		case MotionEvent.ACTION_MOVE:
			int tempY = (int) event.getY();
			if (!isRecored && getScrollY() == 0) {
				isRecored = true;
				startY = tempY;
				PrintLog.printError(TAG, "滑动时 需要重新纪录刷新位置");
			}
			if (state != REFRESHING && isRecored && state != LOADING) {
				// 保证在设置padding的过程中，当前的位置一直是在head，否则如果当列表超出屏幕的话，当在上推的时候，列表会同时进行滚动
				if (state == RELEASE_To_REFRESH) {
					canReturn = true;
					// With headContentHeight 100, a drag of 240 gives 80, below the threshold, so
					// the state drops back to PULL_To_REFRESH.
					if (((tempY - startY) / RATIO < headContentHeight)
							&& tempY - startY > 0) {
						state = PULL_To_REFRESH;
						changeHeaderViewByState();
						PrintLog.printError(TAG, "由松开刷新状态转变到下拉刷新状态");
					}
					// 一下子推到顶了
					else if (tempY - startY <= 0) {
						state = REFRESHSUCCESS;
						changeHeaderViewByState();
						PrintLog.printError(TAG, "由松开刷新状态转变到done状态");
					}
				}
				if (state == PULL_To_REFRESH) {
					canReturn = true;
					// With headContentHeight 100, a drag of 300 gives 100, which switches the
					// state to RELEASE_To_REFRESH, and the padding below becomes 0.
					if ((tempY - startY) / RATIO >= headContentHeight) {
						state = RELEASE_To_REFRESH;
						isBack = true;
						changeHeaderViewByState();
						PrintLog.printError(TAG, "由done或者下拉刷新状态转变到松开刷新");
					} else if (tempY - startY <= 0) {
						state = REFRESHSUCCESS;
						changeHeaderViewByState();
						PrintLog.printError(TAG, "由DOne或者下拉刷新状态转变到done状态");
					}
				}
				// A downward drag from the idle state starts a new pull.
				if (state == DONE||state==REFRESHSUCCESS) {
					if (tempY - startY > 0) {
						state = PULL_To_REFRESH;
						changeHeaderViewByState();
					}
				}

				// Padding runs from minus headContentHeight up to zero; a drag of 150 with height
				// 100 gives -50, so half the header shows.
				if (state == PULL_To_REFRESH) {
					headView.setPadding(0, ((-1 * headContentHeight) + (tempY - startY)
							/ RATIO), 0, 0);
				}

				if (state == RELEASE_To_REFRESH) {
					headView.setPadding(0, (tempY - startY) / RATIO
							- headContentHeight, 0, 0);
				}
				// Consuming the move without calling super keeps the content from scrolling while
				// the header is being pulled or pushed back.
				if (canReturn) {
					canReturn = false;
					return acceptedTask;
				}
			}
			break;
		}
		acceptedTask = super.onTouchEvent(event);
		return acceptedTask;
	}

	/**
	 * Each case sets the header views for the new state. Every case that calls start() needs
	 * arrowImageView's background to be an AnimationDrawable, or the cast fails.
	 */
	final void changeHeaderViewByState() {
		switch (state) {
		case RELEASE_To_REFRESH:
			headView.setVisibility(View.VISIBLE);
			errorLayout.setVisibility(View.GONE);
			((AnimationDrawable) arrowImageView.getBackground()).start();
			break;

		case PULL_To_REFRESH:
			headView.setVisibility(View.VISIBLE);
			arrowImageView.setVisibility(View.VISIBLE);
			((AnimationDrawable) arrowImageView.getBackground()).start();
			errorLayout.setVisibility(View.GONE);
			PrintLog.printError(TAG, "当前状态，下拉刷新");
			break;

		case REFRESHING:
			headView.setVisibility(View.VISIBLE);
			headView.setPadding(0, 0, 0, 0);
			errorLayout.setVisibility(View.GONE);
			((AnimationDrawable) arrowImageView.getBackground()).start();

			PrintLog.printError(TAG, "当前状态,正在刷新...");
			break;
		case DONE:
			headView.setPadding(0, -1 * headContentHeight, 0, 0);
			arrowImageView.clearAnimation();
			headView.setVisibility(View.GONE);
			break;
		// The state is reset to DONE at once, so a new pull can start while the delayed message is
		// pending.
		case REFRESHSUCCESS:
			headView.setVisibility(View.VISIBLE);
			arrowImageView.setVisibility(View.VISIBLE);
			((AnimationDrawable) arrowImageView.getBackground()).start();
			errorLayout.setVisibility(View.GONE);
			state = DONE;
			PrintLog.printError(TAG, "当前状态，刷新成功...");
			new Timer().schedule(new DelayedResetTask(), 1000);
			break;
		case NETERROR:
			headView.setVisibility(View.VISIBLE);
			arrowImageView.setVisibility(View.GONE);
			// The message text depends on CommonUtils.isNetOk, so onRefreshNoNet and
			// onRefreshNetError can both show either message.
			if (CommonUtils.isNetOk(con)) {
				tipsTextview.setText("加载超时，请重试");
			} else {
				tipsTextview.setText("网络连接失败");
			}
			errorLayout.setVisibility(View.VISIBLE);
			arrowImageView.clearAnimation();
			state = DONE;
			PrintLog.printError(TAG, "当前状态，刷新失败...");
			new Timer().schedule(new DelayedResetTask(), 1000);
			break;

		}
	}

	/**
	 * Runs on the Timer thread and only passes message 1 to mHandler, which handles it on the
	 * thread the handler was created on.
	 */
	class DelayedResetTask extends TimerTask {
		@Override
		public void run() {
			Message msg = new Message();
			msg.what = 1;
			mHandler.sendMessage(msg);
		}
	}

	/**
	 * Measures a view before it has been laid out, so its measured height can be read during
	 * construction.
	 */
	private void measureView(View child) {
		ViewGroup.LayoutParams lp = child.getLayoutParams();
		if (lp == null) {
			lp = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		}
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, lp.width);
		int lpHeight = lp.height;
		int childHeightSpec;
		// A positive fixed height is used exactly. For wrap or match values the height is
		// UNSPECIFIED, which yields the content's natural height.
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
					MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}

	public void setonRefreshListener(OnRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	/**
	 * Called by the host when loading finishes. It shows the header briefly and then posts the
	 * delayed message.
	 */
	public void onRefreshComplete() {
		state = REFRESHSUCCESS;
		changeHeaderViewByState();
	}

	/**
	 * Behaves the same as onRefreshNetError: both put the header into the error state.
	 */
	public void onRefreshNoNet() {
		state = NETERROR;
		changeHeaderViewByState();
	}

	public void onRefreshNetError() {
		state = NETERROR;
		changeHeaderViewByState();
	}

	private void onRefresh() {
		if (refreshListener != null) {
			refreshListener.onRefresh();
		}
	}

	public interface OnRefreshListener {
		public void onRefresh();
	}

	/**
	 * Children go into the inner layout below the header, because the scroll view itself holds
	 * only innerLayout.
	 */
	public void addChild(View view){
		innerLayout.addView(view);
	}
	
	public void addChild(View view,int index){
		innerLayout.addView(view,index);
	}
	
	/**
	 * True only when the first child is taller than this view. The result is computed fresh on
	 * each call and does not read the canScroll field.
	 */
	public boolean canScroll(){
		boolean canScroll=false;
		View childView=getChildAt(0);
		if(childView!=null){
			int vheight=childView.getHeight();
			if(getHeight()<vheight){
				canScroll=true;
			}
		}
		return canScroll;		
	}

	/**
	 * Inflates the header layout as the inner container with no parent, gives it full width and
	 * wrapped height, and looks up the header widgets.
	 */
	private LinearLayout initLinelayout(Context context){
		LinearLayout linelayout=null;
		linelayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.mylistview_head, null);
		linelayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		headView = (RelativeLayout) linelayout.findViewById(R.id.headView);
		arrowImageView = (ImageView) linelayout.findViewById(R.id.pulldown_header_arrow);
        tipsTextview = (TextView) linelayout.findViewById(R.id.pulldown_header_text);
        totalBarLayout=(LinearLayout) linelayout.findViewById(R.id.totalBarLayout);
        refreshOkImageView = (ImageView) linelayout.findViewById(R.id.pulldown_header_image);
        errorLayout = (LinearLayout) linelayout.findViewById(R.id.pulldown_header_textarea);
		return linelayout;
	}
	
	
}
