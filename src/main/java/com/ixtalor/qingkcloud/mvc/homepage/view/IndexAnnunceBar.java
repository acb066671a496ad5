/*
 * Shows a scrolling announcement strip on the home page: it inflates index_announcement, fills an
 * AutoScrollListView through an AnnouncementAdapter and, once announcements arrive, posts a
 * Runnable on a Handler after defaultTimeMills. The list comes from a DataSource keyed by the
 * bar's position. It is fetched over the network when the network is reachable and requests are
 * allowed, and read from the cache otherwise. Network results come back through callBackListener,
 * and setAnnList lets callers push a list directly. refreshData cancels the pending Runnable
 * before fetching again, and the close button gets its own listener.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.Announcement;
import com.ixtalor.qingkcloud.bean.AnnouncementBar;
import com.ixtalor.qingkcloud.general.commonview.AutoScrollListView;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.listener.HomePageCompleteListener;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.TypeFaceFont;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页中的跑马灯视图
 */
public class IndexAnnunceBar extends RelativeLayout {
	private Context mContext;
	List<Announcement> annList = new ArrayList<Announcement>();
	///推荐配置.
	private AnnouncementBar myAnnouncementBar;
	
	private DataSource mDataSource;
	private LayoutInflater inflater;
	private LinearLayout close;
	AnnouncementAdapter adapter ;
	AutoScrollListView contentListView;
	///默认的轮播广告时间
	private int defaultTimeMills = 4000;
	int i = 0;
	//处理轮播的handler
	private Handler handler = new Handler();
	private Runnable run = new AnnunceScrollRunnable(this);
	HomePageCompleteListener homePageCompeleteBack;
	/**
	 * The two-argument constructor leaves this null, which requestAnnList treats as false, so such
	 * a bar only reads the cache.
	 */
	private Boolean isRequestData;
	
	public IndexAnnunceBar(Context context, AnnouncementBar myAnnouncementBar, HomePageCompleteListener homePageCompeleteBack,Boolean isRequestData) {
		super(context);
		mContext = context;
		this.myAnnouncementBar = myAnnouncementBar;
		this.homePageCompeleteBack  = homePageCompeleteBack;
		this.isRequestData = isRequestData;
		initAnnunceView();
	}
	public IndexAnnunceBar(Context context,AnnouncementBar myAnnouncementBar){
		super(context);
		mContext = context;
		this.myAnnouncementBar = myAnnouncementBar;
		initAnnunceView();
	}

	public IndexAnnunceBar(Context context, AttributeSet attrs) {
		super(context,attrs);
		mContext = context;
		initAnnunceView();
	}
	public IndexAnnunceBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		initAnnunceView();
	}
	
	private void initAnnunceView() {
		inflater = LayoutInflater.from(mContext);
		inflater.inflate(R.layout.index_announcement, this);
		AutoUtils.auto(this);
		//广播图标
		TextView text = (TextView)findViewById(R.id.index_annImg);
		text.setTypeface(TypeFaceFont.getInstance(mContext).getIconfont());
		
		// A stored 0 is treated as no saved color, and the icon keeps the color from the layout.
		int color = SharedPreUtils.getPreIntInfo(mContext,"statusColor");
		if(color != 0){
			text.setTextColor(color);
		}
		contentListView = (AutoScrollListView)findViewById(R.id.annContainer);
		close = (LinearLayout)findViewById(R.id.index_annClose);
		
		contentListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		adapter = new AnnouncementAdapter(mContext);
		// The adapter starts on the empty annList so the list view has data before any request
		// returns.
		adapter.setAnnouncements(annList);
		contentListView.setAdapter(adapter);
		// Only bars built with an AnnouncementBar fetch data; the AttributeSet constructors stay
		// empty until setAnnList is called.
		if(myAnnouncementBar != null){
			requestAnnList();
		}
		//关闭按钮，关闭公告
		close.setOnClickListener(new AnnunceCloseListener(this));
		
	}
	/**
	 * 设置定时器并开始
	 */
	final void beginScroll(){
		// Each call posts run once more; refreshData removes pending posts with removeCallbacks.
		handler.postDelayed(run, defaultTimeMills);
	}
	/**
	 * 动态加载公告内容时调用此方法
	 */
	public void setAnnList(List<Announcement> annList) {
		this.annList = annList;
		adapter.setAnnouncements(annList);
		adapter.notifyDataSetChanged();
		// An empty list leaves the timer unstarted, so nothing scrolls.
		if(annList.size()!= 0){
			beginScroll();
		}
	}
	/**
	 * 设置轮播时间
	 * @param defaultTimeMills
	 */
	public void setDefaultTimeMills(int defaultTimeMills) {
		this.defaultTimeMills = defaultTimeMills;
	}
	
	
	/**
	 * 请求推荐公告内容
	 */
	private void requestAnnList() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("model", "anno");
		params.put("method", "list");
		params.put("componentId", myAnnouncementBar.getPosition());

		Type type = new AnnunceListTypeToken(this).getType();

		// The cache key joins model, method, position and a suffix, e.g. position "3" gives
		// "annolist3announcementList"; refreshData builds the same key, so both use one cache
		// entry.
		mDataSource = new DataSource<Announcement>(params.get("model")+params.get("method")+myAnnouncementBar.getPosition()+"announcementList", true, true, params, mContext,Announcement.class,type);
		// Boolean.TRUE.equals makes a null isRequestData count as false instead of failing on
		// unboxing.
		if(CommonUtils.isNetOk(mContext) && Boolean.TRUE.equals(isRequestData)){
			mDataSource.refresh(callBackListener);
		}else{
			// Offline or not allowed to request: show the cached list, start scrolling and report
			// to the listener with false.
			this.annList = mDataSource.getCachedList();
			adapter.setAnnouncements(mDataSource.getCachedList());
			beginScroll();
			adapter.notifyDataSetChanged();
			if(homePageCompeleteBack != null){
				homePageCompeleteBack.onAnnunceLoaded(this, false);
			}
		}
		
	}
	/**
	 * 刷新推荐公告内容
	 */
	public void refreshData() {
		// mDataSource is only set by requestAnnList, so a bar that never requested does nothing
		// here.
		if(mDataSource!=null){
			annList = new ArrayList<>();
			// Cancelling the pending step keeps the old timer from firing while the new list
			// loads.
			if(handler != null && run != null){
				//移除当前等待执行的Runnable
				handler.removeCallbacks(run);
			}
			Map<String, String> params = new HashMap<>();
			params.put("model", "anno");
			params.put("method", "list");
			params.put("componentId", myAnnouncementBar.getPosition());
			Type type = new AnnunceListTypeTokenB(this).getType();
			
			mDataSource = new DataSource<>(params.get("model")+params.get("method")+myAnnouncementBar.getPosition()+"announcementList", true, true, params, mContext,Announcement.class,type);
			mDataSource.refresh(callBackListener);
		}
	}

	/**
	 * Field initializers run before any constructor body, so this callback exists by the time
	 * initAnnunceView triggers requestAnnList.
	 */
	private ListLoadCallback<Announcement> callBackListener = new AnnunceLoadCallback(this);
}
