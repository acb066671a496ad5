/*
 * Detail area of a program page that switches between two views: a comment list headed by a
 * VideoTopView, and a panel of related programs that may be grouped by month. The host activity
 * sets the current video and opens the panel, and showMoreList or setCurrentVideo then call
 * loadData, which posts one of two tasks after 200 ms; the request methods getMonthsList,
 * getProgramListByMonth and getProgramList all funnel into dataSourceRequest, which serves cached
 * data from DataSource first and refreshes or loads through VideoListCallback. Opening a related
 * item goes through loadAnotherVieo to the activity's loadSelectedVideo, while comment results
 * arrive through setCommentlistData, hasNoData and loadCommentError. The context is cast directly
 * to BaseDetailActivity, and in some calls to LiveVideoDetailActivity or LiveAudioDetailActivity,
 * so it must be that type.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.baseadpater.CommentListItemAdapter;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.commonview.typesView.ItemTypeScroolView;
import com.ixtalor.qingkcloud.general.listener.LoadCompleteListener;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.liveaudio.LiveAudioDetailActivity;
import com.ixtalor.qingkcloud.mvc.livevideo.LiveVideoDetailActivity;
import com.ixtalor.qingkcloud.mvc.video.adapter.DemandRelativeListAdapter;
import com.ixtalor.qingkcloud.mvc.video.views.VideoTopView;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName: VideoDetailInfoLayout
 * @Description: 该布局放置demand的列表listView和评论的listView
 */
