/*
 * Binds sixteen views from the inflated item layout into the matching fields of a
 * RecommendItemLayout and clears them again on unbind. bind looks up each view by its resource id
 * and casts it to the field's type, and unbind sets the same fields back to null.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.commonview.RecyclableImageView;

public class RecommendItemLayout$$ViewBinder<T extends RecommendItemLayout> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView casts the found view to the declared field type, reusing the id and description so
    // that a type mismatch is reported against the same field.
    view = finder.castView((View) finder.findRequiredView(source, R.id.two_pic_imgView, "field 'twoPicImgView'"), R.id.two_pic_imgView, "field 'twoPicImgView'");
    target.twoPicImgView = (RecyclableImageView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.two_pic_updateTime, "field 'twoPicUpdateTime'"), R.id.two_pic_updateTime, "field 'twoPicUpdateTime'");
    target.twoPicUpdateTime = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.two_pic_campaignImg, "field 'twoPicCampaignImg'"), R.id.two_pic_campaignImg, "field 'twoPicCampaignImg'");
    target.twoPicCampaignImg = (RecyclableImageView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.msshow, "field 'msshow'"), R.id.msshow, "field 'msshow'");
    target.msshow = (ImageView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.pic_layout, "field 'twoPicImgLayout'"), R.id.pic_layout, "field 'twoPicImgLayout'");
    target.twoPicImgLayout = (LinearLayout) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.two_pic_firstNameView, "field 'twoPicFirstNameView'"), R.id.two_pic_firstNameView, "field 'twoPicFirstNameView'");
    target.twoPicFirstNameView = (TextView) view;
    // twoPicSpaceView is declared as a plain View, so no cast is needed and the found view is
    // stored directly.
    view = finder.findRequiredView(source, R.id.two_pic_spaceView, "field 'twoPicSpaceView'");
    target.twoPicSpaceView = view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.demand_qkmallPrice, "field 'demandQkmallPrice'"), R.id.demand_qkmallPrice, "field 'demandQkmallPrice'");
    target.demandQkmallPrice = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.qkmallNominalPrice, "field 'qkmallNominalPrice'"), R.id.qkmallNominalPrice, "field 'qkmallNominalPrice'");
    target.qkmallNominalPrice = (TextView) view;
    // clearLine is also a plain View and skips castView for the same reason.
    view = finder.findRequiredView(source, R.id.clearLine, "field 'clearLine'");
    target.clearLine = view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.two_qingkmall_view, "field 'qkMallRelayout'"), R.id.two_qingkmall_view, "field 'qkMallRelayout'");
    target.qkMallRelayout = (RelativeLayout) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.two_pic_live_iconImg, "field 'twoPicLiveIconImg'"), R.id.two_pic_live_iconImg, "field 'twoPicLiveIconImg'");
    target.twoPicLiveIconImg = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.two_pic_secondNameView, "field 'twoPicSecondNameView'"), R.id.two_pic_secondNameView, "field 'twoPicSecondNameView'");
    target.twoPicSecondNameView = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.twoPic_zanwiImg, "field 'twoPicZanwiImg'"), R.id.twoPic_zanwiImg, "field 'twoPicZanwiImg'");
    target.twoPicZanwiImg = (ImageView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.twoPic_zanWuLayout, "field 'twoPicZanWuLayout'"), R.id.twoPic_zanWuLayout, "field 'twoPicZanWuLayout'");
    target.twoPicZanWuLayout = (LinearLayout) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.columnTotalLayout, "field 'columnTotalLayout'"), R.id.columnTotalLayout, "field 'columnTotalLayout'");
    target.columnTotalLayout = (RelativeLayout) view;
  }

  @Override
  public void unbind(T target) {
    target.twoPicImgView = null;
    target.twoPicUpdateTime = null;
    target.twoPicCampaignImg = null;
    target.msshow = null;
    target.twoPicImgLayout = null;
    target.twoPicFirstNameView = null;
    target.twoPicSpaceView = null;
    target.demandQkmallPrice = null;
    target.qkmallNominalPrice = null;
    target.clearLine = null;
    target.qkMallRelayout = null;
    target.twoPicLiveIconImg = null;
    target.twoPicSecondNameView = null;
    target.twoPicZanwiImg = null;
    target.twoPicZanWuLayout = null;
    target.columnTotalLayout = null;
  }
}
