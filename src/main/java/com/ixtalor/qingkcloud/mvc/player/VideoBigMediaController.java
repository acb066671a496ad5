/*
 * Landscape playback controller drawn over a video view. It binds the control layout's buttons,
 * seek bar, time labels and live-status badge, and shows or hides them. When inflated from XML it
 * toggles its own visibility; when built in code it shows inside a full-screen PopupWindow.
 * Callers construct it, call setAnchorView (which binds the widgets) and setVideoView, then call
 * show. Timed hiding and progress refresh run through mHandler messages, and the package-private
 * listener classes read and write fields such as mPlayer, mDragging and isShowDanMu directly.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.commonview.PlayVideoView;
import com.ixtalor.qingkcloud.general.commonview.supertext.SuperTextView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.StringUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.livebroadcast.view.LikeAnimationView;
import com.ixtalor.qingkcloud.mvc.video.ProgramListPopupWindow;
import com.zhy.autolayout.utils.AutoUtils;

public class VideoBigMediaController extends FrameLayout implements
		IMediaController {

	String TAG = VideoBigMediaController.class.getSimpleName();

	/**
	 * Default auto-hide delay in milliseconds, used by show() and by key and trackball input.
	 */
	private static final int sDefaultTimeout = 10000;
	private static final int FADE_OUT = 1;
	private static final int SHOW_PROGRESS = 2;
	Context mContext;
	PlayVideoView videoView;
	String mProgramId;

	private View mRoot;

	private ImageView mPauseButton;
	ImageView playNext, openDan, editDan;
	private ImageView porgramList;
	private ImageView share;
	private ImageView back;
	private SeekBar mProgress;
	private TextView mEndTime;
	TextView mCurrentTime;
	private TextView mFileName;
	private RelativeLayout titleBar;
	private RelativeLayout timeContainer;
	private RelativeLayout extraRelativeLayout;
	private AudioManager mAM;
	private PopupWindow mWindow;
	private View mAnchor;
	SuperTextView likeNumText;
	private long mDuration;
	/**
	 * show() only lays out the window when this is false, and hide() only acts when it is true.
	 */
	boolean mShowing;
	/**
	 * Set by the seek listener for the length of a drag, so that setProgress does not move the
	 * thumb under the user's finger.
	 */
	boolean mDragging;

	/**
	 * True when built from XML: the controller then shows and hides by its own visibility instead
	 * of through mWindow.
	 */
	private boolean mFromXml = false;
	IMediaController.MediaPlayerControl mPlayer;
	VideoBean currentVideo;
	VideoBean shareBean;
	/**
	 * Set when doPauseResume pauses and cleared when it resumes; while set, OnSeekComplete does
	 * not restart playback.
	 */
	private boolean isUserClickedPause = false;
	public boolean isShowDanMu = false;
	ProgramListPopupWindow programListWindow = null;

	LinearLayout modernStatusPart;
	View modernStatusImg;
	TextView modernStatusText, modernPersonNum;
	LikeAnimationView likeImg;

	private View.OnClickListener mProgramListListener = new ProgramListClickListener(
			this);

	// 播放失败，点击回调
	private View.OnClickListener netErrorListener = new BroadcastFailClickListener(
			this);

	boolean isLive = false;

	private String mTitle = "横屏标题";

	boolean showNext = false;

	/**
	 * Layout-inflation path: the controller is its own root, and setAnchorView does not inflate a
	 * layout into it.
	 */
	public VideoBigMediaController(Context context, AttributeSet attrs) {
		super(context, attrs);

		mRoot = this;
		mFromXml = true;
		initController(context);
	}

	public VideoBigMediaController(Context context,Object obj,
			boolean showNextProgram) {
		super(context);
		this.currentVideo = (VideoBean) obj;
		this.showNext = showNextProgram;
		// mFromXml is still false in this constructor and initController returns true, so this
		// constructor always creates the popup window.
		if (!mFromXml && initController(context)) {
			initFloatingWindow();
		}
	}

	private boolean initController(Context context) {
		this.mContext = context;

		mAM = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

		ScreenUtil.setLandFllScreen(mContext);

		return true;
	}

	/**
	 * The window is non-focusable, unclipped and transparent, and it accepts outside touches;
	 * setAnchorView later sizes it to match its parent.
	 */
	private void initFloatingWindow() {
		mWindow = new PopupWindow(mContext);
		mWindow.setFocusable(false);
		mWindow.setClippingEnabled(false);
		mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mWindow.setOutsideTouchable(true);
	}

	public void setVideoView(PlayVideoView videoView) {
		this.videoView = videoView;
	}

	/**
	 * 设置最终分享出来的bean
	 */
	public void setShareBean(VideoBean shareBean) {
		this.shareBean = shareBean;
	}

	/**
	 * Set the view that acts as the anchor for the control view.
	 * 
	 * @param view
	 *            The view to which to anchor the controller when it is visible.
	 */
	@Override
	public void setAnchorView(View view) {
		// In code-built mode the layout is inflated into this frame, and the frame becomes the
		// popup's full-screen content. In both modes the widgets are then looked up and bound, and
		// show() does nothing until mAnchor has been set here.
		mAnchor = view;
		if (!mFromXml) {
			removeAllViews();
			mRoot = makeControllerView();
			mWindow.setWidth(LayoutParams.MATCH_PARENT);
			mWindow.setHeight(LayoutParams.MATCH_PARENT);
			mWindow.setContentView(mRoot);
		}
		initControllerView(mRoot);
	}

	/**
	 * Create the view that holds the widgets that control playback. Derived
	 * classes can override this to create their own.
	 * 
	 * @return The controller view.
	 */
	protected View makeControllerView() {
		LayoutInflater inflate = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing this as the root attaches the inflated children to the controller and returns
		// the controller itself.
		return inflate.inflate(R.layout.video_big_media_controller, this);
	}

	// 初始化控制器布局
	private void initControllerView(View v) {
		mPauseButton = (ImageView) v.findViewById(R.id.big_controller_pause);
		playNext = (ImageView) v.findViewById(R.id.big_controller_next);

		mProgress = (SeekBar) v
				.findViewById(R.id.mediacontroller_seekbar_big);
		mProgress.setOnSeekBarChangeListener(mSeekListener);
		// Seek positions are handled as per-mille of the duration, so the bar runs from 0 to 1000.
		mProgress.setMax(1000);
		int statusColor = SharedPreUtils.getPreIntInfo(mContext, "statusColor");
		CommonUtils.changeSeekbarColor(mProgress, statusColor);

		// Clears click, select and focus; netNormal below sets enabled again and reattaches the
		// seek listener.
		enAbleSeekBar(false);

		back = (ImageView) v.findViewById(R.id.big_controller_back);
		extraRelativeLayout = (RelativeLayout) v
				.findViewById(R.id.big_controller_extar_layout);
		porgramList = (ImageView) v.findViewById(R.id.big_media_programlist);
		share = (ImageView) v.findViewById(R.id.big_controller_fx);
		mEndTime = (TextView) v
				.findViewById(R.id.big_mediacontroller_time_total);
		mCurrentTime = (TextView) v
				.findViewById(R.id.big_mediacontroller_time_current);
		mFileName = (TextView) v.findViewById(R.id.big_controller_name);
		timeContainer = (RelativeLayout) v.findViewById(R.id.time_container);
		// Binds the normal click listeners now that the buttons have been found.
		netNormal();

		modernStatusPart = (LinearLayout) v
				.findViewById(R.id.modern_statusPart);
		// An alpha of 124 out of 255 leaves the status badge background about half transparent.
		modernStatusPart.getBackground().setAlpha(124);
		modernStatusImg = v.findViewById(R.id.modern_statusImg);
		modernStatusText = (TextView) v.findViewById(R.id.modern_statusText);
		modernPersonNum = (TextView) v.findViewById(R.id.modern_personNum);

		titleBar = (RelativeLayout) v.findViewById(R.id.big_controller_titleBar);

		likeImg = (LikeAnimationView) v.findViewById(R.id.big_controller_like);

		openDan = (ImageView) v.findViewById(R.id.big_controller_danMu);
		editDan = (ImageView) v.findViewById(R.id.big_writePen);

		likeNumText = (SuperTextView) v
				.findViewById(R.id.big_controller_likeNum);

		initTitleBar();
		bindClickListener();
		initDatas();
	}

	private void enAbleSeekBar(boolean enabled) {
		if (mProgress == null)
			return;
		mProgress.setClickable(enabled);
		mProgress.setEnabled(enabled);
		mProgress.setSelected(enabled);
		mProgress.setFocusable(enabled);
	}

	/**
	 * 屏幕视频的顶部显示
	 */
	private void initTitleBar() {
		// Header height and top offset are in design units, scaled by AutoUtils to the screen
		// height.
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
				new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						(int) (248 * AutoUtils.getPercentHeight1px())));

		// From API 19 the offset is top padding inside the header background; below that it is a
		// top margin and no background is set.
		if (Build.VERSION.SDK_INT >= 19) {
			params1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			titleBar.setBackgroundResource(R.drawable.player_header_bg);
			titleBar.setLayoutParams(params1);
			titleBar.setPadding(0,
					(int) (40 * AutoUtils.getPercentHeight1px()), 0, 0);
		} else {
			params1.topMargin = (int) (40 * AutoUtils.getPercentHeight1px());
			titleBar.setLayoutParams(params1);
		}
	}

	/**
	 * 绑定相关点击事件
	 */
	private void bindClickListener() {
		back.setOnClickListener(new BackClickListener(this));

		extraRelativeLayout.setOnTouchListener(new ExtraLayoutTouchListener(
				this));

		likeImg.setOnClickListener(new LikeClickListener(this));

		openDan.setOnClickListener(new DanMuToggleClickListener(this));

		editDan.setOnClickListener(new DanMuEditClickListener(this));
	}

	/**
	 * Fits the controls to the current video. Live videos hide the next button and the time row
	 * and show the program list. Modern programs show the danmu toggle and a status badge. Subject
	 * pages hide both danmu buttons. Without a video, only the title step is attempted.
	 */
	private void initDatas() {
		if (mFileName != null && currentVideo != null) {
			mFileName.setText(currentVideo.getVideoName());
		}
		if (currentVideo == null) {
			return;
		}
		if ("liveVideo".equals(currentVideo.getType())) {
			playNext.setVisibility(View.GONE);
			timeContainer.setVisibility(View.GONE);
			porgramList.setVisibility(View.VISIBLE);
		}

		// 相关状态栏的处理
		String programType = currentVideo.getProgramType();

		if ("modernVideo".equals(programType)
				|| "modern".equals(programType)) {
			porgramList.setVisibility(View.GONE);
			openDan.setVisibility(View.VISIBLE);

			// An unlisted status leaves the badge hidden; "processing" also hides the time row,
			// and "end" hides the play button.
			switch (currentVideo.getVideoStatus()) {
			case "noStart":
				modernStatusPart.setVisibility(View.VISIBLE);
				modernStatusImg.setBackgroundResource(R.drawable.circle_red);
				modernStatusText.setText("未开始");
				if (!CommonUtils.isEmpty(currentVideo.getNumString())) {
					modernPersonNum.setText(currentVideo.getNumString());
				}
				break;
			case "processing":
				modernStatusPart.setVisibility(View.VISIBLE);
				modernStatusImg.setBackgroundResource(R.drawable.circle_red);
				modernStatusText.setText("直播中");
				if (!CommonUtils.isEmpty(currentVideo.getNumString())) {
					modernPersonNum.setText(currentVideo.getNumString());
				}
				timeContainer.setVisibility(View.GONE);
				break;
			case "playBack":
				modernStatusPart.setVisibility(View.VISIBLE);
				modernStatusImg.setBackgroundResource(R.drawable.circle_gray);
				modernStatusText.setText("回放");
				if (!CommonUtils.isEmpty(currentVideo.getNumString())) {
					modernPersonNum.setText(currentVideo.getNumString());
				}
				break;
			case "end":
				modernStatusPart.setVisibility(View.VISIBLE);
				modernStatusImg.setBackgroundResource(R.drawable.circle_gray);
				modernStatusText.setText("已结束");
				if (!CommonUtils.isEmpty(currentVideo.getNumString())) {
					modernPersonNum.setText(currentVideo.getNumString());
				}
				mPauseButton.setVisibility(View.GONE);
				break;
			}
		} else if ("video".equals(programType)
				|| "categoryVideo".equals(programType)) {
			porgramList.setVisibility(View.VISIBLE);
		} else if ("subject".equals(programType)) {// 过滤专题播放页的弹幕
			editDan.setVisibility(View.GONE);
			openDan.setVisibility(View.GONE);
		}
		// The next button is only ever turned on here, so a caller's request overrides the
		// live-video hiding above.
		if (showNext) {// 显示播放下一个对象
			playNext.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * XML mode just becomes visible. Popup mode measures the root and shows the window full screen
	 * at the top-left of the anchor's window.
	 */
	private void updateFloatingWindowLayout() {
		if (mFromXml) {
			setVisibility(View.VISIBLE);
		} else {
			int[] anchorPos = new int[2];

			int widthSpec = MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED);
			int heightSpec = MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED);

			mRoot.measure(widthSpec, heightSpec);
			mAnchor.getLocationOnScreen(anchorPos);
			mWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			mWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
			mWindow.showAtLocation(mAnchor, Gravity.NO_GRAVITY, 0, 0);
		}
	}

	/**
	 * Picks the pause or play icon from the player's state. It then posts follow-up work to the UI
	 * thread, plus a like-count refresh for modern programs; mContext must be an Activity.
	 */
	final void updatePausePlay() {
		if (mRoot == null || mPauseButton == null)
			return;
		if (mPlayer != null && mPlayer.isPlaying()) {
			mPauseButton.setImageResource(R.mipmap.videoview_pause);
		} else {
			mPauseButton.setImageResource(R.mipmap.videoview_begin);
		}
		((Activity) mContext).runOnUiThread(new PlayingStateRunnable(this));

		if (currentVideo != null) {
			String programType = currentVideo.getProgramType();
			if ("modern".equals(programType)
					|| "modernVideo".equals(programType)) {
				((Activity) mContext).runOnUiThread(new LikeCountUpdateRunnable(
						this));
			}
		}
	}

	public void setMediaPlayer(IMediaController.MediaPlayerControl player) {
		mPlayer = player;
		updatePausePlay();
	}

	public void setFileName(String name) {
		mTitle = name;
		if (mFileName != null) {
			mFileName.setText(mTitle);
		}
	}

	public void setLivePlay(boolean live) {
		isLive = live;
	}

	/**
	 * Show the controller on screen. It will go away automatically after 10
	 * seconds of inactivity.
	 */
	public void show() {
		show(sDefaultTimeout);
	}

	/**
	 * Show the controller on screen. It will go away automatically after
	 * 'timeout' milliseconds of inactivity.
	 * 
	 * @param timeout
	 *            The timeout in milliseconds. Use 0 to show the controller
	 *            until hide() is called.
	 */
	public void show(int timeout) {
		// While the video view reports an error, the controls stay hidden and no timers are set;
		// videoView must already be set.
		if (videoView.isShowError()) {
			return;
		}
		// Focus and window layout happen only on the change from hidden to shown; repeat calls
		// just refresh the icon and timers.
		if (!mShowing && mAnchor != null) {

			if (mPauseButton != null) {
				mPauseButton.requestFocus();
			}

			updateFloatingWindowLayout();

			mShowing = true;
		}
		updatePausePlay();

		// cause the progress bar to be updated even if mDragging is true. This
		// is
		// to handle the case where the user pauses dragging while keeping
		// their
		// finger on the seek bar for a while
		mHandler.sendEmptyMessage(SHOW_PROGRESS);

		// Each call removes the pending fade and schedules a new one, so every interaction
		// restarts the countdown; a timeout of 0 keeps the controls up until hide().
		if (timeout != 0) {
			mHandler.removeMessages(FADE_OUT);
			mHandler.sendMessageDelayed(mHandler.obtainMessage(FADE_OUT),
					timeout);
		}
	}

	// 拖动完成后，若不是用户暂停，则取消静音并继续播放
	public void OnSeekComplete() {
		if (!isUserClickedPause) {
			// Requires mPlayer to be set. Pending progress updates are dropped, and one is
			// scheduled 1000 ms after the stream is unmuted and playback restarts.
			mHandler.removeMessages(SHOW_PROGRESS);
			mAM.setStreamMute(AudioManager.STREAM_MUSIC, false);
			mPlayer.start();
			mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 1000);
		}
	}

	public boolean isShowing() {
		return mShowing;
	}

	public void stopTimerTask() {
	}

	public void hide() {

		// show() never displays the controller without an anchor, so hide() has nothing to remove
		// either.
		if (mAnchor == null) {
			return;
		}

		if (mShowing) {
			// An IllegalArgumentException from these view or window calls is swallowed, and
			// mShowing is still cleared afterwards.
			try {
				if (null != videoView) {
					// When the video view's reload view is visible, its back view is made visible
					// as the controls go away.
					if (videoView.getPlayvideoReload().getVisibility() == View.VISIBLE) {
						videoView.getBackView().setVisibility(View.VISIBLE);
					}
				}
				mHandler.removeMessages(SHOW_PROGRESS);
				if (mFromXml) {
					setVisibility(View.GONE);
				} else {
					if (mWindow != null && mWindow.isShowing()) {
						mWindow.dismiss();
					}
				}
			} catch (IllegalArgumentException ex) {
			}
			mShowing = false;
		}
	}

	public boolean getUserPauseFlag() {
		return isUserClickedPause;
	}

	public void disableProgress(boolean enable) {
		enAbleSeekBar(enable);
	}

	public void netError() {
		// Routes the pause, program-list and share buttons to the failure listener and disables
		// the seek bar; netNormal() undoes this. It does nothing until the pause button has been
		// bound.
		if (null == netErrorListener || mPauseButton == null) {
			return;
		}
		mPauseButton.setOnClickListener(netErrorListener);
		porgramList.setOnClickListener(netErrorListener);
		share.setOnClickListener(netErrorListener);
		mProgress.setEnabled(false);
	}

	// 有程序列表的点击事件加上，没有的不加
	public void netNormal() {

		// Each widget is null-checked, so this can run before initControllerView has bound them.
		if (null != mPauseButton) {
			mPauseButton.setOnClickListener(mPauseListener);
		}
		if (null != porgramList) {
			porgramList.setOnClickListener(mProgramListListener);
		}
		if (null != share) {
			share.setOnClickListener(mShareListener);
		}
		if (null != mProgress) {
			mProgress.setEnabled(true);
			mProgress.setOnSeekBarChangeListener(mSeekListener);
		}
		if (null != playNext) {
			playNext.setOnClickListener(mPlayNextListener);
		}

	}

	public void loadCompeleteShow() {

	}

	public void setVolume(int delta) {
		// A negative delta raises the music stream by one step and any other value lowers it,
		// showing the system volume UI each time.
		if (delta < 0)
			mAM.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
		else
			mAM.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);

		PrintLog.printError(
				TAG,
				"" + mAM.getStreamVolume(AudioManager.STREAM_MUSIC)
						/ mAM.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
						* 100);
	}

	public void showView(String name, int show) {

		// name picks "share", "next" or "playButton", and show is a View visibility constant;
		// "next" also sets showNext, even when hiding the button.
		switch (name) {
		case "share":
			share.setVisibility(show);
			break;
		case "next":
			playNext.setVisibility(show);
			showNext = true;
			break;
		case "playButton":
			mPauseButton.setVisibility(show);
		default:
			break;
		}
	}

	public void refreshLikeNum(String likeNum) {
		likeNumText.setText(CommonUtils.numFormat(likeNum));
	}

	public void showMobileTis() {
		PrintLog.printDebug(TAG, "当前网络为移动网络");
	}

	public void setPauseButton() {
		isShowDanMu = false;
	}

	/**
	 * Receives the FADE_OUT and SHOW_PROGRESS messages sent by show(), hide(), OnSeekComplete and
	 * the seek listener.
	 */
	Handler mHandler = new ControllerMessageHandler(this);

	/**
	 * These listeners are created during field initialization, which runs before any constructor
	 * body, so they already exist when initControllerView binds them.
	 */
	private OnClickListener mPauseListener = new PauseResumeClickListener(this);

	private OnClickListener mPlayNextListener = new PlayNextClickListener(this);

	private OnClickListener mShareListener = new ShareClickListener(this);

	private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekListener(this);

	// 直播进度条走动 ，缓冲也走动
	final long setProgress() {
		// Returns 0 and leaves the bar alone while no player is set or the user is dragging.
		if (mPlayer == null || mDragging)
			return 0;
		long position = mPlayer.getCurrentPosition();
		long duration = mPlayer.getDuration();
		if (mProgress != null) {
			// The position is scaled to the bar's 0 to 1000 range: 30000 ms of a 120000 ms
			// duration gives 250.
			if (duration > 0) {
				// use long to avoid overflow
				long pos = 1000L * position / duration;

				// Values of 0 or 1 are skipped, which leaves the thumb where it was.
				if (pos > 1) {
					mProgress.setProgress((int) pos);
				}
			}
			// A buffer percentage from 0 to 100, times 10, fits the same scale: 45% becomes 450.
			int percent = mPlayer.getBufferPercentage();
			// 这里直播进度条走动
			mProgress.setSecondaryProgress(percent * 10);
		}
		mDuration = duration;

		// The time labels change only above one second, so a zero or unknown duration keeps the
		// old text.
		if (mEndTime != null && mDuration > 1000) {
			mEndTime.setText(StringUtils.generateTime(mDuration));
		}
		if (mCurrentTime != null && position > 1000) {
			mCurrentTime.setText(StringUtils.generateTime(position));
		}

		return position;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Headset hook, key code 85 and space toggle playback on their first press and re-show the
		// controls. Media stop pauses. Back and menu hide the controls and are consumed, repeats
		// included. Any other key re-shows the controls and continues to normal dispatch.
		int keyCode = event.getKeyCode();
		boolean uniqueDown = event.getRepeatCount() == 0;

		if (uniqueDown && (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == 85
				|| keyCode == KeyEvent.KEYCODE_SPACE)) {
			doPauseResume();
			show(sDefaultTimeout);
			if (mPauseButton != null) {
				mPauseButton.requestFocus();
			}
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP) {
			if (mPlayer.isPlaying()) {
				mPlayer.pause();
				updatePausePlay();
			}
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_BACK
				|| keyCode == KeyEvent.KEYCODE_MENU) {
			hide();
			return true;
		} else {
			show(sDefaultTimeout);
		}
		return super.dispatchKeyEvent(event);
	}

	final void doPauseResume() {
		// Pausing also pauses danmu and records a user pause, so that OnSeekComplete will not
		// restart playback.
		if (mPlayer != null && mPlayer.isPlaying()) {// 暂停事件
			mPlayer.pause();
			if (null != videoView) {
				videoView.pauseDanMu(false);
			}
			isUserClickedPause = true;

		} else {
			// Resuming needs a network. Without one, a toast is shown and both the state and the
			// icon are left unchanged.
			if (!CommonUtils.isNetOk(mContext)) {
				ToaskShow.showToast(mContext, getResources().getString(
						R.string.brodcast_fail), 1);
				return;
			}
			if (null != mPlayer) {
				// currentVideo must be set on this path.
				String type = currentVideo.getProgramType();
				// 现场直播正在直播时，点击播放按钮需重新拉流，而不是直接播放
				if ("modernVideo".equals(type)
						|| "modern".equals(type)) {
					if ("processing".equals(currentVideo
							.getVideoStatus())) {
						PrintLog.printDebug(TAG, "现场直播直播中--重新开始播放");
						mPlayer.restart();
					} else {
						mPlayer.start();
					}

				} else {
					mPlayer.start();
				}
			}
			// Danmu is restored 300 ms later through a new Handler on the calling thread's looper;
			// videoView must be set for the next line.
			new Handler().postDelayed(new DanMuRestoreRunnable(this), 300);

			videoView.removeLoadingView();
			isUserClickedPause = false;
		}
		updatePausePlay();
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Passes the flag to the pause button and the seek bar before applying it to the frame
		// itself.
		if (mPauseButton != null) {
			mPauseButton.setEnabled(enabled);
		}
		if (mProgress != null) {
			mProgress.setEnabled(enabled);
		}
		super.setEnabled(enabled);
	}

	@Override
	public boolean onTrackballEvent(MotionEvent ev) {
		show(sDefaultTimeout);
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Consumes every touch on the controller, so touches over it never reach the views
		// underneath.
		return true;
	}

	@Override
	public void onFinishInflate() {
		// XML path: binds the widgets once the inflated children are attached.
		super.onFinishInflate();
		if (mRoot != null)
			initControllerView(mRoot);
	}

}
