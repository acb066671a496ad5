/*
 * Wires the live video detail activity's eight view fields to views in a layout source, and later
 * clears them. bind looks up each id with findRequiredView, casts the view and assigns it to the
 * matching field on the target. unbind sets those same eight fields back to null. bind must run
 * before the fields are read, and unbind ends their use.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.commonview.PlayVideoView;

/**
 * The type parameter lets one binder fill any subclass of the activity, since it touches only
 * fields declared on LiveVideoDetailActivity.
 */
public class LiveVideoDetailActivity$$ViewBinder<T extends LiveVideoDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    public LiveVideoDetailActivity$$ViewBinder() { } 

    /**
     * Each lookup uses findRequiredView, so a missing id stops binding with an error naming the
     * field in the quoted description. A missing id never leaves a null field. For
     * ButterKnife.bind(activity), source is the activity itself.
     */
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.playVideoView, "field \'playVideoView\'"), R.id.playVideoView, "field \'playVideoView\'");
        target.playVideoView = (PlayVideoView) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.live_video_layout, "field \'liveVideoLayout\'"), R.id.live_video_layout, "field \'liveVideoLayout\'");
        target.liveVideoLayout = (RelativeLayout) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.intractLayout, "field \'intractLayout\'"), R.id.intractLayout, "field \'intractLayout\'");
        target.intractLayout = (RelativeLayout) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.bottomCommentPart, "field \'bottomCommentPart\'"), R.id.bottomCommentPart, "field \'bottomCommentPart\'");
        target.bottomCommentPart = (RelativeLayout) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.comment_shareView, "field \'commentShareView\'"), R.id.comment_shareView, "field \'commentShareView\'");
        target.commentShareView = (ImageView) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.comment_totalCountView, "field \'commentTotalCountView\'"), R.id.comment_totalCountView, "field \'commentTotalCountView\'");
        target.commentTotalCountView = (TextView) view;
        view = finder.castView((View) finder.findRequiredView(source, R.id.comment_content_textview, "field \'commentContentTextview\'"), R.id.comment_content_textview, "field \'commentContentTextview\'");
        target.commentContentTextview = (TextView) view;
        // The view with id comment_commitPart goes into the field commentPart, and the description
        // string uses the field name rather than the id.
        view = finder.castView((View) finder.findRequiredView(source, R.id.comment_commitPart, "field \'commentPart\'"), R.id.comment_commitPart, "field \'commentPart\'");
        target.commentPart = (RelativeLayout) view;
    }

    /**
     * Drops only the field references; the views themselves are neither detached nor released
     * here.
     */
    public void unbind(T target) {
        target.playVideoView = null;
        target.liveVideoLayout = null;
        target.intractLayout = null;
        target.bottomCommentPart = null;
        target.commentShareView = null;
        target.commentTotalCountView = null;
        target.commentContentTextview = null;
        target.commentPart = null;
    }
}
