/*
 * Wires the views of a MyInfoFragement layout to its fields and clears them again. bind walks 34
 * view ids in a fixed order, finds each one in the given source through the ButterKnife Finder and
 * stores it in the matching field of the target. unbind sets the same 34 fields back to null. The
 * two methods must stay in step: a field added to bind needs a matching null assignment in unbind,
 * or the fragment keeps holding that view.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

/**
 * The type parameter lets this binder serve MyInfoFragement or a subclass, since every field it
 * sets is reached through that type.
 */
public class MyInfoFragement$$ViewBinder<T extends MyInfoFragement> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the views are looked up in, such as an inflated root view or an activity, and
   * finder decides how that lookup is done.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable is reused for every lookup. It only carries the found view from
    // findRequiredView to the cast or the field.
    View view;
    // findRequiredView throws when the id is not in the layout, with the description string in its
    // message. Every one of these ids must therefore exist in the inflated layout, not only in R.
    view = finder.findRequiredView(source, R.id.rightMenu_lineBar, "field 'rightMenuLineBar'");
    // This field is stored as a plain View with no cast. Only this field and middleSpaceView are
    // handled this way, so both fields must accept a plain View.
    target.rightMenuLineBar = view;
    // Lookups run in this order, so the first missing or mistyped id stops binding and leaves
    // every later field unset.
    view = finder.findRequiredView(source, R.id.backButton, "field 'backButton'");
    // castView converts the found view to the field's declared type. A layout element of another
    // class makes the cast fail, and the error quotes the same description string, which is why
    // that text is passed to both calls.
    target.backButton = finder.castView(view, R.id.backButton, "field 'backButton'");
    view = finder.findRequiredView(source, R.id.right_qiandaoImg, "field 'rightQiandaoImg'");
    target.rightQiandaoImg = finder.castView(view, R.id.right_qiandaoImg, "field 'rightQiandaoImg'");
    view = finder.findRequiredView(source, R.id.xiaoxiPart, "field 'xiaoxiPart'");
    target.xiaoxiPart = finder.castView(view, R.id.xiaoxiPart, "field 'xiaoxiPart'");
    view = finder.findRequiredView(source, R.id.rightMenu_settingPart, "field 'rightMenuSettingPart'");
    target.rightMenuSettingPart = finder.castView(view, R.id.rightMenu_settingPart, "field 'rightMenuSettingPart'");
    view = finder.findRequiredView(source, R.id.rightMenu_headImg, "field 'rightMenuHeadImg'");
    target.rightMenuHeadImg = finder.castView(view, R.id.rightMenu_headImg, "field 'rightMenuHeadImg'");
    view = finder.findRequiredView(source, R.id.rightMenu_customerName, "field 'rightMenuCustomerName'");
    target.rightMenuCustomerName = finder.castView(view, R.id.rightMenu_customerName, "field 'rightMenuCustomerName'");
    view = finder.findRequiredView(source, R.id.rightMenu_totalScore, "field 'totalScore'");
    // The field name and the id differ here (totalScore comes from rightMenu_totalScore). The
    // description quotes the field name, so errors point at the Java field rather than the layout
    // id.
    target.totalScore = finder.castView(view, R.id.rightMenu_totalScore, "field 'totalScore'");
    view = finder.findRequiredView(source, R.id.right_guoqiScore, "field 'guoqiScore'");
    target.guoqiScore = finder.castView(view, R.id.right_guoqiScore, "field 'guoqiScore'");
    view = finder.findRequiredView(source, R.id.rightMenu_huodongPart, "field 'rightMenuHuodongPart'");
    target.rightMenuHuodongPart = finder.castView(view, R.id.rightMenu_huodongPart, "field 'rightMenuHuodongPart'");
    view = finder.findRequiredView(source, R.id.rightMenu_giftPart, "field 'rightMenuGiftPart'");
    target.rightMenuGiftPart = finder.castView(view, R.id.rightMenu_giftPart, "field 'rightMenuGiftPart'");
    view = finder.findRequiredView(source, R.id.rightMenu_collectPart, "field 'rightMenuCollectPart'");
    target.rightMenuCollectPart = finder.castView(view, R.id.rightMenu_collectPart, "field 'rightMenuCollectPart'");
    view = finder.findRequiredView(source, R.id.rightMenu_score, "field 'rightMenuScore'");
    target.rightMenuScore = finder.castView(view, R.id.rightMenu_score, "field 'rightMenuScore'");
    view = finder.findRequiredView(source, R.id.myInfo_topPart, "field 'myInfoTopPart'");
    target.myInfoTopPart = finder.castView(view, R.id.myInfo_topPart, "field 'myInfoTopPart'");
    view = finder.findRequiredView(source, R.id.wodeDingDan, "field 'wodeDingDan'");
    target.wodeDingDan = finder.castView(view, R.id.wodeDingDan, "field 'wodeDingDan'");
    view = finder.findRequiredView(source, R.id.wodeCar, "field 'wodeCar'");
    target.wodeCar = finder.castView(view, R.id.wodeCar, "field 'wodeCar'");
    view = finder.findRequiredView(source, R.id.wodeGoodsCollect, "field 'wodeGoodsCollect'");
    target.wodeGoodsCollect = finder.castView(view, R.id.wodeGoodsCollect, "field 'wodeGoodsCollect'");
    view = finder.findRequiredView(source, R.id.wodeDianPu, "field 'wodeDianPu'");
    target.wodeDianPu = finder.castView(view, R.id.wodeDianPu, "field 'wodeDianPu'");
    view = finder.findRequiredView(source, R.id.wodeQuan, "field 'wodeQuan'");
    target.wodeQuan = finder.castView(view, R.id.wodeQuan, "field 'wodeQuan'");
    view = finder.findRequiredView(source, R.id.wodeKeFu, "field 'wodeKeFu'");
    target.wodeKeFu = finder.castView(view, R.id.wodeKeFu, "field 'wodeKeFu'");
    view = finder.findRequiredView(source, R.id.wodeAddress, "field 'wodeAddress'");
    target.wodeAddress = finder.castView(view, R.id.wodeAddress, "field 'wodeAddress'");
    view = finder.findRequiredView(source, R.id.rightMenu_historyPart, "field 'rightMenuHistoryPart'");
    target.rightMenuHistoryPart = finder.castView(view, R.id.rightMenu_historyPart, "field 'rightMenuHistoryPart'");
    view = finder.findRequiredView(source, R.id.rightMenu_orderPart, "field 'rightMenuOrderPart'");
    target.rightMenuOrderPart = finder.castView(view, R.id.rightMenu_orderPart, "field 'rightMenuOrderPart'");
    view = finder.findRequiredView(source, R.id.rightMenu_announcementPart, "field 'rightMenuAnnouncementPart'");
    target.rightMenuAnnouncementPart = finder.castView(view, R.id.rightMenu_announcementPart, "field 'rightMenuAnnouncementPart'");
    view = finder.findRequiredView(source, R.id.rightMenu_passPart, "field 'rightMenuPassPart'");
    target.rightMenuPassPart = finder.castView(view, R.id.rightMenu_passPart, "field 'rightMenuPassPart'");
    view = finder.findRequiredView(source, R.id.zhanghaoBangDing, "field 'zhanghaoBangDing'");
    target.zhanghaoBangDing = finder.castView(view, R.id.zhanghaoBangDing, "field 'zhanghaoBangDing'");
    view = finder.findRequiredView(source, R.id.message_xiaoXi, "field 'messageXiaoXi'");
    target.messageXiaoXi = finder.castView(view, R.id.message_xiaoXi, "field 'messageXiaoXi'");
    view = finder.findRequiredView(source, R.id.rightMenu_guanZhuPart, "field 'rightMenuGuanZhuPart'");
    target.rightMenuGuanZhuPart = finder.castView(view, R.id.rightMenu_guanZhuPart, "field 'rightMenuGuanZhuPart'");
    view = finder.findRequiredView(source, R.id.rightMenu_huatiPart, "field 'rightMenuHuatiPart'");
    target.rightMenuHuatiPart = finder.castView(view, R.id.rightMenu_huatiPart, "field 'rightMenuHuatiPart'");
    view = finder.findRequiredView(source, R.id.wode_mallLayout, "field 'mallLayout'");
    // mallLayout and scoreParent also come from ids whose names differ from their fields.
    target.mallLayout = finder.castView(view, R.id.wode_mallLayout, "field 'mallLayout'");
    view = finder.findRequiredView(source, R.id.jifen_img, "field 'jifenImg'");
    target.jifenImg = finder.castView(view, R.id.jifen_img, "field 'jifenImg'");
    view = finder.findRequiredView(source, R.id.jumpTpJiFen, "field 'jumpTpJiFen'");
    target.jumpTpJiFen = finder.castView(view, R.id.jumpTpJiFen, "field 'jumpTpJiFen'");
    view = finder.findRequiredView(source, R.id.middle_spaceView, "field 'middleSpaceView'");
    // This is the second uncast field, stored as the found View itself.
    target.middleSpaceView = view;
    view = finder.findRequiredView(source, R.id.score_parentLayout, "field 'scoreParent'");
    target.scoreParent = finder.castView(view, R.id.score_parentLayout, "field 'scoreParent'");
  }

  /**
   * Drops every reference so the fragment holds no views once its hierarchy is released. The views
   * themselves are left untouched.
   */
  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order they are bound, so the two lists can be checked against
    // each other line by line.
    target.rightMenuLineBar = null;
    target.backButton = null;
    target.rightQiandaoImg = null;
    target.xiaoxiPart = null;
    target.rightMenuSettingPart = null;
    target.rightMenuHeadImg = null;
    target.rightMenuCustomerName = null;
    target.totalScore = null;
    target.guoqiScore = null;
    target.rightMenuHuodongPart = null;
    target.rightMenuGiftPart = null;
    target.rightMenuCollectPart = null;
    target.rightMenuScore = null;
    target.myInfoTopPart = null;
    target.wodeDingDan = null;
    target.wodeCar = null;
    target.wodeGoodsCollect = null;
    target.wodeDianPu = null;
    target.wodeQuan = null;
    target.wodeKeFu = null;
    target.wodeAddress = null;
    target.rightMenuHistoryPart = null;
    target.rightMenuOrderPart = null;
    target.rightMenuAnnouncementPart = null;
    target.rightMenuPassPart = null;
    target.zhanghaoBangDing = null;
    target.messageXiaoXi = null;
    target.rightMenuGuanZhuPart = null;
    target.rightMenuHuatiPart = null;
    target.mallLayout = null;
    target.jifenImg = null;
    target.jumpTpJiFen = null;
    target.middleSpaceView = null;
    // scoreParent is the last of the 34 fields. A binding added at the end of bind belongs after
    // it here.
    target.scoreParent = null;
  }
}
