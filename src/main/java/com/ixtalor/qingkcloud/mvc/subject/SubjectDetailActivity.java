/*
 * Shows a subject's detail page: a header that fades in as the content scrolls, an intro block
 * with group tabs, and a column of recommendation bars, all placed in either the picture or the
 * video scroll layout depending on isPic. initView shows the loading tip and sets up the header,
 * both refresh views and the back button; initData reads subjectId and, when the network is up,
 * getDetail sends a subject/detail request whose result goes to SubjectDataCallback. The intro,
 * recommend and empty-state builders share the flags isRefresh, isEmpty and isRefreshing and the
 * counters loadSubjectNum and noContentBar. addRecommendLayout uses those counters to decide when
 * every group has reported, so the loading tip can be removed. Lifecycle, error and watch-time
 * events are passed on to playVideoView.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.Subject;
import com.ixtalor.qingkcloud.bean.SubjectSubGroup;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.NavigaView;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.commonview.PlayVideoView;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.player.ScreenUtil;
import com.ixtalor.qingkcloud.mvc.subject.view.SubjectDesView;
import com.ixtalor.qingkcloud.mvc.subject.view.SubjectRecommendBar;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专题详情
 */
public class SubjectDetailActivity extends BaseDetailActivity implements
		XScrollView.OnScrollListener,ItemClickListener {

	String LOG_TAG = SubjectDetailActivity.class.getSimpleName(); // Log标签
	@Bind(R.id.backButton)
	ImageView backButton;
	@Bind(R.id.linear_bar)
	View lineView;
	@Bind(R.id.subject_imagefile)
	ImageView subjectImagefile;
	@Bind(R.id.loadedtip)
	RelativeLayout loadedtip;
	@Bind(R.id.xiaoxi_tiXing)
	ImageView propView;
	@Bind(R.id.subject_pic_scroolView)
	XScrollView subjectPicScroolView;
	@Bind(R.id.subject_video_scroolView)
	XScrollView subjectVideoScroolView;
	@Bind(R.id.detail_NagivaPart)
	RelativeLayout detailNagivaPart;
	@Bind(R.id.detail_nagiva)
	ImageButton detailNagivaButton;
	@Bind(R.id.detail_share)
	ImageButton detailShare;
	@Bind(R.id.detail_sharePart)
	RelativeLayout detailSharePart;
	@Bind(R.id.backPart)
	RelativeLayout pkSubjectTopBackPart;
	@Bind(R.id.detail_collectionPart)
	RelativeLayout detailCollectionPart;
	@Bind(R.id.livevideo_detail_header)
	RelativeLayout realHeader;
	@Bind(R.id.subject_total_layout)
	RelativeLayout subjectTotalLayout;
	@Bind(R.id.leftTitleTextView)
	TextView leftTitleTextView;
	@Bind(R.id.headRelayout)
	RelativeLayout headRelayout;
	@Bind(R.id.playVideoView)
	PlayVideoView playVideoView;
	private int imageHeight;// 图片的高度
	private SubjectDesView introInfo;// 介绍
	@Bind(R.id.subejct_xRefreshView)
	XRefreshView xRefreshView;
	@Bind(R.id.subejct_video_xRefreshView)
	XRefreshView subejctVideoXRefreshView;
	@Bind(R.id.subejct_pic_layout)
	RelativeLayout subejctPicLayout;
	@Bind(R.id.subejct_video_layout)
	LinearLayout subejctVideoLayout;
	private LinearLayout noContentLayout;
	@Bind(R.id.scrool_pic_layout)
	LinearLayout scroolPicLayout;
	@Bind(R.id.scrool_video_layout)
	LinearLayout scroolVideoLayout;

	/**
	 * True while a load is in progress; onItemClick ignores tab taps while it is set so it does
	 * not scroll to bars that are being rebuilt.
	 */
	boolean isRefreshing = false;
	boolean isPic = true;//是否图文
	/**
	 * Selects the reload path. When true, initIntroLayout reuses the existing introInfo, and
	 * addRecommendLayout does not attach recommendLinearLayout again unless the empty view had
	 * replaced it.
	 */
	Boolean isRefresh = false;
	String subjectId;
	Subject subject;
	/*推荐区域数据*/
	List<SubjectSubGroup> subjectSubGroupList;
	/**
	 * Built once in initView and reused. initRecommendLayout clears and refills it, while
	 * addRecommendLayout and setNoContentEmptyLayout attach it to or detach it from the scroll
	 * column.
	 */
	private LinearLayout recommendLinearLayout;
	/**
	 * Number of groups that report no content. It is added to loadSubjectNum so that empty groups
	 * still count toward the total of subjectSubGroupList.
	 */
	int noContentBar = 0;//标记没有内容的分组
	private int nowPostion = 0;
	/**
	 * Number of groups that have finished loading. addRecommendLayout resets it to zero once every
	 * group has been accounted for.
	 */
	int loadSubjectNum = 0;
	/**
	 * Header colour read from preferences in initView. onScrollChanged uses its RGB as the base
	 * for the fading header and compares it with white to choose dark icons.
	 */
	private int headColor;// 头部颜色
	/**
	 * Set once the no-content view has been added. It stops setNoContentEmptyLayout from building
	 * that view twice and tells addRecommendLayout to remove it first.
	 */
	private boolean isEmpty = false;//是否为空

	/**
	 * One callback instance is handed to every SubjectRecommendBar, so all groups report back into
	 * this activity.
	 */
	SubejectGroupListLoadBack subejectGroupListLoadBack = new SubjectGroupLoadCallback(this);

	@Override
	protected boolean hasBackButton() {
		// The back button is handled here instead, with a BackClickListener set in initView.
		return false;
	}

	@Override
	public void initView() {
		//按需改变显示布局
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// Applied only on KitKat and later; on older releases the layout is left unchanged.
			FixAdjustPan.assistActivity(this);
		}
		loadedtip.setVisibility(View.VISIBLE);
		showLoadingView(true, loadedtip);
		// Must be read before any scrolling happens, because onScrollChanged uses headColor on
		// every scroll event.
		headColor = SharedPreUtils.getPreIntInfo(this, "headerColor");//获取保存的头部颜色
		subjectPicScroolView.setOnScrollListener(this);

		setStatusBar();
		setXrefreshView();

		pkSubjectTopBackPart.setVisibility(View.VISIBLE);
		detailNagivaPart.setVisibility(View.VISIBLE);
		detailSharePart.setVisibility(View.VISIBLE);
		detailCollectionPart.setVisibility(View.GONE);
		leftTitleTextView.setVisibility(View.GONE);
		// Sets the scroll distance over which the header fades from clear to opaque. After 130 dp
		// of scrolling it is fully opaque.
		imageHeight = CommonUtils.dip2px(this, 130);
		backButton.setOnClickListener(new BackClickListener(this));
		recommendLinearLayout = new LinearLayout(this);
		noContentLayout = new LinearLayout(this);
		//网络错误提示
		if (!CommonUtils.isNetOk(this)) {
			showLoadingView(false);
			NetErrorLayout netErrorLayout = new NetErrorLayout(this, new SubjectRefreshListener(this));
			loadedtip.addView(netErrorLayout);
		}
	}

	@Override
	public void initData() {
		// subjectId is read before getDetail runs, because getDetail sends it as a request
		// parameter.
		subjectId = getIntent().getStringExtra("subjectId");
        /*加载专题介绍*/
		if (CommonUtils.isNetOk(this)) {
			getDetail();
			// The unread-message check reports through PropTipVisibilityHandler, which can change
			// how the message icon (propView) is shown.
			CommonUtils.isHasUnreadMessage(this, new PropTipVisibilityHandler(this));
		}
	}

	/**
	 * 页面暂停时暂停播放
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (playVideoView != null) {
			playVideoView.onPause(true);
		}
	}

	/**
	 * 强制移除loading层
	 */
	@Override
	public void removeLoadingView() {
		if (playVideoView != null) {
			playVideoView.removeLoadingView();
		}
	}

	@Override
	public void showWatchTime(String time)
	{
		if (playVideoView!=null){
			playVideoView.showWatchTime(time);
		}
	}
	@Override
	public void hiddenWatchTime()
	{
		if (playVideoView!=null){
			playVideoView.hiddenWatchTime();
		}
	}

	@Override
	public void onRefresh()
	{
		showLoadingView(true, loadedtip);
		isRefreshing = false;
		// The reload runs 200 ms later on the main thread's Handler, so the loading tip can appear
		// first. isRefreshing is cleared here, so tab taps are accepted while the reload is
		// pending.
		new Handler().postDelayed(new DetailLoadRunnable(this), 200);
		playVideoView.onRefresh();
	}

	@Override
	public void onNetError() {
		// Exceptions from the loading view or the player are caught and logged, so a network error
		// report cannot crash the page.
		try {
			showLoadingView(false);
			playVideoView.onNetError();
		}catch (Exception e){
			PrintLog.printError(LOG_TAG, e.getMessage());
		}

	}

	@Override
	public void onReachErrorUrl()
	{
		if (playVideoView!=null){
			playVideoView.onReachErrorUrl();
		}
	}

	@Override
	public void activityOnKeyDown() {
		playVideoView.onKeyDown();
	}
	/**
	 * 适配沉浸式
	 */
	protected void setStatusBar() {
		// The header height is 128 units of AutoUtils' percent-height scale, with 40 units of top
		// padding so the status bar area stays clear under the immersive layout.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)(128*AutoUtils.getPercentHeight1px())));
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		realHeader.setLayoutParams(layoutParams);
		realHeader.setBackgroundResource(R.drawable.player_header_bg);
		realHeader.setPadding(0, (int)(40*AutoUtils.getPercentHeight1px()), 0, 0);

	}
	/**
	 * 下拉刷新设置
	 */
	private void setXrefreshView() {
		// Both refresh views get the same settings: pull-down refresh only, no load-more, and a
		// 500 ms pinned time. Each view has its own listener class.
		xRefreshView.setPullRefreshEnable(true);// 下拉刷新
		xRefreshView.setPullLoadEnable(false);// 上拉加载更多
		xRefreshView.setAutoLoadMore(false);// 滚动到底自动加载更多
		xRefreshView.setAutoRefresh(false);
		xRefreshView.setPinnedTime(500);
		xRefreshView.setMoveForHorizontal(false);// 子项是否左右滑动
		xRefreshView.setXRefreshViewListener(new SubjectPullRefreshListener(this));
		subejctVideoXRefreshView.setPullRefreshEnable(true);// 下拉刷新
		subejctVideoXRefreshView.setPullLoadEnable(false);// 上拉加载更多
		subejctVideoXRefreshView.setAutoLoadMore(false);// 滚动到底自动加载更多
		subejctVideoXRefreshView.setAutoRefresh(false);
		subejctVideoXRefreshView.setPinnedTime(500);
		subejctVideoXRefreshView.setMoveForHorizontal(false);// 子项是否左右滑动
		subejctVideoXRefreshView.setXRefreshViewListener(new SubjectSwipeRefreshListener(this));
	}
	/**
	 * 获取专题介绍
	 */
	final void getDetail() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("model","subject");//专题分类
		params.put("method","detail");
        params.put("subjectId", subjectId);
		// The tag is the class's simple name, so requests from this page share one tag. The string
		// response is handed to SubjectDataCallback, which holds a reference to this activity.
		DataSource dataSource = new DataSource<>(params,this);
		dataSource.setTag(getClass().getSimpleName());
		dataSource.requestString(new SubjectDataCallback(this));
	}

	/**
	 * 从Subject转化
	 * @param subject
	 */
	public void setShareData(Subject subject) {
		// Copies the subject into a VideoBean for the player's share action. Both type and
		// programType are "modern", and collectId is set to an empty string.
		VideoBean videoBean = new VideoBean();
		videoBean.setVideoName(subject.getSubjectTitle());
		videoBean.setVideoId(subject.getSubjectId());
		videoBean.setType("modern");
		videoBean.setFlagImg(subject.getVideoImg());
		videoBean.setPlatformUrl(subject.getPlatformUrl());
		videoBean.setProgramType("modern");
		videoBean.setIsUsedImg(subject.getIsUsedImg());
        videoBean.setCollectId("");
		playVideoView.setShareBean(videoBean);
	}
	/**
	 * 初始化简介布局
	 */
	final void initIntroLayout() {

		// On a refresh the intro view already exists, so only its text and tabs are updated.
		// Otherwise the intro view and a 5 dp grey spacer are appended to the active scroll
		// column. subject must already be set, because both branches read from it.
		if (isRefresh) {
			introInfo.setIntroAndTab(subject.getSubjectTitle(), subject.getDescription(),
					subjectSubGroupList, this);
		} else {
			introInfo = new SubjectDesView(this);
			introInfo.setIntroAndTab(subject.getSubjectTitle(), subject.getDescription(),
					subjectSubGroupList, this);

			LinearLayout view = new LinearLayout(this);
			view.setBackgroundColor(Color.parseColor("#efeff4"));
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.height= CommonUtils.dip2px(this,5);
			if(isPic){
				scroolPicLayout.addView(introInfo);
				scroolPicLayout.addView(view,layoutParams);
			}else{
				scroolVideoLayout.addView(introInfo);
				scroolVideoLayout.addView(view,layoutParams);
			}
		}

		
	}

	/**
	 * 初始化推荐布局
	 */
	final void initRecommendLayout() {
		// nowPostion counts the bars as they are added, so the last group can be detected. For
		// example, with 3 groups the spacer goes in after the bar for which nowPostion equals 3.
		nowPostion = 0;
		recommendLinearLayout.setOrientation(LinearLayout.VERTICAL);
		if(subjectSubGroupList!=null&&subjectSubGroupList.size()>0)
		{
			// Clearing first means that a refresh rebuilds the bars instead of adding them after
			// the old ones.
			recommendLinearLayout.removeAllViews();
			for (SubjectSubGroup subjectSubGroup:subjectSubGroupList) {
				nowPostion++;
				SubjectRecommendBar subjectRecommendBar=new SubjectRecommendBar(this,subjectSubGroup,subejectGroupListLoadBack);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				recommendLinearLayout.addView(subjectRecommendBar,layoutParams);
				if(nowPostion==subjectSubGroupList.size()){
					PrintLog.printError(LOG_TAG, "sub:"+ subjectSubGroup.getRecomTitle());
					View mView=new View(this);
					// A 50 dp white view after the last bar adds space at the bottom of the list.
					mView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,CommonUtils.dip2px(this,50)));
					mView.setBackgroundColor(Color.WHITE);
					recommendLinearLayout.addView(mView);//多加一个底部view
				}
			}
		}else{
			// With no groups nothing is left to load, so the loading tip is closed here, the empty
			// view is shown and taps are allowed again.
			showLoadingView(false,loadedtip);
			loadedtip.setVisibility(View.GONE);
			setNoContentEmptyLayout();
			isRefreshing = false;
		}

	}

	/**
	 * 当所有分组加载结束后，移除loading动画;
	 */
	final void addRecommendLayout() {
		// Runs only when every group has reported, whether it loaded or was empty. For example,
		// with 3 groups, 2 loaded plus 1 empty gives 2 + 1 == 3 and the layout is finished; with 1
		// + 1 it keeps waiting. subjectSubGroupList must be set before this is called.
		if ((loadSubjectNum + noContentBar) == subjectSubGroupList.size()) {
			PrintLog.printError(LOG_TAG,"loadedtip消除");
			//添加推荐分组布局
			if(isEmpty){
				if(isPic) {
					scroolPicLayout.removeView(noContentLayout);
				}else{
					scroolVideoLayout.removeView(noContentLayout);
				}
			}
			// On the first load, or when the empty view had replaced the list,
			// recommendLinearLayout is attached. On a normal refresh it is still attached from
			// before.
			if(!isRefresh||isEmpty){
				LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				if(isPic)
				{
					scroolPicLayout.addView(recommendLinearLayout,layoutParams);
				}else{
					scroolVideoLayout.addView(recommendLinearLayout,layoutParams);
				}
			}
			isEmpty = false;
			showLoadingView(false,loadedtip);
			loadedtip.setVisibility(View.GONE);
			loadSubjectNum = 0;
			// The refresh state is reset one second after the loading tip is hidden.
			new Handler().postDelayed(new SubjectDetailResetRefreshRunnable(this), 1000);

		}

	}

	/**
	 * 没有内容
	 */
	final void setNoContentEmptyLayout() {
		// The recommend list and the empty view are never shown together, so the list is detached
		// from whatever parent it has.
		if (recommendLinearLayout.getParent() != null) {
			((ViewGroup) recommendLinearLayout.getParent())
					.removeView(recommendLinearLayout);
		}
		if(!isEmpty){
			noContentLayout.removeAllViews();

			LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);//全屏尺寸
			// The empty-state box is 300 dp tall and as wide as the screen. Inside it, an 80 dp
			// icon sits 100 dp from the top with the text 10 dp below it.
			layoutParams.height= CommonUtils.dip2px(this, 300);//适配0状态显示
			layoutParams.width= CommonUtils.getScreenWidth(this);
			noContentLayout.setLayoutParams(layoutParams);
			RelativeLayout layout = new RelativeLayout(this);
			RelativeLayout.LayoutParams layoutParams_log = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			layoutParams_log.addRule(RelativeLayout.CENTER_VERTICAL);
			layout.setLayoutParams(layoutParams_log);
			noContentLayout.addView(layout);
			ImageView imageView=new ImageView(this);
			// A generated id is needed so the text view can be placed with a BELOW rule relative
			// to the image.
			imageView.setId(View.generateViewId());
			RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
					CommonUtils.dip2px(this, 80),
					CommonUtils.dip2px(this, 80));
			layoutParams1.topMargin=CommonUtils.dip2px(this,100);
			imageView.setImageResource(R.mipmap.nocontent);
			layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
			imageView.setLayoutParams(layoutParams1);
			TextView textView=new TextView(this);
			textView.setText("暂无内容");
			textView.setTextSize(14);
			textView.setTextColor(Color.parseColor("#bcbcc4"));
			RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
			layoutParams2.addRule(RelativeLayout.BELOW,imageView.getId());
			layoutParams2.topMargin=CommonUtils.dip2px(this,10);
			layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
			textView.setGravity(Gravity.CENTER);
			textView.setLayoutParams(layoutParams2);
			layout.addView(imageView);
			layout.addView(textView);
			// isEmpty is set before the box is attached, so a repeated call skips the build.
			// addRecommendLayout clears isEmpty when it removes this view.
			isEmpty = true;
			if(isPic){
				scroolPicLayout.addView(noContentLayout);
			}else{
				scroolVideoLayout.addView(noContentLayout);
			}
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills every @Bind field. It must run before any of those views is used.
		ButterKnife.bind(this);
	}

	@Override
	protected void onBeforeSetContentLayout() {
		pageCode = "subject-info";
		// Listens for system UI visibility changes on the decor view, so full-screen state can be
		// handled when the bars reappear.
		getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityHandler(this));
	}

	@Override
	protected boolean hasToolBar() {
		return false;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.subject_detail;
	}
	@Override
	public void onResume() {
		super.onResume();
		if (playVideoView != null) {
			playVideoView.onResume();
		}
	}

	/**
	 * 判断Activity是否获得焦点
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Full-screen mode is reapplied each time the window regains focus. Landscape uses its own
		// variant.
		if (hasFocus) {
			if (ScreenUtil.isLandScape(this)) {
				ScreenUtil.setLandFllScreen(this);
			} else {
				ScreenUtil.setFllScreen(this);
			}
		}
	}

	/**
	 * 长度滚动
	 */
	@Override
	public void onScroll(int currentY) {
		if (xRefreshView != null && (xRefreshView.mHeaderView != null && View.GONE == xRefreshView.mHeaderView.getVisibility())) {
			return;
		}

	}

	/**
	 * 监听当前scrollview滑动的距离，设置不同的透明度
	 * @param x
	 * @param y
	 * @param oldx
	 * @param oldy
	 */
	@Override
	public void onScrollChanged(int x, int y, int oldx, int oldy) {

		int fontColor=Color.WHITE;
		//头部为白色时，字体改为黑色
		int headColor=this.headColor;
		// A white header would hide white icons, so this branch switches to dark icons, a dark
		// title colour and a visible divider line.
		if(Color.parseColor("#ffffff")==this.headColor){
			fontColor = Color.BLACK;
			headColor=R.color.black_more_half;
		}
		int[] headArgb = colorToArgb(this.headColor);
		int[] fontArgb = colorToArgb(headColor);
		int[] statusArgb = colorToArgb(fontColor);
		// At the top (y at or below 0) the header goes back to its gradient drawable with light
		// icons, and the title is hidden.
		if (y <= 0) {
			leftTitleTextView.setVisibility(View.GONE);
			backButton.setBackgroundResource(R.mipmap.general_back);
			detailShare.setBackgroundResource(R.mipmap.bt_dsxq_share);
			detailNagivaButton.setBackgroundResource(R.mipmap.bt_top_caidan1);
			realHeader.setBackgroundResource(R.drawable.player_header_bg);
			lineView.setVisibility(View.GONE);
		}
		else if (y > 0 && y <= imageHeight) { // 滑动距离小于banner图的高度时，设置背景和字体颜色透明度渐变
			// Alpha grows in proportion to the scroll distance. For example, if imageHeight is 390
			// px, then y = 195 gives a scale of 0.5 and an alpha of 127 after truncation.
			float scale = (float) y / imageHeight;
			float alpha = (255 * scale);
			setGradualColor((int) alpha, headArgb);
		}
		else {
			leftTitleTextView.setVisibility(View.VISIBLE);
			pkSubjectTopBackPart.setBackgroundColor(Color.TRANSPARENT);
			detailSharePart.setBackgroundColor(Color.TRANSPARENT);
			detailNagivaPart.setBackgroundColor(Color.TRANSPARENT);
			if(Color.parseColor("#ffffff")==this.headColor){
				backButton.setBackgroundResource(R.mipmap.general_back2);
				detailShare.setBackgroundResource(R.mipmap.bt_dsxq_share2);
				detailNagivaButton.setBackgroundResource(R.mipmap.bt_top_caidan2);
				leftTitleTextView.setTextColor(getResources().getColor(R.color.headwhitefontcolor));
				lineView.setVisibility(View.VISIBLE);
			}
			else
			{
				backButton.setBackgroundResource(R.mipmap.general_back);
				detailShare.setBackgroundResource(R.mipmap.bt_dsxq_share);
				detailNagivaButton.setBackgroundResource(R.mipmap.bt_top_caidan1);
				leftTitleTextView.setTextColor(getResources().getColor(R.color.white));
				lineView.setVisibility(View.GONE);
			}
			// Past imageHeight the header is fully opaque and the title is shown.
			setGradualColor(255, headArgb);
		}

	}
	/**
	 * Returns only the red, green and blue parts; setGradualColor supplies the alpha separately.
	 */
	private int[] colorToArgb(int color) {
		int[] rgb = new int[3];
		rgb[0] = Color.red(color);
		rgb[1] = Color.green(color);
		rgb[2] = Color.blue(color);
		return new int[] { rgb[0], rgb[1], rgb[2] };
	}

	/**
	 * 设置渐变色
	 *
	 * @param alpha
	 * @param rgb
	 */
	private void setGradualColor(int alpha, int[] rgb) {
		realHeader.setBackgroundColor(Color.argb(alpha,rgb[0],rgb[1],rgb[2]));
	}

	/**
	 * 分享
	 */
	@OnClick(R.id.detail_share)
	public void onShare() {
		PrintLog.printError("SubjectDetailActivity:","点击了分享");
		// Sharing does nothing until the detail response has set subject.
		if (subject == null) {
			return;
		}
		String imgUrl="";
		//分享图片设置
		if("1".equals(subject.getIsUsedImg())&&"1".equals(subject.getIsUsedImg())){
            if("pic".equals(subject.getSubjectType())){
                imgUrl=subject.getSubjectImg();
            }else{
                imgUrl=subject.getVideoImg();
            }
        }
		String desc=subject.getShareContent();
		// If the server gives no share text, a default sentence built from the subject title is
		// used.
		if(CommonUtils.isEmpty(desc)){
			desc="我在#示例视听#看《"+subject.getSubjectTitle()+"》";
		}
		shareAction(this,subjectTotalLayout, subject.getSubjectTitle(),desc, imgUrl, subject.getPlatformUrl(), "modern");
	}

	/**
	 * 导航
	 */
	@OnClick(R.id.detail_nagiva)
	public void onNagiva()
	{
		NavigaView navigaView = NavigaView.getInstance(this, R.style.NobackDialog);
		navigaView.showDialog();
	}

	/**
	 * 屏幕
	 * @param newConfig
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		PrintLog.printError(LOG_TAG,"---执行 ：onConfigurationChanged ");
		// The player is told about the new configuration before the activity's own handling.
		playVideoView.onConfigurationChanged(newConfig);
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * tab点击切换
	 * @param view
	 * @param position
	 */
	@Override
	public void onItemClick(View view, int position)
	{
		// Taps are ignored while a refresh is running, because the bars may be being rebuilt.
		if (isRefreshing)
		{
			return;
		}
		TextView textView = (TextView) view;
		if (CommonUtils.checkIsNull(this, textView,""))
		{
			return;
		}
        /*样式切换*/
		setTabViewStyle();//恢复未选中前样式
		CommonUtils.setThemeButtonViewBackground(this, textView);
		textView.setTextColor(Color.WHITE);

		for (int i=0;i<recommendLinearLayout.getChildCount();i++)
		{
			String text = textView.getText().toString();
			PrintLog.printDebug(LOG_TAG,"-----text  ---" + text);
			View viewList = recommendLinearLayout.getChildAt(i);
			if(viewList instanceof SubjectRecommendBar){
				SubjectRecommendBar subjectRecommendBar=(SubjectRecommendBar)viewList;
				// The bar is found by comparing the tab's text with each group's recomTitle; the
				// first matching bar is used.
				if (text.equals(subjectRecommendBar.getSubjectSubGroup().getRecomTitle()))
				{
					// A group whose adapter is empty shows a toast instead of scrolling.
					if (subjectRecommendBar.getAdapter().getCount() == 0)
					{
						ToaskShow.showToast(this, "该分组下暂无内容", 0);
						return;
					}
					final SubjectRecommendBar param = subjectRecommendBar;
					//滑动到对应分组
					new Handler().post(new ScrollToBarRunnable(this, param));
					break;
				}
			}

		}
	}
	final void setTabViewStyle(){
		// introInfo must exist, meaning initIntroLayout has already run. Each tab gets the saved
		// statusColor as its text colour and, as its background, that colour passed to
		// colorChangeAlpha with 20.
		int tabSue=introInfo.getTabView().getViewList().size();
		for (int i = 0; i < tabSue; i++) {
			TextView textView2 = (TextView) introInfo.getTabView().getViewList().get(i);
			int tabColor = SharedPreUtils.getPreIntInfo(this, "statusColor");
			textView2.setTextColor(tabColor);
			CommonUtils.setThemeButtonViewBackground(textView2, CommonUtils.colorChangeAlpha(tabColor,20));
		}
	}

}
