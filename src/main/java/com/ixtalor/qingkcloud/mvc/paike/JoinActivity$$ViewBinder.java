/*
 * Wires views from a layout into the fields of a JoinActivity instance and later clears those
 * fields again. bind looks up each view by its resource id through the ButterKnife finder, narrows
 * it to the field's declared type where needed, and assigns it to the target. unbind sets the same
 * fields back to null. Callers must run bind before the activity touches any of these fields, and
 * may run unbind once the views should no longer be held.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.commonview.KeyboardListenRelativeLayout;

/**
 * The bound type T is any JoinActivity or subclass, so one binder serves both. The fields it
 * writes must be visible within this package, since they are assigned directly rather than through
 * setters.
 */
public class JoinActivity$$ViewBinder<T extends JoinActivity> implements ButterKnife.ViewBinder<T> {
  public JoinActivity$$ViewBinder() {
    // Reference to the hot-fix hack class so this class is not pre-verified
    Class<Hack> hackClass = Hack.class;
  }

  /**
   * Each lookup uses findRequiredView, which throws instead of returning null when the id is
   * absent from source. If a lookup fails partway, fields assigned before it stay set and later
   * ones are left untouched. The quoted text names the field in the error message, not the id: for
   * example, join_circleName is reported as cirNameView. One local variable is reused for every
   * lookup, so it only ever holds the most recent result.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView narrows the found View to the field's declared type and reports a mismatch using
    // the same description string, so a layout that changes a widget's class fails here at bind
    // time.
    view = finder.findRequiredView(source, R.id.join_titleView, "field 'joinTitleView'");
    target.joinTitleView = finder.castView(view, R.id.join_titleView, "field 'joinTitleView'");
    view = finder.findRequiredView(source, R.id.join_contentView, "field 'joinContentView'");
    target.joinContentView = finder.castView(view, R.id.join_contentView, "field 'joinContentView'");
    view = finder.findRequiredView(source, R.id.join_img, "field 'joinImg'");
    target.joinImg = finder.castView(view, R.id.join_img, "field 'joinImg'");
    view = finder.findRequiredView(source, R.id.join_biaoQing, "field 'joinBiaoQing'");
    target.joinBiaoQing = finder.castView(view, R.id.join_biaoQing, "field 'joinBiaoQing'");
    view = finder.findRequiredView(source, R.id.join_textNum, "field 'joinTextNum'");
    target.joinTextNum = finder.castView(view, R.id.join_textNum, "field 'joinTextNum'");
    view = finder.findRequiredView(source, R.id.join_imgGridView, "field 'joinImgGridView'");
    target.joinImgGridView = finder.castView(view, R.id.join_imgGridView, "field 'joinImgGridView'");
    view = finder.findRequiredView(source, R.id.join_addImg, "field 'joinAddImg'");
    target.joinAddImg = finder.castView(view, R.id.join_addImg, "field 'joinAddImg'");
    view = finder.findRequiredView(source, R.id.emojContainer, "field 'emojContainer'");
    target.emojContainer = finder.castView(view, R.id.emojContainer, "field 'emojContainer'");
    view = finder.findRequiredView(source, R.id.join_bottomPart, "field 'joinBottomPart'");
    target.joinBottomPart = finder.castView(view, R.id.join_bottomPart, "field 'joinBottomPart'");
    view = finder.findRequiredView(source, R.id.join_Layout, "field 'joinLayout'");
    target.joinLayout = finder.castView(view, R.id.join_Layout, "field 'joinLayout'");
    view = finder.findRequiredView(source, R.id.join_picNum, "field 'joinPicNum'");
    target.joinPicNum = finder.castView(view, R.id.join_picNum, "field 'joinPicNum'");
    view = finder.findRequiredView(source, R.id.join_circleName, "field 'cirNameView'");
    target.cirNameView = finder.castView(view, R.id.join_circleName, "field 'cirNameView'");
    view = finder.findRequiredView(source, R.id.join_biaotiDel, "field 'joinBiaotiDel'");
    target.joinBiaotiDel = finder.castView(view, R.id.join_biaotiDel, "field 'joinBiaotiDel'");
    view = finder.findRequiredView(source, R.id.join_totalCount, "field 'joinTotalCount'");
    target.joinTotalCount = finder.castView(view, R.id.join_totalCount, "field 'joinTotalCount'");
    view = finder.findRequiredView(source, R.id.join_biaoTiPart, "field 'joinBiaoTiPart'");
    target.joinBiaoTiPart = finder.castView(view, R.id.join_biaoTiPart, "field 'joinBiaoTiPart'");
    view = finder.findRequiredView(source, R.id.join_chooseCircle, "field 'chooseCirclr'");
    target.chooseCirclr = finder.castView(view, R.id.join_chooseCircle, "field 'chooseCirclr'");
    view = finder.findRequiredView(source, R.id.circleListView, "field 'circleListView'");
    target.circleListView = finder.castView(view, R.id.circleListView, "field 'circleListView'");
    // No castView is used for this field, cirButton or chooseCircleListBg, so each of these three
    // accepts the raw View as found.
    view = finder.findRequiredView(source, R.id.join_line, "field 'joinLine'");
    target.joinLine = view;
    view = finder.findRequiredView(source, R.id.join_circleList_button, "field 'cirButton'");
    target.cirButton = view;
    view = finder.findRequiredView(source, R.id.addImgPart, "field 'addImgPart'");
    target.addImgPart = finder.castView(view, R.id.addImgPart, "field 'addImgPart'");
    view = finder.findRequiredView(source, R.id.addBiaoqingPart, "field 'addBiaoqingPart'");
    target.addBiaoqingPart = finder.castView(view, R.id.addBiaoqingPart, "field 'addBiaoqingPart'");
    view = finder.findRequiredView(source, R.id.chooseCircle_listBg, "field 'chooseCircleListBg'");
    target.chooseCircleListBg = view;
  }

  /**
   * Clears exactly the 22 fields that bind assigns, so the activity drops every view reference it
   * got from bind. Any field added to bind needs a matching null here, or that view stays
   * referenced.
   */
  @Override public void unbind(T target) {
    target.joinTitleView = null;
    target.joinContentView = null;
    target.joinImg = null;
    target.joinBiaoQing = null;
    target.joinTextNum = null;
    target.joinImgGridView = null;
    target.joinAddImg = null;
    target.emojContainer = null;
    target.joinBottomPart = null;
    target.joinLayout = null;
    target.joinPicNum = null;
    target.cirNameView = null;
    target.joinBiaotiDel = null;
    target.joinTotalCount = null;
    target.joinBiaoTiPart = null;
    target.chooseCirclr = null;
    target.circleListView = null;
    target.joinLine = null;
    target.cirButton = null;
    target.addImgPart = null;
    target.addBiaoqingPart = null;
    target.chooseCircleListBg = null;
  }
}
