/*
 * Binds the four views of the composite live detail layout to LiveVideoBroadDetailActivity fields
 * and clears them again. bind finds each id with findRequiredView, passing a description used in
 * its failure message, and castView converts the view to the field's type. unbind nulls the same
 * four fields, so the activity lets go of its views.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.mvc.livebroadcast.presenter.LiveBroDetailPresenter;
import com.ixtalor.qingkcloud.mvc.livebroadcast.presenter.LiveViewBroadVideoPresenter;
import com.ixtalor.qingkcloud.mvc.livebroadcast.view.LikeStar;

public class LiveVideoBroadDetailActivity$$ViewBinder<T extends LiveVideoBroadDetailActivity> implements ButterKnife.ViewBinder<T> {
  public LiveVideoBroadDetailActivity$$ViewBinder() {
    Class hackClass = Hack.class;
  }

  /**
   * Three ids differ from their field names; for example, liveViewBroadVideoLayout is stored in
   * liveViewBroadVideoPresenter. The quoted text names the field, not the id.
   */
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.liveBroadTotalLayout, "field 'liveBroadTotalLayout'");
    target.liveBroadTotalLayout = (RelativeLayout) finder.castView(view,R.id.liveBroadTotalLayout, "field 'liveBroadTotalLayout'");
    view = (View) finder.findRequiredView(source, R.id.liveViewBroadVideoLayout, "field 'liveViewBroadVideoPresenter'");
    target.liveViewBroadVideoPresenter = (LiveViewBroadVideoPresenter) finder.castView(view,R.id.liveViewBroadVideoLayout, "field 'liveViewBroadVideoPresenter'");
    view = (View) finder.findRequiredView(source, R.id.liveBro_detailLayout, "field 'liveBroDetailPresenter'");
    target.liveBroDetailPresenter = (LiveBroDetailPresenter) finder.castView(view,R.id.liveBro_detailLayout, "field 'liveBroDetailPresenter'");
    view = (View) finder.findRequiredView(source, R.id.test_divergeView, "field 'divergeView'");
    target.divergeView = (LikeStar) finder.castView(view,R.id.test_divergeView, "field 'divergeView'");
  }

  public void unbind(T target) {
    target.liveBroadTotalLayout = null ;
    target.liveViewBroadVideoPresenter = null ;
    target.liveBroDetailPresenter = null ;
    target.divergeView = null ;
  }
}
