/*
 * Connects ChoosePicActivity's ten view fields to the views with matching ids, and clears them
 * again. bind runs one lookup-and-cast pair per field against source and writes straight into the
 * target's package-visible fields, so the layout must already exist. unbind sets the same ten
 * fields back to null, so the target no longer holds those views.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class ChoosePicActivity$$ViewBinder<T extends ChoosePicActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View local is reused for every lookup. castView converts each findRequiredView result to
    // the field's declared type. ButterKnife puts the quoted field description in its error if an
    // id is missing or a view has the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.choosePic_gridView, "field 'picGridView'");
    target.picGridView = finder.castView(view, R.id.choosePic_gridView, "field 'picGridView'");
    view = finder.findRequiredView(source, R.id.pic_yuLan, "field 'picYuLan'");
    target.picYuLan = finder.castView(view, R.id.pic_yuLan, "field 'picYuLan'");
    view = finder.findRequiredView(source, R.id.choosePicView, "field 'choosePicView'");
    target.choosePicView = finder.castView(view, R.id.choosePicView, "field 'choosePicView'");
    view = finder.findRequiredView(source, R.id.bigPicView, "field 'bigPicView'");
    target.bigPicView = finder.castView(view, R.id.bigPicView, "field 'bigPicView'");
    view = finder.findRequiredView(source, R.id.choose_backButton, "field 'chooseBackButton'");
    target.chooseBackButton = finder.castView(view, R.id.choose_backButton, "field 'chooseBackButton'");
    view = finder.findRequiredView(source, R.id.choose_titleView, "field 'chooseTitleView'");
    target.chooseTitleView = finder.castView(view, R.id.choose_titleView, "field 'chooseTitleView'");
    view = finder.findRequiredView(source, R.id.choose_xiaLaImg, "field 'chooseXiaLaImg'");
    target.chooseXiaLaImg = finder.castView(view, R.id.choose_xiaLaImg, "field 'chooseXiaLaImg'");
    view = finder.findRequiredView(source, R.id.choose_more, "field 'chooseMore'");
    target.chooseMore = finder.castView(view, R.id.choose_more, "field 'chooseMore'");
    view = finder.findRequiredView(source, R.id.picFloderListView, "field 'floderListView'");
    target.floderListView = finder.castView(view, R.id.picFloderListView, "field 'floderListView'");
    view = finder.findRequiredView(source, R.id.choose_titleBar, "field 'chooseTitleBar'");
    target.chooseTitleBar = finder.castView(view, R.id.choose_titleBar, "field 'chooseTitleBar'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order they were bound; any access before another bind sees
    // null.
    target.picGridView = null;
    target.picYuLan = null;
    target.choosePicView = null;
    target.bigPicView = null;
    target.chooseBackButton = null;
    target.chooseTitleView = null;
    target.chooseXiaLaImg = null;
    target.chooseMore = null;
    target.floderListView = null;
    target.chooseTitleBar = null;
  }
}
