/*
 * A ButterKnife binder that fills the package-private view fields of BlendDetailActivity. bind
 * looks up each view by its resource id in the source and casts it to the field's type before
 * assigning it. unbind sets those same thirteen fields back to null. The activity calls
 * ButterKnife.bind, which runs bind, and it must do so before it touches any of these fields.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.mvc.livebroadcast.presenter.LiveViewBroadVideoPresenter;

public class BlendDetailActivity$$ViewBinder<T extends BlendDetailActivity> implements ButterKnife.ViewBinder<T> {
    public BlendDetailActivity$$ViewBinder() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void bind(ButterKnife.Finder finder, T activity, Object source) {
        // findRequiredView fails with the given description when the id is missing, and castView
        // fails when the found view is not the field's type, so a layout change shows up as an
        // error naming the field.
        activity.blendVideoLayout = (LiveViewBroadVideoPresenter) finder.castView((View) finder.findRequiredView(source, R.id.blendVideoLayout, "field \'blendVideoLayout\'"), R.id.blendVideoLayout, "field \'blendVideoLayout\'");
        activity.videoTab = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.videoTab, "field \'videoTab\'"), R.id.videoTab, "field \'videoTab\'");
        // The plain View fields skip castView, since any found view already fits the field's type.
        activity.videoSelectTab = (View) finder.findRequiredView(source, R.id.video_selectTab, "field \'videoSelectTab\'");
        activity.commnetTab = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.commnetTab, "field \'commnetTab\'"), R.id.commnetTab, "field \'commnetTab\'");
        activity.commentSelectTab = (View) finder.findRequiredView(source, R.id.comment_selectTab, "field \'commentSelectTab\'");
        activity.desTab = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.desTab, "field \'desTab\'"), R.id.desTab, "field \'desTab\'");
        activity.desSelectTab = (View) finder.findRequiredView(source, R.id.des_selectTab, "field \'desSelectTab\'");
        activity.playBackTab = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.playBackTab, "field \'playBackTab\'"), R.id.playBackTab, "field \'playBackTab\'");
        activity.playBackSelectTab = (View) finder.findRequiredView(source, R.id.playBack_selectTab, "field \'playBackSelectTab\'");
        // The root layout id activity_blend_detail is bound to liveBroadTotalLayout, so the
        // description names the field and not the id.
        activity.liveBroadTotalLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_blend_detail, "field \'liveBroadTotalLayout\'"), R.id.activity_blend_detail, "field \'liveBroadTotalLayout\'");
        activity.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.blend_viewPager, "field \'viewPager\'"), R.id.blend_viewPager, "field \'viewPager\'");
        activity.spaceLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.blend_spaceLayout, "field \'spaceLayout\'"), R.id.blend_spaceLayout, "field \'spaceLayout\'");
        activity.playBackLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.playBackLayout, "field \'playBackLayout\'"), R.id.playBackLayout, "field \'playBackLayout\'");
    }

    @Override
    public void unbind(T activity) {
        // Clearing these fields lets the activity drop its view references; any field added to
        // bind has to be cleared here too.
        activity.blendVideoLayout = null;
        activity.videoTab = null;
        activity.videoSelectTab = null;
        activity.commnetTab = null;
        activity.commentSelectTab = null;
        activity.desTab = null;
        activity.desSelectTab = null;
        activity.playBackTab = null;
        activity.playBackSelectTab = null;
        activity.liveBroadTotalLayout = null;
        activity.viewPager = null;
        activity.spaceLayout = null;
        activity.playBackLayout = null;
    }
}
