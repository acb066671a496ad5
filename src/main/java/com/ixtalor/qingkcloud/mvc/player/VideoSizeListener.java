/*
 * Reacts to video size changes from the media player. It copies the new dimensions and sample
 * aspect ratio into the IjkVideoView's fields and caps the height at the configured player height,
 * keeping the aspect ratio. It then passes the result to the render view and requests a layout. A
 * report with zero width or height only updates the fields.
 */
package com.ixtalor.qingkcloud.mvc.player;

import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.zhy.autolayout.utils.AutoUtils;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class VideoSizeListener implements IMediaPlayer.OnVideoSizeChangedListener
{
    final IjkVideoView videoView;

    VideoSizeListener( IjkVideoView view)
    {
        this.videoView = view;
    }

    public void onVideoSizeChanged(IMediaPlayer mediaPlayer, int width, int height, int sarNum, int sarDen)
    {
        this.videoView.mVideoWidth = mediaPlayer.getVideoWidth();
        this.videoView.mVideoHeight = mediaPlayer.getVideoHeight();
        this.videoView.mVideoSarNum = mediaPlayer.getVideoSarNum();
        this.videoView.mVideoSarDen = mediaPlayer.getVideoSarDen();
        if ((this.videoView.mVideoWidth != 0) && (this.videoView.mVideoHeight != 0))
        {
            if (this.videoView.mRenderView != null)
            {
                CommonUtils.getScreenWidth(this.videoView.context);
                int maxHeight = (int) (AppConfig.playVideoViewHeight * AutoUtils.getPercentHeight1px());
                // The width scales by the same ratio: 1920x1080 with a 600-pixel cap becomes
                // 1920*600/1080 = 1066 (integer division) by 600.
                if(this.videoView.mVideoHeight>maxHeight){
                	this.videoView.mVideoWidth = this.videoView.mVideoWidth  * maxHeight / this.videoView.mVideoHeight;
                	this.videoView.mVideoHeight = maxHeight ;
                }
                this.videoView.mRenderView.setVideoSize(this.videoView.mVideoWidth, this.videoView.mVideoHeight);
                this.videoView.mRenderView.setVideoSampleAspectRatio(this.videoView.mVideoSarNum, this.videoView.mVideoSarDen);
              
            }
            this.videoView.requestLayout();
        }
    }

	
}
