/*
 * Shows a program in PlayVideoView with a detail-and-comment panel below it. Live programs use a
 * DetailInfoLayout; "video" and "categoryVideo" types use a VideoDetailInfoLayout. initView reads
 * the program type and id from the intent, posts a delayed detail load, and posts a later comment
 * load through WorkCommentModel. The model reports back through the IComment callbacks, which
 * route results to whichever panel exists. initDetailLayout builds the panel on its first call;
 * later calls refresh it and replace the static comment model with one keyed to the new id.
 * Selecting or auto-advancing a video stores the previous id in beforeProgramId and posts a task
 * 200 ms later.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Bind;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.LiveProgramBean;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.PlayVideoView;
import com.ixtalor.qingkcloud.general.listener.LoadCompleteListener;
import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.paike.model.WorkCommentModel;
import com.ixtalor.qingkcloud.mvc.player.ScreenUtil;
import com.ixtalor.qingkcloud.mvc.video.VideoDetailInfoLayout;

import java.util.List;

/**
 * 视频直播详情页面
 */
public class LiveVideoDetailActivity extends BaseDetailActivity  implements WorkCommentModel.IComment {
	private static final String TAGS = "LiveVideoDetailActivity";
	@Bind(R.id.playVideoView)
	PlayVideoView playVideoView;
	@Bind(R.id.live_video_layout)
	RelativeLayout liveVideoLayout;
	@Bind(R.id.intractLayout)
	RelativeLayout intractLayout;
	@Bind(R.id.bottomCommentPart)
	RelativeLayout bottomCommentPart;
	@Bind(R.id.comment_shareView)
	ImageView commentShareView;
	@Bind(R.id.comment_totalCountView)
	TextView commentTotalCountView;
	@Bind(R.id.comment_content_textview)
	TextView commentContentTextview;
	@Bind(R.id.comment_commitPart)
	RelativeLayout  commentPart;
	/**
	 * isGetDetail is cleared whenever a new load starts (initView, loadSelectedVideo,
	 * playNextVideo) and set only by showErrorLayout. isClickBeforeDetail is set when the user
	 * selects or advances to another video.
	 */
	Boolean isClickBeforeDetail = false;
	Boolean isGetDetail = false;
	/**
	 * Static so that addComment, refreshCommentData and loadMoreComment reach the most recently
	 * created model without an instance. Each refresh in initDetailLayout replaces it.
	 */
	static WorkCommentModel  commentModel;
	VideoBean videoBean;
	/**
	 * Only written in this class, by showErrorLayout.
	 */
	public static boolean isGetRecent = false;
	//直播详情
	LiveProgramBean liveVideoProgramBean;
	String platformUrl;
	/**
	 * Filled from the componentId extra, and only for live programs.
	 */
	String positionID;
	DetailInfoLayout   detailInfoLayout;
	VideoDetailInfoLayout videoDetailInfoLayout;
	//数据加载完成
	private LoadCompleteListener loadCompeleteBack = new DataLoadListener(this);
	Boolean  isPlayNext = false;
	Boolean  isSelectVideo = false;
	//页面参数
	String beforeProgramId;
	@Override
	protected boolean hasBackButton() {
		return false;
	}

	@Override
	protected boolean hasToolBar() {
		return false;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_live_video;
	}
	@Override
	public void initView() {
		// Covers the panel area with the loading view; initDetailLayout hides it again at its end.
		showLoadingView(true,intractLayout);
		// Applied here only on API 19 and above; replayAction applies FixAdjustPan again without a
		// version check.
		if(Build.VERSION.SDK_INT >= 19){
			PrintLog.printDebug(TAGS, "---FixAdjustPan------");
			FixAdjustPan.assistActivity(this);
		}
		isGetDetail = false;
		isClickBeforeDetail = false;
		// The type picks which extra holds the id. Empty or "liveVideo" reads liveVideoID (plus
		// componentId), "video" reads videoID and "categoryVideo" reads categoryVideoID. Any other
		// type leaves programId unchanged.
		programType =getIntent().getStringExtra("videoType");
		if(CommonUtils.isEmpty(programType) ||programType.equals("liveVideo") ) {
			programType = "liveVideo";
			programId = getIntent().getStringExtra("liveVideoID");
			positionID = getIntent().getStringExtra("componentId") ;
		}else if(programType.equals("video")){
			programId = getIntent().getStringExtra("videoID");
		}else  if(programType.equals("categoryVideo")){
			programId = getIntent().getStringExtra("categoryVideoID");
		}
		 PrintLog.printInfor("LiveVideoDetailActivity:", programId + "--页面类型：-"+getIntent().getStringExtra("videoType"));
		// Posted on this thread's Handler 10 ms later, so detail loading starts only after
		// initView returns.
		new Handler().postDelayed(new DetailReloadTask(this),10);
		// Keyed to the intent's id and type; initDetailLayout may replace it once a program is
		// shown.
		commentModel = new WorkCommentModel( this, programId, programType);
		commentModel.setCommentInterface(this);
		// Comments are requested only when an id is present, and 1 s later, well after the 10 ms
		// detail task.
		if(!CommonUtils.isEmpty(programId)){
			new android.os.Handler().postDelayed(new CommentLoadTask(this), 1000);
		}
		setBottomMargin();
		commentShareView.setOnClickListener(this);
		commentContentTextview.setOnClickListener(this);
		commentPart.setOnClickListener(this);
		getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
	}

