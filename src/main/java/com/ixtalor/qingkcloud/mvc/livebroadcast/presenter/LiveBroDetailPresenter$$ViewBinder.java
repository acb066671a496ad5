/*
 * Connects each annotated view field of the detail container to the view with the matching
 * resource id found inside the source, casting it to the field's type, and clears the same fields
 * again on unbind. bind resolves all twelve fields through findRequiredView, which fails with the
 * quoted field description when the id is absent from the inflated layout. unbind nulls exactly
 * those twelve fields so the container stops holding its views.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class LiveBroDetailPresenter$$ViewBinder<T extends com.ixtalor.qingkcloud.mvc.livebroadcast.presenter.LiveBroDetailPresenter> implements ButterKnife.ViewBinder<T> {
  public LiveBroDetailPresenter$$ViewBinder() {
  }

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; only the cast result is stored on the target.
    View view;
    // Each id must exist in the layout the target inflated before binding, otherwise the lookup
    // fails right away.
    view = finder.findRequiredView(source, R.id.tab_zhibo, "field 'tabZhibo'");
    target.tabZhibo = finder.castView(view, R.id.tab_zhibo, "field 'tabZhibo'");
    view = finder.findRequiredView(source, R.id.tab_chat, "field 'tabChat'");
    target.tabChat = finder.castView(view, R.id.tab_chat, "field 'tabChat'");
    view = finder.findRequiredView(source, R.id.tab_introduce, "field 'tabIntroduce'");
    target.tabIntroduce = finder.castView(view, R.id.tab_introduce, "field 'tabIntroduce'");
    view = finder.findRequiredView(source, R.id.tab_playBack, "field 'tabPlayBack'");
    target.tabPlayBack = finder.castView(view, R.id.tab_playBack, "field 'tabPlayBack'");
    view = finder.findRequiredView(source, R.id.tab_sell, "field 'tabSell'");
    target.tabSell = finder.castView(view, R.id.tab_sell, "field 'tabSell'");
    view = finder.findRequiredView(source, R.id.bt_share, "field 'btShare'");
    target.btShare = finder.castView(view, R.id.bt_share, "field 'btShare'");
    view = finder.findRequiredView(source, R.id.bt_like, "field 'btLike'");
    target.btLike = finder.castView(view, R.id.bt_like, "field 'btLike'");
    view = finder.findRequiredView(source, R.id.comment_content_textview, "field 'commentTextview'");
    target.commentTextview = finder.castView(view, R.id.comment_content_textview, "field 'commentTextview'");
    view = finder.findRequiredView(source, R.id.liveBro_viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.liveBro_viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.liveBro_bottomChatView, "field 'bottomChatView'");
    target.bottomChatView = finder.castView(view, R.id.liveBro_bottomChatView, "field 'bottomChatView'");
    view = finder.findRequiredView(source, R.id.detail_likeNum, "field 'detailLikeNum'");
    target.detailLikeNum = finder.castView(view, R.id.detail_likeNum, "field 'detailLikeNum'");
    view = finder.findRequiredView(source, R.id.liveBroDei_rootLayout, "field 'rootLayout'");
    target.rootLayout = finder.castView(view, R.id.liveBroDei_rootLayout, "field 'rootLayout'");
  }

  @Override
  public void unbind(T target) {
    target.tabZhibo = null;
    target.tabChat = null;
    target.tabIntroduce = null;
    target.tabPlayBack = null;
    target.tabSell = null;
    target.btShare = null;
    target.btLike = null;
    target.commentTextview = null;
    target.viewPager = null;
    target.bottomChatView = null;
    target.detailLikeNum = null;
    target.rootLayout = null;
  }
}
