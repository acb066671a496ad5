/*
 * Handles info events from the IJK media player for IjkVideoView. Each event is first forwarded to
 * the view's own mOnInfoListener. Then, while a media player is present, the UI is updated for
 * buffering start, first render, buffering end and rotation changes. It shares firstLoad,
 * mCurrentState and the buffering indicator with the view, and drives loading UI on the host
 * BaseDetailActivity, which the context must be.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.view.View;

import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 播放器信息监听：处理开始渲染、缓冲开始/结束及视频旋转
 */
class VideoInfoListener implements IMediaPlayer.OnInfoListener {
    final IjkVideoView videoView;

    VideoInfoListener(IjkVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int arg1, int arg2) {
        if (videoView.mOnInfoListener != null) {
            videoView.mOnInfoListener.onInfo(mp, arg1, arg2);
        }

        if (videoView.mMediaPlayer != null)
            switch (arg1) {
                case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                    // The indicator appears only when the state is from 2 to 4 inclusive and the
                    // first load is over. For example, state 3 after the first render shows it,
                    // while state 5, or any buffering during first load, does not.
                    if (videoView.mMediaBufferingIndicator != null && videoView.mCurrentState < 5 && videoView.mCurrentState >= 2 && !videoView.firstLoad) {
                        videoView.mMediaBufferingIndicator.setVisibility(View.VISIBLE);
                        ((BaseDetailActivity) videoView.context).showLoadingProgress(false);
                    }
                    break;
                case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    videoView.mMediaPlayer.start();
                    // On first load, the loading view is removed and loadCompeleteShow runs only
                    // when a controller is attached. In the buffering-end case below, the loading
                    // view is removed even without a controller.
                    if (videoView.firstLoad && videoView.mMediaController != null) {
                        ((BaseDetailActivity) videoView.context).removeLoadingView();
                        videoView.mMediaController.loadCompeleteShow();
                    }
                    ((BaseDetailActivity) videoView.context).showLoadingProgress(false);
                    // Clearing firstLoad keeps later render and buffering events from repeating
                    // the first-load steps, and lets BUFFERING_START show the indicator from then
                    // on.
                    videoView.firstLoad = false;

                    if (videoView.mMediaBufferingIndicator != null) {
                        videoView.mMediaBufferingIndicator.setVisibility(View.GONE);
                    }
                    break;
                case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                    videoView.mMediaPlayer.start();            //缓冲状态处理
                    if (videoView.firstLoad) {
                        ((BaseDetailActivity) videoView.context).removeLoadingView();
                        if (videoView.mMediaController != null) {
                            videoView.mMediaController.loadCompeleteShow();
                        }
                    }
                    ((BaseDetailActivity) videoView.context).showLoadingProgress(false);
                    videoView.firstLoad = false;

                    if (videoView.mMediaBufferingIndicator != null) {
                        videoView.mMediaBufferingIndicator.setVisibility(View.GONE);
                    }
                    break;
                case IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED:
                    // arg2 carries the rotation in degrees. It is stored on the view in all cases
                    // and applied to the render view only when one exists.
                    videoView.mVideoRotationDegree = arg2;
                    if (videoView.mRenderView != null)
                        videoView.mRenderView.setVideoRotation(arg2);
                    break;
            }
        // Returns true for every event, whether or not a case above handled it.
        return true;
    }
}