	/**设置留言框高度*/
	private void  setBottomMargin( ){
		// Rebuilds the params each time with a bottom margin equal to
		// CommonUtils.getBottomStatusHeight. Calling it again therefore restores the bar after
		// setScreenSize's landscape params.
		RelativeLayout.LayoutParams  param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		param.bottomMargin = CommonUtils.getBottomStatusHeight(this);
		param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bottomCommentPart.setLayoutParams(param);
		bottomCommentPart.setVisibility(View.VISIBLE);
	}
	/**
	 * Goes through the static model, so an initView call must already have set commentModel.
	 */
	public static void addComment(String pId,String pType,String comment,WorkCommentModel.IComment iComment){
		commentModel.postCommentData(pId,pType,comment,iComment);
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Acts only when focus is gained, choosing the landscape full-screen variant by the
		// current orientation.
		if (hasFocus) {
			if( ScreenUtil.isLandScape(this)){
				ScreenUtil.setLandFllScreen(this);
			}else{
				ScreenUtil.setFllScreen(this);
			}
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case  R.id.comment_shareView:
				// Share checks connectivity first and then needs videoBean; without videoBean the
				// click does nothing. Playback is paused before shareAction runs.
				if(!CommonUtils.isNetOk(this)){
					ToaskShow.showToast(LiveVideoDetailActivity.this,"网络连接已断开", Toast.LENGTH_SHORT);
					return;
				}
				if(videoBean == null)
					break;
				if(playVideoView != null)
					playVideoView.onPause(true);
				// The verb in the share text differs for liveAudio programs.
				String tipText = "liveAudio".equals(programType) ? "听" :"看";
				String mShareText = "我在#示例频道# "+tipText+"《"+videoBean.getVideoName()+"》";
				// The flag image is used only when getIsUsedImg returns "1"; otherwise an empty
				// URL is passed.
				String shareImgUrl = "1".equals(videoBean.getIsUsedImg()) ? videoBean.getFlagImg() : "";
				shareAction(LiveVideoDetailActivity.this, null, videoBean.getVideoName(), mShareText,
						shareImgUrl, videoBean.getPlatformUrl(), "videoDetail");
			break;
			case  R.id.comment_commitPart:
				// Live programs scroll detailInfoLayout and all other types scroll
				// videoDetailInfoLayout; a panel that is not built yet ignores the click.
				if("liveVideo".equals(programType)) {
					if(detailInfoLayout != null)
						detailInfoLayout.jumpToListPosition();
				} else if(videoDetailInfoLayout != null)
					videoDetailInfoLayout.jumpToListPosition();
				break;
			case R.id.comment_content_textview:
				replayAction(null);
				break;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		PrintLog.printDebug(TAGS,"--livevideoActivity- onPause--");
		if(playVideoView != null )
			playVideoView.onPause(true);
		}
/*
   监听回复事件

*/
	@Override
	public void replayAction(CommentBean commentBean) {
		FixAdjustPan.assistActivity(this);
		// Input is added only when CommonUtils.skipLoginPage returns false. The keyboard view is
		// attached to liveVideoLayout and bound to the panel for the current type.
		if(!CommonUtils.skipLoginPage(this)){
			PrintLog.printDebug("LiveVideoDetailActivity:", "点击了回复。");
			if(programType.equals("liveVideo"))
				super.addViewOnKeyBoard(this,liveVideoLayout,commentBean,detailInfoLayout,null);
			else
				super.addViewOnKeyBoard(this,liveVideoLayout,commentBean,videoDetailInfoLayout,null);
		}
	}
	@Override
	public void addCommentListener() {

	}
	@Override
	public void removeLoadingView() {
		if (playVideoView != null)
			playVideoView.removeLoadingView();
	}
	@Override
	public void showWatchTime(String time) {
		if(playVideoView != null)
			playVideoView.showWatchTime(time);
	}
	@Override
	public void hiddenWatchTime() {
		if (playVideoView != null)
			playVideoView.hiddenWatchTime();
	}

	@Override
	public void loadSelectedVideo(VideoBean videoBean) {
		// Saves the previous id in beforeProgramId, switches programId to the chosen video and
		// marks it current in the panel before SelectVideoTask runs 200 ms later.
		// videoDetailInfoLayout is dereferenced here, so this path expects a non-live type.
		isGetDetail = false;
		isClickBeforeDetail = true;
		beforeProgramId = programId;
		programId = videoBean.getVideoId();
		videoDetailInfoLayout.setCurProgramID(videoBean.getVideoId());
		new Handler().postDelayed(new SelectVideoTask(this), 200);
	}

	@Override
	public void playNextVideo() {
		// Unlike loadSelectedVideo, programId is not changed here; the player advances first and
		// PlayNextTask runs 200 ms later.
		if(playVideoView != null)
			playVideoView.playNextVideo();
		isGetDetail = false;
		isClickBeforeDetail = true;
		beforeProgramId = programId;
		new Handler().postDelayed(new PlayNextTask(this),200);
	}

	/**
	 * CallBack方法  加载详情数据完成
	 */
	BaseDetailCallBack baseDetailCallBack = new DetailCallback(this);
	@Override
	public void removeLoadingKView() {
		showLoadingDialog(false);
	}

	@Override
	public void onReachErrorUrl() {
		if(playVideoView != null)
			playVideoView.onReachErrorUrl();
	}

	@Override
	public void activityOnKeyDown() {
		playVideoView.onKeyDown();
	}

	@Override
	public void showNext() {
		playVideoView.showNextButton();
	}

	@Override
	public void onRefresh() {
		// Shows the loading view, posts ReloadDetailTask after 200 ms, and refreshes the player at
		// once.
		showLoadingView(true,intractLayout);
		new  Handler().postDelayed(new ReloadDetailTask(this),200);
		playVideoView.onRefresh();
	}

	@Override
	public void onNetError() {
		// Errors from the loading view or the player are only logged.
		try {
			showLoadingView(false);
			playVideoView.onNetError();
		}catch (Exception e){
			PrintLog.printError(TAGS,e.getMessage());
		}

	}

	@Override
	public void showLoadingKView() {
		showLoadingDialog(true);
	}
	/*
	* 当前数据为空：默认加载网络错误页面
	* */
	final void  showErrorLayout(){
		// Marks the detail fetch as done and sets the static isGetRecent. It then hides the
		// comment bar and builds the panel, which shows its error state when no data arrived.
		isGetDetail = true;
		isGetRecent = true;
		try {
			bottomCommentPart.setVisibility(View.GONE);
			initDetailLayout();
		}catch (Exception e){
			PrintLog.printDebug(TAGS, e.getMessage());
			e.getStackTrace();
		}

	}
	/**
	 * 显示结果
	 */
	 final void initDetailLayout(){
	    // On the first call for a live program this creates DetailInfoLayout. Later calls refresh
	    // it with liveVideoProgramBean and recreate the comment model for that live id. Other
	    // types follow the same create-then-refresh pattern with VideoDetailInfoLayout and
	    // videoBean.
	    if (programType.equals("liveVideo")) {
            if(detailInfoLayout == null){
				try{
					// The panel fills intractLayout. Without a program bean, the comment bar is
					// hidden and showErrorLayout(false) is shown. A bean whose video id is empty
					// gets showErrorLayout(true) instead.
					detailInfoLayout = new DetailInfoLayout(this, programId, programType, loadCompeleteBack,liveVideoProgramBean);
					detailInfoLayout.setHttpTag(getClass().getSimpleName());
					RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
					intractLayout.addView(detailInfoLayout,param);
					PrintLog.printDebug(TAGS,"添加view成功");
					if(liveVideoProgramBean == null){
						bottomCommentPart.setVisibility(View.GONE);
						detailInfoLayout.showErrorLayout(false);
					}else if(CommonUtils.isEmpty(videoBean.getVideoId())){
						detailInfoLayout.showErrorLayout(true);
					}
				}catch (Exception  e){
					// If creation throws, the same error choice is applied, but only when the
					// panel object was already assigned.
					PrintLog.printDebug(TAGS,"==Exception ==加载错误页面==");
					if(detailInfoLayout != null){
						if(liveVideoProgramBean == null){
							detailInfoLayout.showErrorLayout(false);
						}else if(CommonUtils.isEmpty(videoBean.getVideoId())){
							detailInfoLayout.showErrorLayout(true);
						}
					}

				}

			}else{
			    // Refreshing requires a non-empty live id. The new WorkCommentModel replaces the
			    // static one so later comment calls use this id, and it loads comments
			    // immediately.
			    if(liveVideoProgramBean != null && !CommonUtils.isEmpty(liveVideoProgramBean.getLiveVideoId())){
					PrintLog.printDebug(TAGS, "COUNT :" + intractLayout.getChildCount()+"==="+intractLayout.getChildAt(0));
					detailInfoLayout.refreVideoData(liveVideoProgramBean);
					commentModel = new WorkCommentModel(this, liveVideoProgramBean.getLiveVideoId(), programType);
					commentModel.setCommentInterface(this);
					commentModel.loadCommentData();
				}else{
					detailInfoLayout.showErrorLayout(false);
				}
			}

		}else{
			// Defaults used when videoBean is null: column "-1", and "1" for both the PV and mall
			// flags.
			String columnId = "-1";
			String showPv = "1";
			String showQkmall = "1";
			if(videoBean != null ){
				columnId = videoBean.getColumnId();
				showPv = videoBean.getShowPv();
				showQkmall = videoBean.getContainsQkMall();
			}
			// The first call creates the panel with WRAP_CONTENT height and starts loading goods.
			// columnId is applied only on later calls, through setColumnId.
			if(videoDetailInfoLayout == null){
				videoDetailInfoLayout = new VideoDetailInfoLayout(this,videoBean,programType,loadCompeleteBack);
				videoDetailInfoLayout.setHttpTag(getClass().getSimpleName());
				videoDetailInfoLayout.setShowPV(showPv);
				videoDetailInfoLayout.setShowQkmall(showQkmall);
				videoDetailInfoLayout.loadGoodsList();
				RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				intractLayout.addView(videoDetailInfoLayout,param);
			}else {
				videoDetailInfoLayout.setColumnId(columnId);
				if(videoBean != null){
					videoDetailInfoLayout.setCurrentVideo(videoBean);
					commentModel = new WorkCommentModel(this,videoBean.getVideoId(),programType);
					commentModel.setCommentInterface(this);
					commentModel.loadCommentData();
				}
			}
			// A missing video or an empty id hides loading and shows the panel's error state;
			// otherwise the month time is passed on.
			if(videoBean != null && !CommonUtils.isEmpty(videoBean.getVideoId())){
				videoDetailInfoLayout.setNowMonthTime(videoBean.getMonthTime());
			}else{
				showLoadingView(false);
				videoDetailInfoLayout.showErrorLayout(false);
			}

		}
		// Ends the loading view shown by initView or onRefresh.
		showLoadingView(false,intractLayout);
	}
	private void singleLiveVideoDisable(){
		showLoadingDialog(false);
	}
	/**
	 * 翻转屏幕
	 *
	 * @param newConfig
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		PrintLog.printError(TAGS, "---执行 ：onConfigurationChanged ");
		// Acts only while the player exists. It clears FLAG_FULLSCREEN, resizes the comment bar
		// for the new orientation, and then forwards the change to the player.
		if (playVideoView != null) {

			// 横屏时
			if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				getWindow().clearFlags(
						WindowManager.LayoutParams.FLAG_FULLSCREEN);;
			}else {
				getWindow().clearFlags(
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}

			setScreenSize();
			playVideoView.onConfigurationChanged(newConfig);

		}
	}

	private void  setScreenSize(){
		// Landscape hides the comment bar with zero bottom margin. Portrait restores it through
		// setBottomMargin, which also makes it visible again.
		if(ScreenUtil.isLandScape(this)){
			RelativeLayout.LayoutParams  param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			param.bottomMargin = 0;
			bottomCommentPart.setLayoutParams(param);
			bottomCommentPart.setVisibility(View.GONE);
		}else{
			setBottomMargin();
		}
	}
	@Override
	public void  onDestroy(){
		PrintLog.printDebug(TAGS,"--执行了 livevideoActivity -onDestroy-");
		super.onDestroy();
		// Cancels pending requests by the class simple name, the same tag both panels receive
		// through setHttpTag.
		OkHttpUtils.getInstance().cancelTag(getClass().getSimpleName());
		if (playVideoView != null) {
			playVideoView.onDestroy();
			playVideoView = null;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the @Bind fields through the generated ViewBinder; they stay null until this call.
		ButterKnife.bind(this);
	}
	@Override
	public void onResume() {
		super.onResume();
		if (playVideoView != null) {
			playVideoView.onResume();
		}
		CommonUtils.isHasUnreadMessage(this, new TipVisibilityListener(this));
		PrintLog.printDebug(TAGS, "---livevideoActivity--执行onResume---");
	}

	@Override
	public void noDataListener() {
		// Passes the empty result to the panel for the current type and signals load completion
		// only when that panel exists. The count badge is hidden in every case.
		PrintLog.printDebug(TAGS,"没有评论内容");
		if(detailInfoLayout != null && "liveVideo".equals(programType)){
			PrintLog.printDebug(TAGS,"detailInfoLayout已经创建成功");
			detailInfoLayout.hasNoData();
			loadCompeleteBack.onLoadComplete();
		}else if(videoDetailInfoLayout != null && ("video".equals(programType) ||"categoryVideo".equals(programType))){
			videoDetailInfoLayout.hasNoData();
			loadCompeleteBack.onLoadComplete();
		}
		commentTotalCountView.setVisibility(View.GONE);
	}

	@Override
	public void hasDataListener(List<CommentBean> commentList, int count) {
		PrintLog.printDebug(TAGS, "获取评论数据成功");
		// Rows go to the panel matching the current type, and completion is signalled only if that
		// panel exists.
		if(detailInfoLayout != null && "liveVideo".equals(programType)){
			detailInfoLayout.setCommentlistData(commentList, count);
			loadCompeleteBack.onLoadComplete();
		}else if(videoDetailInfoLayout != null && ("video".equals(programType)||"categoryVideo".equals(programType))){
			videoDetailInfoLayout.setCommentlistData(commentList, count);
			loadCompeleteBack.onLoadComplete();
		}
		// The badge caps at 999: a count of 1200 shows "999+" and 42 shows "42". A count of zero
		// leaves the badge's visibility unchanged.
		if (commentTotalCountView != null && count > 0 ){
			if(count > 999){
				commentTotalCountView.setText("999+");
			}else {
				commentTotalCountView.setText(Integer.toString(count));
			}
			commentTotalCountView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void commitDataListenwe() {
		PrintLog.printDebug(TAGS, "添加评论成功  开始刷新数据   ");
		// After a successful post, CommentModelRefreshTask runs one second later to reload the
		// comments.
		new  Handler().postDelayed(new CommentModelRefreshTask(this),1000);
	}

	@Override
	public void netErrorListener() {
		PrintLog.printDebug(TAGS,"获取评论数据失败 或者上下拉刷新 加载更多失败");

		// Live panels get refreshOrMoreError, and video panels get loadCommentError.
		if(detailInfoLayout != null && "liveVideo".equals(programType)){
			detailInfoLayout.refreshOrMoreError();
		}else if(videoDetailInfoLayout != null && ("video".equals(programType)||"categoryVideo".equals(programType))){
			videoDetailInfoLayout.loadCommentError();
		}
	}
	@Override
	public void updateCommentText() {
		PrintLog.printDebug("LiveVideoDetailActivity", "==修改输入框提示语===");
	}
	/**
	 * 刷新数据  重新加载评论
	 */
	public void refreshCommentData(){
	    // Like loadMoreComment, this acts on the static model, so it targets the most recently
	    // created WorkCommentModel.
	    if(commentModel != null)
			commentModel.refreshData();
	}
	/**
	 * 加载更多数据

	 */
	public void loadMoreComment(){
		if(commentModel != null){
			commentModel.loadMoreData();
		}
	}

}
