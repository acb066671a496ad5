/*
 * Wraps an UpAndDownRefreshListView in a vertical LinearLayout with an optional footer row, and
 * turns the list's scroll-over callbacks into onRefresh and onMore calls on a host-supplied
 * OnPullDownListener. The host reports results through the Refresh and More methods, which post
 * messages so the list and footer are updated on the handler's thread. mIsFetchMoreing is shared
 * by the footer click, the bottom pull-up and the handler, and blocks a second onMore until a
 * result message or changeStatus clears it. Set the listener before any pull or footer click,
 * because both call it without a null check.
 */
package com.ixtalor.qingkcloud.general.commonview.pullToRefreshView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;

public class PullToRefreshListView extends LinearLayout implements UpAndDownRefreshListView.OnScrollOverListener {
	final private static int WHAT_DID_REFRESH = 3;
	final private static int WHAT_DID_MORE = 5;
	final private static int WHAT_DID_NO_NET = 300;
	final private static int WHAT_DID_NET_ERROR = 301;
	final private static int WHAT_DID_MORE_NO_NET = 302;
	final private static int WHAT_DID_MORE_NET_ERROR = 303;
	final private static int START_PULL_DEVIATION = 80;
	TextView mFooterTextView;
	OnPullDownListener mOnPullDownListener;
	private boolean mIsPullUpDone;
	private float mMotionDownLastY;
	UpAndDownRefreshListView mListView ;
	boolean mIsFetchMoreing;
	String showTishi="加载更多中...";
	ProgressBar  mFooterLoadingView;
	private RelativeLayout mFooterView;
	/**
	 * Built with no Looper argument, this handler is bound to the thread that constructs the view,
	 * so the public result methods can be called from worker threads.
	 */
	private Handler mUIHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch(msg.what) {
			case WHAT_DID_REFRESH: {
				mListView.onRefreshComplete();
			} break;
			case WHAT_DID_MORE: {
				mIsFetchMoreing = false;
				// The text is reset and hidden here; the next load shows showTishi again.
				mFooterTextView.setText("获取更多内容...");
				mFooterTextView.setVisibility(View.GONE);
				mFooterLoadingView.setVisibility(View.GONE);
			} break;
			case WHAT_DID_NO_NET:
				mListView.onRefreshNoNet();
				break;
			case WHAT_DID_NET_ERROR:
				mListView.onRefreshNetError();
				break;
			// The footer text stays visible as a retry prompt, and clearing the flag lets the next
			// pull-up or footer click start a new load.
			case WHAT_DID_MORE_NO_NET:{
				mIsFetchMoreing = false;
				mFooterTextView.setText("网络连接失败，上拉重试");
				mFooterLoadingView.setVisibility(View.GONE);
			}
				break;
			case WHAT_DID_MORE_NET_ERROR: {
				mIsFetchMoreing = false;
				mFooterTextView.setText(R.string.pull_more_list_net_error);
				mFooterLoadingView.setVisibility(View.GONE);
			}break;
			default:
				break;
			}
		}
	};
	public PullToRefreshListView(Context context) {
		super(context);
		initHeaderViewAndFooterViewAndListView(context);
	}
	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initHeaderViewAndFooterViewAndListView(context);
	}
	public void notifyDidMore() {
		mUIHandler.sendEmptyMessage(WHAT_DID_MORE);
	}
	public void RefreshComplete() {
		mUIHandler.sendEmptyMessage(WHAT_DID_REFRESH);
	}
	public void RefreshNoNet() {
		mUIHandler.sendEmptyMessage(WHAT_DID_NO_NET);
	}
	public void RefreshNetError() {
		mUIHandler.sendEmptyMessage(WHAT_DID_NET_ERROR);
	}
	public void MoreNoNet() { mUIHandler.sendEmptyMessage(WHAT_DID_MORE_NO_NET); }
	public void MoreNetError() {
		mUIHandler.sendEmptyMessage(WHAT_DID_MORE_NET_ERROR);
	}
	
	public void setOnPullDownListener(OnPullDownListener listener) {
		mOnPullDownListener = listener;
	}
	public OnPullDownListener getOnPullDownListener() {
		return mOnPullDownListener;
	}
	public ListView getListView() {
		return mListView;
	}
	public void showListViewRefreshing() {
		mListView.showRefreshing();
	}
	private boolean mEnableAutoFetchMore;
	/**
	 * Disabling shows the end-of-list text and makes onListViewBottomAndPullUp stop calling
	 * onMore.
	 */
	public void enableAutoFetchMore(boolean enable, int visibleThreshold/*想要在第几个可见item之后开始加载更多的item*/) {
		if(enable) {
			mListView.setBottomPosition(visibleThreshold);
			mFooterLoadingView.setVisibility(View.VISIBLE);
		} else {
			mFooterTextView.setText("列表已到最后");
			mFooterLoadingView.setVisibility(View.GONE);
		}
		mEnableAutoFetchMore = enable;
	}
	private void initHeaderViewAndFooterViewAndListView(Context context) {
		setOrientation(LinearLayout.VERTICAL);
		mFooterView =  (RelativeLayout)LayoutInflater.from(context).inflate(R.layout.pulldown_footer, null);
		mFooterTextView = (TextView)mFooterView.findViewById(R.id.pulldown_footer_text);
		mFooterLoadingView = (ProgressBar)mFooterView.findViewById(R.id.pulldown_footer_loading);
		mFooterView.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v) {
				// Repeated clicks while a load is running are ignored until the flag is cleared.
				if(!mIsFetchMoreing) {
					mIsFetchMoreing = true;
					mFooterTextView.setText(showTishi);
					mFooterLoadingView.setVisibility(View.VISIBLE);
					mOnPullDownListener.onMore();
				}
			}
		});
		mListView = new UpAndDownRefreshListView(context);
		mListView.setOnScrollOverListener(this);
		// A cache colour hint of 0 is transparent, so the parent's background shows while
		// scrolling.
		mListView.setCacheColorHint(0);
		addView(mListView, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
	}
	/**
	 * Replaces the loading text used by later loads and ends the current load state without a
	 * result message.
	 */
	public void changeStatus(String changetext){
		showTishi=changetext;
		mIsFetchMoreing = false;
		mFooterTextView.setText(showTishi);
		mFooterLoadingView.setVisibility(View.GONE);
	}
	private boolean mFooterViewIsExit = false;
	/**
	 * Compares visible non-footer rows with total non-footer rows. For example, first 0, last 10,
	 * one footer and count 21 gives 10 < 20, so it returns true. If all 5 items fit (last 5, count
	 * 6), it gives 5 < 5, returns false, and no load starts.
	 */
	private boolean isFillScreenItem() {
		final int firstVisibleItemIndex = mListView.getFirstVisiblePosition();
		return mListView.getLastVisiblePosition() - mListView.getFooterViewsCount() - firstVisibleItemIndex + 1 < mListView.getCount() - mListView.getFooterViewsCount();
	}
	@Override
	public boolean onListViewTopAndPullDown(int delta) {
		return true;
	}
	@Override
	public boolean onListViewBottomAndPullUp(int delta) {
		boolean packageEvent;
		// Returns true only when this pull actually started a load.
		if (mEnableAutoFetchMore && !mIsFetchMoreing) {
			if(isFillScreenItem()) {
				mIsFetchMoreing = true;
				mFooterTextView.setText(showTishi);
				mFooterLoadingView.setVisibility(View.VISIBLE);
				mOnPullDownListener.onMore();
				packageEvent = true;
			} else {
				packageEvent = false;
			}
		} else {
			packageEvent = false;
		}
		return packageEvent;
	}
	@Override
	public boolean onMotionDown(MotionEvent ev) {	
		// The raw Y of the down event is the reference point for the move threshold.
		mIsPullUpDone = false;		
		mMotionDownLastY = ev.getRawY();	
		return false;
	}
	@Override
	public boolean onMotionMove(MotionEvent ev, int delta) {
		// A finger down at 500 and moved to 560 is 60 < 80, so this returns true; at 600 it
		// returns false.
		return mIsPullUpDone 
			|| (int)Math.abs(ev.getRawY() - mMotionDownLastY) < START_PULL_DEVIATION; 
	}
	@Override
	public boolean onMotionUp(MotionEvent ev) {
		try {
			int moveY = (int)(ev.getRawY());
			// canRefleash is static, so it is shared by every list instance; clearing it first
			// means one release triggers one onRefresh.
			if(UpAndDownRefreshListView.canRefleash)
			{
				UpAndDownRefreshListView.canRefleash = false;
				mOnPullDownListener.onRefresh();
			}
		} catch (Exception e)
		{
			
		}
		
		return false;
	}
	public static interface OnPullDownListener {
		/**
		 * 下拉刷新,上拉加载更多
		 */
		void onRefresh();
		void onMore();
	}

	public void setHideHeader() {
		// Toggles the list's showRefresh flag.
		this.mListView.showRefresh = false;
	}
	public void setShowHeader() {
		this.mListView.showRefresh = true;
	}
	/**
	 * mFooterViewIsExit keeps add and remove paired, so the footer is never added to the list
	 * twice.
	 */
	public void setHideFooter() {
		this.mFooterView.setVisibility(GONE);
		this.mFooterTextView.setVisibility(GONE);
		this.mFooterLoadingView.setVisibility(GONE);
		if(mFooterViewIsExit){
			mListView.removeFooterView(mFooterView);
			mFooterViewIsExit = false;
		}
	}
	public void setShowFooter() {
		if(!mFooterViewIsExit){
			mListView.addFooterView(mFooterView);
			mFooterViewIsExit = true;
		}
		this.mFooterView.setVisibility(VISIBLE);
		this.mFooterTextView.setVisibility(VISIBLE);
		// The spinner stays hidden until a load starts.
		this.mFooterLoadingView.setVisibility(GONE);
	}

}