public class VideoDetailInfoLayout extends RelativeLayout implements View.OnClickListener,
		CommentListItemAdapter.OnDeleteClickListener {
	private static final String TAG = "VideoDetailInfoLayout";
	@Bind(R.id.months)
	ItemTypeScroolView months;
	@Bind(R.id.demandlistView)
	ListView demandlistview;
	@Bind(R.id.videoRelative_xrefreshview)
	XRefreshView relativeXrefreshview;
	@Bind(R.id.loadedtip)
	RelativeLayout loadedtip;
	@Bind(R.id.demand_relativeLayout)
	RelativeLayout demandRelativeLayout;
	@Bind(R.id.programCloseButton)
	LinearLayout closeButton;
	@Bind(R.id.videoComment_listView)
	public ListView commentListView;// 评论列表
	@Bind(R.id.videoComment_xRefreshView)
	XRefreshView xRefreshView;
	DemandRelativeListAdapter demandRelativeAdapter;
	/**
	 * Index of the month chip to highlight; set only in the offline cached-month branch of
	 * dataSourceRequest, and kept from the previous run when no month matches nowMonthTime.
	 */
	int selectNum = 0;
	/**
	 * One callback instance per layout, shared by every DataSource refresh and loadMore this
	 * layout starts.
	 */
	ListLoadCallback<VideoBean> myLoadListCallBack;
	List<VideoBean> programList;
	private VideoBean currentVideo;
	private String programID;// 当前播放的视频ID
	private String columnId;// 当前播放视频所在的频道id
	private String channelId;////当前播放视频所在的二级频道id
	/**
	 * Marks the last related item opened: "-1" means none yet, and loadAnotherVieo ignores a click
	 * whose position equals it; setCurProgramID stores a program id here instead.
	 */
	private String nowPosition;
	/**
	 * Stops the related list from loading twice; within this class it turns true only when a
	 * cached flat list is shown.
	 */
	boolean isGetMonthData;
	Context myContext;
	private LayoutInflater inflater;
	DataSource mDataSource;
	Boolean isRefresh;
	/**
	 * Chooses how loadCommentError reacts: 1 stops a pull refresh, 2 stops a load-more, anything
	 * else shows the error layout; this class itself only resets it to 0.
	 */
	int refreshCommentOrMore;

	String programType;
	private String showPV, showQkmall;
	private VideoTopView topView;
	String nowMonthTime;// 当前月份时间
	private NetErrorLayout netErrorLayout;// 错误页面显示的layout
	private String httpTag;//http请求标识
	private CommentListItemAdapter commentAdapter;
	/**
	 * Non-null exactly while the no-comments footer is attached to commentListView.
	 */
	private View footView;
	private LoadCompleteListener loadCompeleteBack;

	public VideoDetailInfoLayout(Context context) {
		super(context);
		isRefresh = false;
		refreshCommentOrMore = 0;
		myLoadListCallBack = new VideoListCallback(this);
		isGetMonthData = false;
		this.nowPosition = "-1";// 默认没有在上面点击过
		this.myContext = context;
		inflater = LayoutInflater.from(myContext);
		initView();

	}

	public VideoDetailInfoLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		isRefresh = false;
		refreshCommentOrMore = 0;
		myLoadListCallBack = new VideoListCallback(this);
		isGetMonthData = false;
		this.nowPosition = "-1";// 默认没有在上面点击过
		this.myContext = context;
		inflater = LayoutInflater.from(myContext);
		initView();

	}

	/**
	 * Column, channel and program ids are copied from currentVideo before initView so the adapter
	 * and top view see them; with a null video they stay null.
	 */
	public VideoDetailInfoLayout(Context context, VideoBean currentVideo,
								 String programType, LoadCompleteListener loadCompeleteBack) {
		super(context);
		isRefresh = false;
		refreshCommentOrMore = 0;
		myLoadListCallBack = new VideoListCallback(this);
		isGetMonthData = false;
		this.nowPosition = "-1";// 默认没有在上面点击过
		this.myContext = context;
		if (currentVideo != null) {
			this.currentVideo = currentVideo;
			this.columnId = currentVideo.getColumnId();
			this.channelId = currentVideo.getChannelId();
			this.programID = currentVideo.getVideoId();
		}
		this.programType = programType;
		this.loadCompeleteBack = loadCompeleteBack;
		inflater = LayoutInflater.from(myContext);
		initView();

	}

	/**
	 * Same setup as the video constructor, but the ids are passed separately and no current video
	 * is kept, so the top view starts without one.
	 */
	public VideoDetailInfoLayout(Context context, String programID,
			String programType,String colId,String chnId, LoadCompleteListener loadCompeleteBack) {
		super(context);
		isRefresh = false;
		refreshCommentOrMore = 0;
		myLoadListCallBack = new VideoListCallback(this);
		isGetMonthData = false;
		this.nowPosition = "-1";// 默认没有在上面点击过
		this.myContext = context;
		this.programID = programID;
		this.programType = programType;
		this.columnId = colId;
		this.channelId = chnId;
		this.loadCompeleteBack = loadCompeleteBack;
		inflater = LayoutInflater.from(myContext);
		initView();

	}

	public String getHttpTag() {
		return httpTag;
	}

	public void setHttpTag(String httpTag) {
		this.httpTag = httpTag;
	}

	/**
	 * 是否显示点通
	 */
	public void setShowPV(String showPV) {
		this.showPV = showPV;
	}

	/**
	 * 是否显示商品列表
	 */
	public void setShowQkmall(String showQkmall) {
		this.showQkmall = showQkmall;
	}

	// 设置当前正在播放的program
	public void setCurProgramID(String programID) {
		this.programID = programID;
		// The adapter is created in initView, which every constructor runs; notifying it moves the
		// highlighted row to the new id.
		demandRelativeAdapter.setProgramID(programID);
		demandRelativeAdapter.setShowPV(showPV);
		demandRelativeAdapter.notifyDataSetChanged();
		// nowPosition then holds a program id, so a later loadAnotherVieo call passing that same
		// value as its position is ignored.
		this.nowPosition = programID;
	}

	public void setColumnId(String columnId) {
		this.columnId = columnId;
	}

	// 当父类对象要设置当前播放的program
	public void setCurrentVideo(VideoBean currentVideo) {
		PrintLog.printDebug(TAG,"SHE设置当前播放的节目内容");
		this.currentVideo = currentVideo;
		// 通知顶部更新数据
		if (topView != null) {
			topView.setCurrentVideo(this.currentVideo);
			topView.setCurrentVideoDetails();
			// Goods visibility is re-read from the new video before loadGoodsList checks it.
			showQkmall = this.currentVideo.getContainsQkMall();
			// 调用接口获取商品列表
			loadGoodsList();

			topView.refreshRecentProgram();
		}
		// Loads the related list lazily: only when its panel is open and nothing is loaded yet.
		if (!isGetMonthData && demandRelativeLayout.getVisibility() == VISIBLE) {
			showMoreList();
		}
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setNowMonthTime(String nowMonthTime) {
		this.nowMonthTime = nowMonthTime;
	}

	private void initView() {
		// Inflates into this layout itself; ButterKnife.bind must follow so the @Bind fields point
		// at the inflated views.
		inflater.inflate(R.layout.demand_detail_layout, this);
		ButterKnife.bind(this);
		AutoUtils.auto(this);
		loadedtip.setVisibility(View.VISIBLE);
		((BaseDetailActivity) myContext).showLoadingView(true, loadedtip);
		programList = new ArrayList<VideoBean>();
		demandRelativeAdapter = new DemandRelativeListAdapter(myContext);
		demandlistview.setAdapter(demandRelativeAdapter);
		// programType and programID come from fields each constructor sets before calling
		// initView, so that order matters.
		demandRelativeAdapter.setProgramType(programType);
		demandRelativeAdapter.setProgramID(programID);
		demandRelativeAdapter.setShowPV(showPV);
		setXrefreshView();

		topView = new VideoTopView(myContext,currentVideo,programType,this);
		// Added before setAdapter, as older ListView versions require headers to be added first.
		commentListView.addHeaderView(topView);
		commentAdapter = new CommentListItemAdapter(myContext);
		commentListView.setAdapter(commentAdapter);
		commentAdapter.setOnDeleteClickListener(this);
		closeButton.setOnClickListener(this);

	}

	public void hasLoadRecentProgram(){
		if("video".equals(programType)||"categoryVideo".equals(programType)){
			// Static flag shared with LiveVideoDetailActivity; only video types set it and notify
			// the listener, audio does nothing.
			LiveVideoDetailActivity.isGetRecent=true;
			if(loadCompeleteBack!=null){
				loadCompeleteBack.onLoadComplete();
			}
		}
	}

	public void jumpToListPosition(){
		if(topView !=null){
			topView.go2ListPosition();
		}
	}

	public void loadGoodsList() {
		// Goods load only when all three hold: showQkmall is "1", the type is video or
		// categoryVideo, and a current video exists.
		if ("1".equals(showQkmall)
				&& ("video".equals(programType)||"categoryVideo".equals(programType))) {
			if (currentVideo != null) {
				topView.getGoodsList();
			}
		}
	}

	public  void hasNoData(){
		commentAdapter.setHasData(false);
		// 没有数据时添加footView
		if (footView == null) {
			footView = LayoutInflater.from(myContext).inflate(
					R.layout.comment_nocontent, null);
			commentListView.addFooterView(footView);
		}
		// Clears old comments so the footer is the only content.
		commentAdapter.setResultList(new ArrayList<CommentBean>());
		commentAdapter.notifyDataSetChanged();
		xRefreshView.stopLoadMore();
		xRefreshView.stopRefresh();
		xRefreshView.setLoadComplete(true);
	}

	// 重新设置评论数据
	public void setCommentlistData(List<CommentBean> list, int PageSize) {
		PrintLog.printDebug(TAG, "重新设置数据  获取最新的数据列表");
		// 有数据时移除footView
		if (footView != null) {
			commentListView.removeFooterView(footView);
			footView = null;
		}
		commentAdapter.setResultList(list);
		commentAdapter.notifyDataSetChanged();

		xRefreshView.stopLoadMore();
		xRefreshView.stopRefresh();
		// Traced with PageSize 10: a null list or 4 items pass false, 10 items pass true.
		if (list == null || list != null && list.size() < PageSize) {// 请求完毕时指定是否还有更多数据
			xRefreshView.setLoadComplete(false);
		} else {
			xRefreshView.setLoadComplete(true);
		}
	}

	// 设置评论总数
	public void setCommentNum(String num) {
		if(topView !=null) {
			topView.setCommentNum(num);
		}
	}

	public void addReply(){
		// Video and categoryVideo cast the context to LiveVideoDetailActivity, every other type to
		// LiveAudioDetailActivity.
		if ("video".equals(programType)||"categoryVideo".equals(programType)) {
			((LiveVideoDetailActivity) myContext).replayAction(null);
		} else {
			((LiveAudioDetailActivity) myContext).replayAction(null) ;
		}
	}

	private void setXrefreshView() {

		CommonUtils.setXrefreshViewBasicProperty(relativeXrefreshview, true);
		// Each listener gets this layout so it can call back into its load and request methods.
		relativeXrefreshview.setXRefreshViewListener(new RelatedRefreshListener(this));
		demandlistview.setOnItemClickListener(new RelatedItemClickListener(this));

		CommonUtils.setXrefreshViewBasicProperty(xRefreshView, true);
		xRefreshView.setXRefreshViewListener(new CommentRefreshListener(this));
	}


	public void loadCommentError(){
		if(xRefreshView !=null){
			if (refreshCommentOrMore == 1) {
				xRefreshView.netErrorStopRefresh();
			} else if (refreshCommentOrMore == 2) {
				xRefreshView.netErrorStopLoad();
			}else{
				showErrorLayout(false);
			}
		}else {
			showErrorLayout(false);
		}
	}

	public void showErrorLayout(Boolean isCurrentDetail) {
		// Created and added once, then only shown again; the same listener object handles every
		// retry.
		if (netErrorLayout == null) {
			netErrorLayout = new NetErrorLayout(myContext,
					new DetailRefreshListener(this));
			addView(netErrorLayout);
		} else {
			netErrorLayout.setVisibility(VISIBLE);
		}
		// Example: an empty id on the current video switches the tip to the no-content string and
		// hides the loading image even when isCurrentDetail is false.
		if(isCurrentDetail ||
				(currentVideo != null && CommonUtils.isEmpty(currentVideo.getVideoId()))) { //是详情的话需要 提示暂无节目
			netErrorLayout.setErrorTips(myContext
					.getResources().getString(R.string.nocontent_video));
			netErrorLayout.hiddLoadImg();
		}
		((BaseDetailActivity) myContext).onNetError();
	}

	/**
	 * @Title: loadAnotherVieo
	 * @Description: 加载点击的视频或直播
	 */
	public void loadAnotherVieo(VideoBean videoBean, String position) {
		videoBean.setFlagImg(videoBean.getVideoImg());
		videoBean.setProgramType(programType);
		PrintLog.printDebug(TAG, " nowPosition " + nowPosition + "=== \n position " + position);
		// The first click always passes, since nowPosition starts at "-1"; clicking the same
		// position again does nothing.
		Boolean isLoadAnother = !nowPosition.equals(position);
		// 当点击的position不相等
		if (isLoadAnother) {
			// Skips the item when either its video id or its audio id equals programID; both
			// checks must fail before anything loads.
			if (CommonUtils.isEmpty(videoBean.getVideoId()) || programID
					== null || !programID.equals(videoBean.getVideoId())) {
				if (CommonUtils.isEmpty(videoBean.getAudioId()) || programID
						== null || !programID.equals(videoBean.getAudioId())) {

					if ("audio".equals(programType)) {
						videoBean.setAudioId(videoBean.getAudioId());
					}
					PrintLog.printDebug(TAG, "--------");

					// Position and current video change before the activity loads, so the top view
					// shows the new item at once; programID itself is not changed here.
					nowPosition = position;
					currentVideo = videoBean;
					if (topView != null) {
						topView.setCurrentVideo(currentVideo);
						topView.setCurrentVideoDetails();
					}
					// Reset so a failure loading the new item's comments shows the error layout
					// instead of stopping a pull action.
					refreshCommentOrMore = 0;
					((BaseDetailActivity) myContext).loadSelectedVideo(videoBean);
				}
			}
		}
	}

	public void loadData(String isGrouping) {

		// "0" hides the month strip and posts MonthsListTask; any other value, including null,
		// posts ProgramListTask. Both run after 200 ms on the calling thread's looper.
		if ("0".equals(isGrouping)) {
			months.setVisibility(GONE);
			Handler newHandler = new Handler();
			newHandler.postDelayed(new MonthsListTask(this), 200);

		} else {
			Handler newHandler = new Handler();
			newHandler.postDelayed(new ProgramListTask(this), 200);

		}
	}

	/**
	 * @Title: getMonthsList
	 * @Description: 获取月份列表
	 */
	final void getMonthsList() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("model", programType);
		params.put("method", "monthList");
		// Only model, method and columnId are sent; no month or channel.
		params.put("columnId", columnId);
		dataSourceRequest(params);
	}

	/**
	 * @param monthTime
	 * @Title: getProgramListByMonth
	 * @Description:根据当前月份 获取该月节目
	 */
	final void getProgramListByMonth(String monthTime) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("model", programType);
		// Audio asks for monthAudioList, every other type for monthVideoList, both scoped by
		// column and month.
		if ("audio".equals(programType)) {
			params.put("method", "monthAudioList");
		} else {
			params.put("method", "monthVideoList");
		}

		params.put("columnId", columnId);
		params.put("monthTime", monthTime);
		dataSourceRequest(params);
	}

	/**
	 * @Title: getProgramList
	 * @Description: 直接获取节目列表（不进行月份分组）
	 */
	final void getProgramList() {
		Map<String, String> params = new HashMap<String, String>();
		// categoryVideo is sent as model video and keyed by channelId; other types use their own
		// model and columnId.
		if("categoryVideo".equals(programType)){
			params.put("model", "video");
			params.put("channelId", channelId);
		}else {

			params.put("model", programType);
			params.put("columnId", columnId);
		}
		params.put("method", "list");
		dataSourceRequest(params);
	}

	private void dataSourceRequest(Map<String, String> params) {
		Type type = new VideoBeanListToken(this).getType();
		// The key picks the cache entry. Example: model video, method list, no monthTime, columnId
		// 12 and no channel give "videolistnull12", since a null String concatenates as "null".
		String requestKey = "";
		if("monthList".equals(params.get("method"))){
			requestKey = params.get("model")+params.get("method")+columnId;
		}else{
			String monthTime = params.get("monthTime");
			String chnId = params.get("channelId");
			requestKey = params.get("model")+params.get("method")+monthTime+columnId
					+ (chnId != null ? chnId : "");
		}
		// Each request replaces the previous DataSource and is tagged with the httpTag set by the
		// caller.
		mDataSource = new DataSource<VideoBean>(requestKey, true, false, params,
				myContext, VideoBean.class, type);
		mDataSource.setTag(httpTag);
		if (!mDataSource.getCachedList().isEmpty()) {
			programList = mDataSource.getCachedList();
			// A month value on the first cached item means the cache holds a month list rather
			// than programs.
			if (programList.get(0).getMonthTime() != null) {
				// Online, the month list is refreshed through the callback; offline, month chips
				// are built from cache and the stored month's programs are requested.
				if (CommonUtils.isNetOk(myContext)) {
					mDataSource.refresh(myLoadListCallBack);
				} else {
					List<String> list1 = new ArrayList<String>();
					int index = 0;
					for (VideoBean VideoBean : programList) {
						list1.add(VideoBean.getMonthTime());
						// Picks the chip for nowMonthTime; if several match, the last one wins.
						if (VideoBean.getMonthTime().equals(nowMonthTime)) {
							selectNum = index;
						}
						index++;
					}
					months.initData(list1, "#ffffff");
					months.getQxsxGridView().setOnItemClickListener(
							new MonthItemClickListener(this, list1));
					months.refreshView(selectNum);
					getProgramListByMonth(nowMonthTime);
				}
			} else {
				loadedtip.setVisibility(View.GONE);
				((BaseDetailActivity) myContext).showLoadingView(false);
				relativeXrefreshview.stopLoadMore();
				relativeXrefreshview.stopRefresh();
				// When all items are cached, load-more is closed; otherwise pulling up can fetch
				// more.
				if (programList.size() >= mDataSource.getTotalCount()) {
					relativeXrefreshview.setLoadComplete(true);
					relativeXrefreshview.setPullLoadEnable(false);
				} else {
					relativeXrefreshview.setPullLoadEnable(true);
				}
				demandRelativeAdapter.setResultList(programList);
				demandRelativeAdapter.notifyDataSetChanged();
				isGetMonthData = true;
			}

			// Checked after either branch, so a stale cache is shown first and then refreshed.
			if (mDataSource.isExpired()) {
				PrintLog.printError("mDataSource:", "我过期了 我要重新刷新一下");
				mDataSource.refresh(myLoadListCallBack);
			}

		} else {
			// With no cache, the first page is fetched through loadMore.
			mDataSource.loadMore(myLoadListCallBack);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (R.id.programCloseButton == id) {//关闭更多节目单
			PrintLog.printDebug(TAG,"关闭更多节目单 隐藏节目  显示评论");
			// Hides the related panel and shows comments, the reverse of showMoreList.
			demandRelativeLayout.setVisibility(GONE);
			xRefreshView.setVisibility(VISIBLE);
		}
	}

	/**
	 * @Title: showMoreList
	 * @Description: 显示更多列表页
	 */
	public void showMoreList() {
		if (!isGetMonthData) {
			loadedtip.setVisibility(View.VISIBLE);
			((BaseDetailActivity) myContext).showLoadingView(true, loadedtip);
			// currentVideo must be set here, since its grouping flag chooses the list mode.
			loadData(currentVideo.getIsGrouping());
		}
		demandRelativeLayout.setVisibility(View.VISIBLE);
		xRefreshView.setVisibility(GONE);
	}

	@Override
	public void onItemClick(int position) {
		PrintLog.printDebug(TAG,"删除一条评论");
		// The count comes from the adapter's list after the deletion; a full comment reload
		// follows a second later through CommentRefreshTask.
		setCommentNum(Integer.toString(commentAdapter.viewList.size()));
		Handler newHandler = new Handler();
		newHandler.postDelayed(new CommentRefreshTask(this), 1000);
	}
}
