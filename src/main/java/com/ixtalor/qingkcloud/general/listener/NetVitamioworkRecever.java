/*
 * Pauses and resumes an IjkVideoView as connectivity changes. On each CONNECTIVITY_ACTION
 * broadcast, onReceive reads the active network through getNetworkInfo. On loss it stores whether
 * the video was playing under the "broadcastPlayState" preference and pauses playback. On recovery
 * it hides the buffering indicator, then resumes on Wi-Fi or shows a mobile-data tip, and removes
 * that preference. The netAvailable field keeps repeated loss broadcasts from overwriting the
 * stored state.
 */
package com.ixtalor.qingkcloud.general.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.ixtalor.qingkcloud.general.commonview.PlayVideoView;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.player.IMediaController;
import com.ixtalor.qingkcloud.mvc.player.IjkVideoView;

public class NetVitamioworkRecever extends BroadcastReceiver {
	private final String tag = "NetVitamioworkRecever";
	/**
	 * Starts true, so the first broadcast without a network counts as a fresh loss; every
	 * broadcast with an available network sets it back to true.
	 */
	private Boolean netAvailable = true;
	private int lastNetworkType = -1;
	/**
	 * When this is null, onReceive ignores every broadcast.
	 */
	private IjkVideoView videoView;
	/**
	 * Used only to query connectivity; the preferences use the Context passed to onReceive
	 * instead.
	 */
	private Context context;
	/**
	 * Must be non-null whenever the network returns on mobile data with a stored playing state,
	 * because showMobileTips is called on it without a check.
	 */
	private PlayVideoView playVideoView;
	public NetVitamioworkRecever(Context context,IjkVideoView videoView,PlayVideoView playVideoView) {
		this.videoView= videoView;
		this.context = context;
		this.playVideoView = playVideoView;
	}
	

	
	  @Override
	    public void onReceive(Context context, Intent intent) {
	        String action = intent.getAction();
	        // Other actions are ignored, and TextUtils.equals also tolerates a null action.
	        if (TextUtils.equals(action, ConnectivityManager.CONNECTIVITY_ACTION)) {
	        	NetworkInfo info = getNetworkInfo(this.context);
	        	if(videoView!=null){
	        		IMediaController mediaController = videoView
	        				.getmMediaController();
	        		PrintLog.printDebug(tag, "--------IJKPLAYER不为空-----");
	        		// 断网前记录的播放状态
	        		boolean playState = SharedPreUtils.getPreBooleanInfo(context,"broadcastPlayState");
	                // Example: if the stored state is true and Wi-Fi returns, netResume runs; if
	                // mobile data returns, only the tip is shown and playback stays paused.
	                if (info != null && info.isAvailable()) {
	                    netAvailable = true;
	                    videoView.showMediaBufferingIndicator(false);
	                    if(mediaController!=null){
	                    	mediaController.netNormal();
	                    }
	                    // Other types, such as Ethernet, reach default and only clear the stored
	                    // state.
	                    switch (info.getType()) {
	                        case ConnectivityManager.TYPE_WIFI:
	                            if (playState) {
	                                // 恢复播放
	                                if (videoView != null) {
	                                    videoView.netResume();
	                                }
	                            }
	                            break;
	                        case ConnectivityManager.TYPE_MOBILE:
	                        	PrintLog.printDebug(tag, "提示当前用户为移动网络");
	                            if (playState) {
		                         playVideoView.showMobileTips();
	                            }
	                            break;
	                        default:
	                            break;
	                    }
	                    // Removed after every recovery, so a stored state applies to a single
	                    // reconnect.
	                    SharedPreUtils.removePre(context,"broadcastPlayState");
	                }else{
	                	// Only the first loss after an available state records and pauses; later
	                	// loss broadcasts do nothing until the network returns.
	                	if(netAvailable){
	                		PrintLog.printError(tag, "-----IJKPLAYER-网络不可用");
	                    	netAvailable = false;
	                        if (videoView != null) {
	                        	SharedPreUtils.setBooleanToPre(context,"broadcastPlayState", videoView.isPlaying() ? true : false);
	                            videoView.netPause();
	                        }
	                        else if(mediaController!=null){
	                        	mediaController.netError();
	                        }
	                	}
	                }
	        }
	    }
	 
	  }
	
	/**
	 * Returns the active network info, or null when the context or ConnectivityManager is missing
	 * or there is no active network; onReceive treats null as a lost network.
	 */
	public NetworkInfo getNetworkInfo(Context context) {
		if (context == null) {
			return null;
		}
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity == null) {
			return null;
		}
		return connectivity.getActiveNetworkInfo();
	}
	
}
