/*
 * Custom RelativeLayout that inflates a layout holding a PlayVideoView, scales it with the
 * autolayout helpers, and turns a LiveBroadBean into the VideoBean the player expects. Every
 * constructor runs initView, so playVideoView is bound before setBeanData or any forwarding method
 * is called. Lifecycle events (refresh, network error, resume, destroy, key press, message badge)
 * are forwarded to the player, and each of those calls first checks that playVideoView is
 * non-null.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Bind;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.commonview.PlayVideoView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoLayoutHelper;
import com.zhy.autolayout.utils.AutoUtils;

public class LiveViewBroadVideoPresenter extends RelativeLayout {

	@Bind(R.id.playVideoView)
    PlayVideoView playVideoView;

	private LayoutInflater inflater;


	/**
	 * Used in onMeasure to resize the children by the autolayout rules before the normal measure
	 * pass.
	 */
	private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);

	public LiveViewBroadVideoPresenter(Context context) {
		super(context);
		inflater = LayoutInflater.from(context);
		initView();
	}

	public LiveViewBroadVideoPresenter(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflater = LayoutInflater.from(context);
		initView();
	}

	@SuppressLint("NewApi")
	public LiveViewBroadVideoPresenter(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inflater = LayoutInflater.from(context);
		initView();
	}

	@Override
	public AutoRelativeLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
				return new AutoRelativeLayout.LayoutParams(getContext(), attrs);

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Skipped in the layout editor preview. Children are adjusted before super.onMeasure, so
		// the measure pass sees the scaled sizes.
		if(!isInEditMode()){
			mHelper.adjustChildren(); // change children size
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}


	private void initView() {
		// Inflating with this as the parent attaches the layout's views as children, which is what
		// lets ButterKnife.bind(this) find playVideoView next.
		inflater.inflate(R.layout.livevideobroadvideoview, this);
		ButterKnife.bind(this);

		AutoUtils.auto(this);
	}



	/**
	 * The modern id first fills both the channel id and the video id. The kind, participant text
	 * and final video id are then chosen from the bean's status and display flags before the
	 * player is initialised.
	 */
	public void setBeanData(LiveBroadBean videoBean) {
		VideoBean bean = new VideoBean();
		bean.setVideoName(videoBean.getModernTitle());
		bean.setContentType(videoBean.getType());
		bean.setPraiseNum(videoBean.getPraiseNum());
		bean.setChannelId(videoBean.getModernId());
		bean.setVideoId(videoBean.getModernId());
		bean.setVideoStatus(videoBean.getModernStatus());
		bean.setType("modern");
		bean.setFlagImg(videoBean.getModernImg());
		bean.setVideoImg(videoBean.getSmallImg());
		bean.setBeginTime(videoBean.getModernStartTime());
		// The participant text appears only when showPv is "1". A numType of "playNum" picks the
		// play count and any other value picks the visit count, so a play count of 120 gives
		// "120人参与". Otherwise the text is empty.
		if("1".equals(videoBean.getShowPv())){
			if("playNum".equals(videoBean.getNumType())) {
				bean.setNumString(videoBean.getPlayNum() + "人参与");
			}else {
				bean.setNumString(videoBean.getVisitNum() + "人参与");
			}
		}else {
			bean.setNumString("");
		}
		// A "playBack" status marks a recording: the program type becomes modernVideo and the
		// bean's own video id replaces the modern id set above. An empty or any other status stays
		// a live "modern" program.
		if(!CommonUtils.isEmpty(videoBean.getModernStatus()) && videoBean.getModernStatus().equals("playBack")) {
			bean.setProgramType("modernVideo");
			bean.setVideoId(videoBean.getVideoId());
		}else {
			bean.setProgramType("modern");
		}
		bean.setPlatformUrl(videoBean.getPlatformUrl());
		bean.setCollectId("");
		playVideoView.initData(bean);
		playVideoView.setVideoViewBackground(bean.getFlagImg(),"modern");
	}



	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		playVideoView.onConfigurationChanged(newConfig);
	}

    /**
     * This null check and the ones below turn these calls into no-ops after the binder has cleared
     * playVideoView.
     */
    public void onRefresh() {
		if(playVideoView!=null){
			playVideoView.onRefresh();
		}
    }

    public void onNetError() {
        if(playVideoView!=null){
            playVideoView.onNetError();
        }
    }

	public void onResume() {
		if(playVideoView!=null){
			playVideoView.onResume();
		}
	}

	public void setShowXiaoXi(int showXiaoXi) {
		if(playVideoView!=null){
			playVideoView.showXiaoXiTiXing (showXiaoXi);
		}
	}

	public void onDestroy() {
		if(playVideoView!=null)
			playVideoView.onDestroy();
	}

	/**
	 * Returns false whatever the player did with the key.
	 */
	public boolean onKeyDown() {
		if(playVideoView!=null){
			playVideoView.onKeyDown();
		}
		return false;
	}

	public PlayVideoView getPlayVideoView() {
		return playVideoView;
	}



}
