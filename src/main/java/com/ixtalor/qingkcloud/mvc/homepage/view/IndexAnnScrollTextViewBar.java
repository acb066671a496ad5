/*
 * Shows one home-page announcement line that scrolls through a list of announcements. It inflates
 * its layout, colours the icon font from a stored status colour, and loads the announcements for
 * the bar's position through a DataSource. When online and data is requested it refreshes through
 * callBackListener; otherwise it shows the first cached announcement, sets the click handler and,
 * if data is requested, starts the delayed scroll and reports completion. handler, run and
 * currentItem are shared with the scroll runnable and with refreshData, which cancels pending
 * scrolls before reloading.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.Announcement;
import com.ixtalor.qingkcloud.bean.AnnouncementBar;
import com.ixtalor.qingkcloud.general.commonview.AutoTextView;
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
 * 首页公告栏的实现类
 */
public class IndexAnnScrollTextViewBar extends RelativeLayout {
	List<Announcement> annList = new ArrayList<Announcement>();
	/**
	 * Delay in milliseconds read each time beginScroll posts run; it can be changed with
	 * setDefaultTimeMills.
	 */
	private int defaultTimeMills = 3000;
	private LinearLayout close;
	private Handler handler = new Handler();
	private Runnable run = new AnnScrollRunnable(this);
	/**
	 * Index of the shown announcement; it is reset to 0 whenever the cached list is loaded.
	 */
	int currentItem = 0;
	private  ListLoadCallback<Announcement> callBackListener = new AnnScrollLoadCallback(this);
	AutoTextView contentTextView;
	/**
	 * The constructors that take attributes leave myAnnouncementBar null, so requestAnnList
	 * returns without loading anything.
	 */
	public IndexAnnScrollTextViewBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.mContext = context;
		initAnnunceView();
	}

	public IndexAnnScrollTextViewBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		initAnnunceView();
	}

	Context mContext;
	private LayoutInflater inflater;
	private AnnouncementBar myAnnouncementBar;
	private DataSource mDataSource;
	HomePageCompleteListener homePageCompeleteBack;
	Boolean isRequestData;
	public IndexAnnScrollTextViewBar(Context context, AnnouncementBar myAnnouncementBar) {
		super(context);
		this.mContext =context;
		this.myAnnouncementBar = myAnnouncementBar;
		initAnnunceView();
	}

	public IndexAnnScrollTextViewBar(Context context, AnnouncementBar myAnnouncementBar,HomePageCompleteListener homePageCompeleteBack,Boolean isRequestData) {
		super(context);
		this.mContext =context;
		this.myAnnouncementBar = myAnnouncementBar;
		this.homePageCompeleteBack = homePageCompeleteBack;
		this.isRequestData = isRequestData;
		initAnnunceView();
	}

	/**
	 * 初始加载公告的内容布局
	 */
	private void initAnnunceView() {
		inflater = LayoutInflater.from(mContext);
		// Inflates straight into this view, then AutoUtils scales the new children.
		inflater.inflate(R.layout.index_announcement, this);
		AutoUtils.auto(this);
		TextView ann_icon_font= (TextView) findViewById(R.id.index_annImg);
		ann_icon_font.setTypeface(TypeFaceFont.getInstance(mContext).getIconfont());
		int statusColor = SharedPreUtils.getPreIntInfo(mContext, "statusColor");
		// A stored colour of 0 is treated as unset and the layout's colour is kept.
		if(statusColor!=0){ //存在颜色数据时
			ann_icon_font.setTextColor(statusColor);
		}
		contentTextView = (AutoTextView) findViewById(R.id.annContainer);
		close = (LinearLayout) findViewById(R.id.index_annClose);
		requestAnnList();
		//关闭监听器
		close.setOnClickListener(new AnnBarCloseListener(IndexAnnScrollTextViewBar.this));
	}

	/**
	 * Posts run once after the current delay.
	 */
	final void beginScroll() {
		handler.postDelayed(run, defaultTimeMills);
	}

	public void setAnnList(List<Announcement> annList) {
		this.annList = annList;
		// Scrolling starts only for a non-empty list.
		if (annList.size() != 0) {
			beginScroll();
		}
	}

	public void setDefaultTimeMills(int TimeMills) {
		defaultTimeMills = TimeMills;
	}

	/**
	 * 发送请求公告栏数据
	 */
	private void requestAnnList() {
		if (myAnnouncementBar == null) {
			return;
		}
		final Map<String, String> params = new HashMap<String, String>();
		params.put("model", "anno");
		params.put("method", "list");
		params.put("componentId",myAnnouncementBar.getPosition());
		Type type=new AnnListTypeToken(this).getType();
		mDataSource = new DataSource<>(params.get("model") + params.get("method")+myAnnouncementBar.getPosition() + "announcementList", true, true,
				params, mContext, Announcement.class,type);
		// Boolean.TRUE.equals treats a null isRequestData as false, so such a bar always uses the
		// cache.
		if (CommonUtils.isNetOk(mContext)&&Boolean.TRUE.equals(isRequestData)) {
			mDataSource.refresh(callBackListener);
		}else{
			currentItem  = 0; //每次重新开启的时候arrayList(index) 角标从0开始
			annList = mDataSource.getCachedList();
			if (!annList.isEmpty()) {
				contentTextView.setText(annList.get(currentItem).getAnnouncementName());
			}
			contentTextView.setOnClickListener(new AnnClickListener(IndexAnnScrollTextViewBar.this));
			if(Boolean.TRUE.equals(isRequestData)) {
				if (!annList.isEmpty()) {
					beginScroll();//定义handler用于开启滚动任务
				}
				//回调完成首页加载接口
				homePageCompeleteBack.onComplete(IndexAnnScrollTextViewBar.this,false, isRequestData);
			}
		}
	}
	public void refreshData(){
		// Does nothing until requestAnnList has created a DataSource; otherwise it clears the
		// list, cancels the pending scroll and fetches fresh data under the same cache key.
		if(mDataSource!=null){
			annList = new ArrayList<>();
			if(handler!=null&&run!=null) {
				handler.removeCallbacks(run);
			}
			Map<String, String> params = new HashMap<>();
			params.put("model", "anno");
			params.put("method", "list");
			params.put("componentId", myAnnouncementBar.getPosition());
			Type type2 = new AnnouncementListTypeToken(this).getType();
			mDataSource = new DataSource<>(params.get("model") + params.get("method") + myAnnouncementBar.getPosition() + "announcementList", true, true,
					params, mContext, Announcement.class, type2);
			mDataSource.refresh(callBackListener);
		}
	}
}
