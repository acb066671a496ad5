/*
 * Binds the play screen's three views to VideoPlayActivity's fields through ButterKnife's finder
 * and clears the fields again on unbind.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.mvc.player.IjkVideoView;

/**
 * VideoPlayActivity视图绑定,自动生成不要去修改它
 */
public class VideoPlayActivity$$ViewBinder<T extends VideoPlayActivity> implements ButterKnife.ViewBinder<T> {
    public VideoPlayActivity$$ViewBinder() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the field name in its message when the id is missing, and
        // castView checks that the view has the field's type.
        view = (View) finder.findRequiredView(source, R.id.videoView, "field 'videoView'");
        target.videoView = (IjkVideoView) finder.castView(view, R.id.videoView, "field 'videoView'");
        view = (View) finder.findRequiredView(source, R.id.backButton, "field 'backButton'");
        target.backButton = (Button) finder.castView(view, R.id.backButton, "field 'backButton'");
        view = (View) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.progressBar = (ProgressBar) finder.castView(view, R.id.progressBar, "field 'progressBar'");
    }
    @Override
    public void unbind(T target) {
        // With these fields null after unbind, the null check in activityOnKeyDown skips stopping
        // the player.
        target.videoView = null;
        target.backButton = null;
        target.progressBar = null;
    }
}
