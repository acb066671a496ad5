/*
 * Binds the five views of the big-image layout onto a BigImgPresenter's package-visible fields,
 * and clears them again. bind looks up each id in the source and casts the view to the type of its
 * field. The quoted field description labels that field in any lookup or cast failure. unbind
 * nulls the same five fields that bind sets.
 */
package com.ixtalor.qingkcloud.mvc.paike.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.mvc.circle.views.ImageShowViewPager;

public class BigImgPresenter$$ViewBinder<T extends com.ixtalor.qingkcloud.mvc.paike.presenter.BigImgPresenter> implements ButterKnife.ViewBinder<T> {
  public BigImgPresenter$$ViewBinder() {
    // 引用热修复Hack类，避免类被预校验
    Class<Hack> hackClass = Hack.class;
  }

	@Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source, so a layout without any one of
    // these ids stops binding at that lookup.
    view = (View) finder.findRequiredView(source, R.id.bigpic_viewPager, "field 'viewPager'");
    target.viewPager = (ImageShowViewPager) finder.castView(view, R.id.bigpic_viewPager, "field 'viewPager'");
    view = (View) finder.findRequiredView(source, R.id.bigpic_pageNum, "field 'pageNum'");
    target.pageNum = (TextView) finder.castView(view, R.id.bigpic_pageNum, "field 'pageNum'");
    view = (View) finder.findRequiredView(source, R.id.bigPic_saveImg, "field 'bigPicSaveImg'");
    target.bigPicSaveImg = (TextView) finder.castView(view, R.id.bigPic_saveImg, "field 'bigPicSaveImg'");
    view = (View) finder.findRequiredView(source, R.id.bigPic_cancel, "field 'bigPicCancel'");
    target.bigPicCancel = (TextView) finder.castView(view, R.id.bigPic_cancel, "field 'bigPicCancel'");
    view = (View) finder.findRequiredView(source, R.id.bigPic_downLoadPrompt, "field 'bigPicDownLoadPrompt'");
    target.bigPicDownLoadPrompt = (LinearLayout) finder.castView(view, R.id.bigPic_downLoadPrompt, "field 'bigPicDownLoadPrompt'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the presenter's references to the views. Any later use of them
    // before a new bind would see null.
    target.viewPager = null;
    target.pageNum = null;
    target.bigPicSaveImg = null;
    target.bigPicCancel = null;
    target.bigPicDownLoadPrompt = null;
  }
}
