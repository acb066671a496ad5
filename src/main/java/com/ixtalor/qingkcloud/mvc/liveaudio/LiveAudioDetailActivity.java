/*
 * Detail screen for either a live audio stream or a recorded audio item, chosen by the "videoType"
 * extra, with a player view above a detail-and-comment panel. initView reads the ids from the
 * intent, asks the base class for detail data through baseDetailCallBack, and schedules the first
 * comment load. initDetailLayout builds the matching panel once and updates it on later calls. The
 * comment model reports back through the IComment methods, which pass lists, empty results and
 * errors to the panel that matches programType. Boolean flags record whether details have arrived
 * and whether play was pressed before that, so playback can wait for the details.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.AudioBean;
import com.ixtalor.qingkcloud.bean.BroadcastProgramRealation;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.LiveProgramBean;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.NavigaView;
import com.ixtalor.qingkcloud.general.listener.LoadCompleteListener;
import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.livevideo.DetailInfoLayout;
import com.ixtalor.qingkcloud.mvc.paike.model.WorkCommentModel;
import com.ixtalor.qingkcloud.mvc.player.ScreenUtil;
import com.ixtalor.qingkcloud.mvc.video.VideoDetailInfoLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class LiveAudioDetailActivity extends BaseDetailActivity implements WorkCommentModel.IComment {
	@Bind(R.id.liveaudio_detail_player_view) MusicMediaPlayerView liveaudioDetailPlayerView;
	@Bind(R.id.live_audio_layout) RelativeLayout liveAudioLayout;
	//返回键
	@Bind(R.id.pkSubject_topBackPart) RelativeLayout backButton;
	@Bind(R.id.backPart) RelativeLayout backPart;

	@Bind(R.id.detailheader) RelativeLayout liveAudioDetailHeader;

	//互动专区
	@Bind(R.id.intractLayout) RelativeLayout intractLayout;
	@Bind(R.id.xiaoxi_tiXing) ImageView xiaoxiTiXing;

	//底部评论底部UI
	@Bind(R.id.bottomCommentPart) RelativeLayout bottomCommentPart;
	//分享按钮
	@Bind(R.id.comment_shareView) ImageView commentShareView;
	//评论总量
	@Bind(R.id.comment_totalCountView) TextView commentTotalCountView;
	//评论文字
	@Bind(R.id.comment_content_textview) TextView commentContentTextview;
	//点击进入评论按钮
	@Bind(R.id.comment_commitPart) RelativeLayout commentPart;

	/**
	 * detailInfoLayout serves the liveAudio type and videoDetailInfoLayout serves every other
	 * type. Each is created at most once in initDetailLayout and added below the player view.
	 */
	DetailInfoLayout detailInfoLayout;
	VideoDetailInfoLayout videoDetailInfoLayout;
	LiveProgramBean liveProgramBean;
	/**
	 * firstLoadVitamioAndPlay plays at once only when isGetDetail is true; otherwise it sets
	 * isClickBeforeDetail. Switching items resets both flags, so a play press waits for the new
	 * details.
	 */
	Boolean isCompeletePlay = false;
	//是否获得详情
	Boolean isGetDetail = false;
	//是否加载评论
	boolean isGetComment=false;
	//点击播放 在详情之前
	Boolean isClickBeforeDetail=false;
	//是否获得详情数据
	Boolean getData=true;
	AudioBean audioBean;
	/**
	 * Public static handle to the running screen. It is set in initView and cleared when back
	 * finishes the screen.
	 */
	public static LiveAudioDetailActivity liveAudioDetailActivityInstance;
	//评论Model
	static WorkCommentModel commentModel;
	/**
	 * Component id from the intent. It is sent with detail requests only for the liveAudio type.
	 */
	String positionID;
	private static final String TAGS = "LiveAudioDetailActivity";
	/**
	 * Posts through whichever model initView or initDetailLayout stored last. commentModel is null
	 * until initView has run, so a call before that throws a NullPointerException.
	 */
	public static void addComment(String columnId, String workId, String text, WorkCommentModel.IComment IComment) {
		commentModel.postCommentData(columnId, workId, text, IComment);
	}

	private LoadCompleteListener loadCompeleteBack =new LiveAudioLoadListener(this);
	BaseDetailActivity.BaseDetailCallBack baseDetailCallBack = new LiveAudioDetailCallback(this);
	@Override
	public void initView() {
		// The loading view over the interaction area is shown only when the network check passes.
		if(CommonUtils.isNetOk(LiveAudioDetailActivity.this)){
			showLoadingView(true,intractLayout);
		}
		liveAudioDetailActivityInstance = this;
		// On KitKat and later the header gets a height of 128 scaled units and 40 units of top
		// padding. For example, a getPercentHeight1px of 1.5 gives a 192-pixel header with 60
		// pixels of padding.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			//4.4以上调整头部布局
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)(AutoUtils.getPercentHeight1px() *128)));
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			liveAudioDetailHeader.setLayoutParams(params);
			liveAudioDetailHeader.setBackgroundResource(R.drawable.player_header_bg);
			liveAudioDetailHeader.setPadding(0, (int)(AutoUtils.getPercentHeight1px() *40),0,0);
			FixAdjustPan.assistActivity(this);
		}
		// Clearing these flags means a play press made before the new details arrive is held back.
		isGetDetail=false;
		isCompeletePlay=false;
		isClickBeforeDetail = false;
		backPart.setVisibility(View.GONE);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(this);
		programType = getIntent().getStringExtra("videoType");

		// A missing or empty type falls back to liveAudio, so an intent without the extra opens
		// the live layout.
		if(CommonUtils.isEmpty(programType)){
			programType="liveAudio";
		}
		if(programType.equals("liveAudio")) {
			//直播ID
			programId =getIntent().getStringExtra("liveVideoID");
			// The live id comes from liveVideoID, and from liveAudioID only when that is empty.
			if(CommonUtils.isEmpty(programId)){
				programId =getIntent().getStringExtra("liveAudioID");
			}
			positionID=getIntent().getStringExtra("componentId");
			super.getBeanDetailInfoByID(programId, programType, positionID, baseDetailCallBack);
		}else {
			programId =getIntent().getStringExtra("audioID");
			super.getBeanDetailInfoByID(programId, programType, null, baseDetailCallBack);
			// Only the non-live branch turns the seek bar on.
			liveaudioDetailPlayerView.showSeekBar(true);
		}
		// The static model is replaced with one for this screen's id and type, so addComment then
		// posts for this screen.
		commentModel = new WorkCommentModel(LiveAudioDetailActivity.this, programId, programType);
		//评论回调
		commentModel.setCommentInterface(this);
		if(!CommonUtils.isEmpty(programId)){
			// Comments load one second later, and only when an id was found.
			new Handler().postDelayed(new LoadCommentRunnable(this), 1000);
		}
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// The bottom bar sits at the parent's bottom, lifted by getBottomStatusHeight. A value of
		// 96 raises it 96 pixels.
		params.bottomMargin=CommonUtils.getBottomStatusHeight(this);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bottomCommentPart.setLayoutParams(params);

		commentShareView.setOnClickListener(this);
		commentContentTextview.setOnClickListener(this);
		commentPart.setOnClickListener(this);
	}

	@Override
	public void initData() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.pkSubject_topBackPart:   //返回按钮
				// The player is released before finishing and the field is nulled, so the null
				// checks in onKeyDown and onDestroy skip a second release.
				if (liveaudioDetailPlayerView != null) {
					liveaudioDetailPlayerView.release(true);
				}
				liveaudioDetailPlayerView = null;
				LiveAudioDetailActivity.this.finish();
				break;
			case R.id.detail_collection:
				// Collecting needs audioBean, so the click does nothing before details have set
				// it. An empty collect id adds a collection; otherwise the existing one is
				// removed.
				if(audioBean==null){
					break;
				}
				if(CommonUtils.isEmpty(audioBean.getCollectId())){
					super.collectionAction(baseDetailCallBack);
				}else{
					super.removeCollectionAction(audioBean.getCollectId(), baseDetailCallBack);
				}
				break;
			case R.id.comment_shareView:
				if(audioBean==null){
					break;
				}
				// Share text embeds the audio name, and the share uses the audio image and
				// platform URL.
				String content ="我在#示例电视台#听《"+audioBean.getAudioName()+"》";
				super.shareAction(this, liveAudioLayout, audioBean.getAudioName(), content, audioBean.getAudioImg(), audioBean.getPlatformUrl(),"liveAudioDetail");
				break;
			case R.id.comment_commitPart:
				// Scrolls the panel for the current type to its comment position; a panel that is
				// not yet built is skipped.
				if("liveAudio".equals(programType)){
					if(detailInfoLayout != null)
						detailInfoLayout.jumpToListPosition();
				}else if(videoDetailInfoLayout != null){
					videoDetailInfoLayout.jumpToListPosition();
				}
				break;
			case R.id.comment_content_textview:
				// The last case needs no break. Tapping the comment text opens input with no
				// comment attached.
				replayAction(null);
		}
	}
	@Override
	public void replayAction(CommentBean data) {
		PrintLog.printDebug("LiveAudioDetailActivity:", "点击了回复。");
		// Input opens only when skipLoginPage returns false. It is added over liveAudioLayout,
		// tied to the panel for the current type, and data is passed through unchanged.
		if (!CommonUtils.skipLoginPage(LiveAudioDetailActivity.this)) {
			if (programType.equals("liveAudio")) {
				super.addViewOnKeyBoard(this,liveAudioLayout, data, detailInfoLayout,null);
			} else {
				super.addViewOnKeyBoard(this, liveAudioLayout, data, videoDetailInfoLayout,null);
			}
		}
	}
	@Override
	public void addCommentListener() {

	}
	public  void refreshCommentData() {
		// Both methods do nothing until initView has created a model.
		if(commentModel!=null){
			commentModel.refreshData();
		}
	}
	public void loadMoreComment() {
		if(commentModel!=null){
			commentModel.loadMoreData();
		}
	}
	/**
	 * 获取评论数 自定义回调事件
	 *
	 */
	@Override
	public void noDataListener() {
		PrintLog.printDebug(TAGS,"没有评论内容");
		showLoadingView(false);
		// Each comment listener updates detailInfoLayout only for liveAudio and
		// videoDetailInfoLayout only for audio. Any other type updates neither panel, though the
		// count badge still changes.
		if(detailInfoLayout!=null&& "liveAudio".equals(programType)) {
			PrintLog.printDebug(TAGS, "detailInfoLayout已经创建成功");
			detailInfoLayout.hasNoData();
		}else if(videoDetailInfoLayout!=null&& "audio".equals(programType)){
			videoDetailInfoLayout.hasNoData();
		}
		// With no comments the count badge is hidden.
		commentTotalCountView.setVisibility(View.GONE);
	}

	@Override
	public void hasDataListener(List<CommentBean> list, int total) {
		PrintLog.printDebug(TAGS,"获取评论数据成功");
		showLoadingView(false);
		if(detailInfoLayout!=null&& "liveAudio".equals(programType)) {
			detailInfoLayout.setCommentlistData(list, total);
		}else if(videoDetailInfoLayout!=null&& "audio".equals(programType)){
			videoDetailInfoLayout.setCommentlistData(list, total);
		}
		// Totals above 999 are capped for display, so 1500 shows "999+" while 999 shows "999".
		if (total>999) {
			commentTotalCountView.setText("999+");
		}else{
			commentTotalCountView.setText(Integer.toString(total));
		}
		commentTotalCountView.setVisibility(View.VISIBLE);
	}
	@Override
	public void commitDataListenwe() {
		PrintLog.printDebug(TAGS,"添加评论成功  开始刷新数据   ");
		// After a comment is posted, the list refreshes one second later through
		// RefreshCommentRunnable.
		new Handler().postDelayed(new  RefreshCommentRunnable(this),1000);
	}
	@Override
	public void netErrorListener() {
		PrintLog.printDebug(TAGS, "获取评论数据失败 网络异常");
		if(detailInfoLayout!=null&&"liveAudio".equals(programType)){
			detailInfoLayout.refreshOrMoreError();
		}else if(videoDetailInfoLayout!=null&&"audio".equals(programType)){
			videoDetailInfoLayout.loadCommentError();
		}
	}
	@Override
	public void updateCommentText() {
		PrintLog.printDebug(TAGS,"修改评论的提示语");
	}

	/**
	 * 首次加载VitamioView 播放播放
	 */
	@Override
	public void firstLoadVitamioAndPlay() {
		// Plays now if details are in; otherwise the press is remembered in isClickBeforeDetail.
		if (isGetDetail){
			isClickBeforeDetail=false;
			liveaudioDetailPlayerView.play();
		}else{
			isClickBeforeDetail=true;
		}
	}
	/**
	 * 面板 选中广播时候方法
	 */
	@Override
	public void loadSelectedVideo(VideoBean videoBean) {
		PrintLog.printDebug(TAGS,"播放选中的广播");
		// Flags reset so a play press waits for the new details. The player pauses with its
		// animation, a page view is counted, and details are requested for the new id without a
		// position id. videoDetailInfoLayout is used without a null check, so it must exist here.
		isCompeletePlay=true;
		isGetDetail=false;//点击之后重置详情是否加载
		isClickBeforeDetail=false;//重置点击播放
		programId = videoBean.getAudioId();
		videoDetailInfoLayout.setCurProgramID(programId);
		liveaudioDetailPlayerView.addAnimation();
		liveaudioDetailPlayerView.pause();
		addProgramPageView(this.getClass().getSimpleName(), programId, programType);
		getBeanDetailInfoByID(videoBean.getAudioId(),programType, null, baseDetailCallBack);
	}

	/**
	 * 播放下一个广播方法
	 */
	@Override
	public void playNextVideo() {
		// Uses the same resets as loadSelectedVideo. The next item's details then load after 200
		// ms through LoadNextDetailRunnable.
		isCompeletePlay=true;
		isGetDetail=false;//点击之后重置详情是否加载
		isClickBeforeDetail=false;//重置点击播放
		liveaudioDetailPlayerView.addAnimation();
		//延迟200ms播放下一个节目
		new Handler().postDelayed(new LoadNextDetailRunnable(this), 200);
	}
	/**
	 * 初始化Detail详情界面
	 */
	final void initDetailLayout(){
		// Defaults used for the non-live panel when audioBean is null.
		String showPV="1";
		String columnId="-1";
		if(programType.equals("liveAudio")){
			// The live panel is built on the first call only; later calls just hide loading or
			// show the error layout.
			if(detailInfoLayout==null){
				detailInfoLayout = new DetailInfoLayout(this, programId, programType, loadCompeleteBack,liveProgramBean);
				detailInfoLayout.setHttpTag(getClass().getSimpleName());
				if(liveProgramBean!=null&&!liveProgramBean.getIsShow()){
					showLoadingView(false);
				}
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				layoutParams.addRule(RelativeLayout.BELOW, R.id.liveaudio_detail_player_view);
				//没有详情数据的情况
				if(getData&&CommonUtils.isEmpty(audioBean.getAudioId())){
					showLoadingView(false);
					detailInfoLayout.showErrorLayout(getData);
				}
				intractLayout.addView(detailInfoLayout,layoutParams);
			}else{
				// Later calls hide loading only for a live program that has a live video id and is
				// not shown. Otherwise the panel shows its error layout.
				if (liveProgramBean != null && !CommonUtils.isEmpty(liveProgramBean.getLiveVideoId())) {
					//当detailInfoLayout已经创建后，不需要再次显示
					if(!liveProgramBean.getIsShow()){
						showLoadingView(false);
					}
				} else {
					//无效的显示错误布局
					detailInfoLayout.showErrorLayout(getData);
				}
			}
		}else{
			// The video panel takes a VideoBean, so the audio fields are copied across. Without
			// audioBean it stays empty.
			VideoBean videoBean = new VideoBean();
			if(audioBean !=null){
				columnId=audioBean.getColumnId();
				showPV=audioBean.getShowPv();
				videoBean.setVideoId(audioBean.getAudioId());
				videoBean.setVideoName(audioBean.getAudioName());
				videoBean.setChannelName(audioBean.getChannelName());
				videoBean.setPlayCount(audioBean.getPlayCount());
				videoBean.setColumnId(columnId);
				videoBean.setIsUsedImg(audioBean.getIsUsedImg());
				videoBean.setShowPv(showPV);
				videoBean.setPlatformUrl(audioBean.getPlatformUrl());
				videoBean.setFlagImg(audioBean.getAudioImg());
				videoBean.setCollectId(audioBean.getCollectId());
				videoBean.setComponentId(audioBean.getComponentId());
			}
			if(videoDetailInfoLayout ==null){
				videoDetailInfoLayout = new VideoDetailInfoLayout(this, videoBean, programType, loadCompeleteBack);
				videoDetailInfoLayout.setHttpTag(getClass().getSimpleName());
				videoDetailInfoLayout.setShowPV(showPV);
					RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					layoutParams.addRule(RelativeLayout.BELOW, R.id.liveaudio_detail_player_view);
				if(getData&&audioBean!=null&&CommonUtils.isEmpty(audioBean.getAudioId())){
					showLoadingView(false);
					videoDetailInfoLayout.showErrorLayout(getData);
				}
					intractLayout.addView(videoDetailInfoLayout,layoutParams);
			}else{
				// The existing panel receives the new item, and a fresh comment model for the new
				// audio id replaces the static one and loads at once.
				videoDetailInfoLayout.setColumnId(columnId);
				videoDetailInfoLayout.setCurrentVideo(videoBean);
				if(audioBean !=null) {
					commentModel = new WorkCommentModel(LiveAudioDetailActivity.this, audioBean.getAudioId(), programType);
					commentModel.setCommentInterface(this);
					commentModel.loadCommentData();
				}
			}
			if(audioBean !=null) {
				videoDetailInfoLayout.setNowMonthTime(audioBean.getMonthTime());
			}else{
				showLoadingView(false);
				videoDetailInfoLayout.showErrorLayout(getData);
			}
		}
	}

	/**
	 * 单个直播不可用的情况
	 */
	final void singleLiveVideoDisable() {
		// Loading is hidden, and the player's play button is hidden.
		showLoadingView(false);
		//重新播放按钮
		liveaudioDetailPlayerView.hidePlayButton();
	}

	/**
	 * 重写对系统键的监听
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first closes an open share popup. A back press with no popup cancels requests
		// tagged musicPost, pauses and releases the player, clears the static handle and finishes.
		// The method always returns false, so the event is reported as not consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (sharePop != null && sharePop.isShowing()) {
				sharePop.dismiss();
				sharePop = null;
			} else {
				OkHttpUtils.getInstance().cancelTag("musicPost");
				if (liveaudioDetailPlayerView != null) {
					liveaudioDetailPlayerView.pause();
					liveaudioDetailPlayerView.release(true);
				}
				liveaudioDetailPlayerView = null;
				liveAudioDetailActivityInstance = null;
				finish();
			}
		}
		return false;
	}

	@Override
	public void onRefresh() {
		// Reloads details with the same id rules as initView and shows the play button again,
		// which onNetError hides.
		showLoadingView(true, intractLayout);
		if (programType.equals("liveAudio")) {
			super.getBeanDetailInfoByID(programId, programType, positionID, baseDetailCallBack);
		} else {
			super.getBeanDetailInfoByID(programId, programType, null, baseDetailCallBack);
		}
		liveaudioDetailPlayerView.showPlayButton();
	}

	@Override
	public void onNetError() {
		showLoadingView(false);
		liveaudioDetailPlayerView.hidePlayButton();
	}
	@Override
	public void showLoadingKView() {
		showLoadingDialog(true);
	}
	@Override
	public void removeLoadingKView() {
		showLoadingDialog(false);
	}

	public void setLiveAudioProgram(List<BroadcastProgramRealation> broadcastProgramRealations){
		// Only the first relation's program name is shown, so an empty list throws
		// IndexOutOfBoundsException.
		liveaudioDetailPlayerView.setLiveAudioBroadcastProgram(broadcastProgramRealations.get(0).getProgramName());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ButterKnife.bind runs the generated binder, filling the @Bind fields and the navigation
		// click.
		ButterKnife.bind(this);
	}

	@OnClick(R.id.detail_nagiva)
	public void onNagiva(){
		// The dialog gets the current player view, which is null once back or destroy has released
		// it.
		NavigaView navigaView = NavigaView.getInstance(this, R.style.NobackDialog);
		navigaView.setLiveaudioDetailPlayerView(liveaudioDetailPlayerView);
		navigaView.showDialog();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_live_audio;
	}

	@Override
	protected boolean hasToolBar() {
		return false;
	}

	@Override
	protected boolean hasBackButton() {
		return false;
	}

	@Override
	protected void onBeforeSetContentLayout() {
		View decorView = getWindow().getDecorView();
		// The system UI visibility listener is attached before the content layout is set.
		decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
	}

	@Override
	public void onDestroy(){
		super.onDestroy();
		if (liveaudioDetailPlayerView != null) {
			liveaudioDetailPlayerView.release(true);
		}
		liveaudioDetailPlayerView = null;
		// Cancels requests tagged with the class's simple name, the tag the panels receive through
		// setHttpTag.
		OkHttpUtils.getInstance().cancelTag(this.getClass().getSimpleName());
		PrintLog.printDebug(TAGS, "onDestroy");
	}

	@Override
	public void onResume() {
		super.onResume();
		// Unread messages are checked on every resume, and TipVisibilityListener receives the
		// result.
		CommonUtils.isHasUnreadMessage(this, new TipVisibilityListener(this));
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			// Full screen is applied again each time the window regains focus.
			ScreenUtil.setFllScreen(this);
		}
	}
}
