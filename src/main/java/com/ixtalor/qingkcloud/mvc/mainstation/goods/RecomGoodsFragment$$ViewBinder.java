/*
 * ButterKnife binder for RecomGoodsFragment. bind finds ten views by id in the source, casts each
 * one to its field's declared type and assigns it, and unbind sets all ten fields back to null.
 * The fragment calls bind after inflating its root and unbind in onDestroyView, so the fields hold
 * views only between those calls.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;

public class RecomGoodsFragment$$ViewBinder<T extends RecomGoodsFragment> implements ButterKnife.ViewBinder<T> {
  public RecomGoodsFragment$$ViewBinder() {
    Class<Hack> hackClass = Hack.class;
  }

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Every lookup is required: a missing id throws at bind time with the field name in the
    // message, and a view of the wrong class fails in castView.
    target.cntentLayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.goods_contentLayout, "field 'cntentLayout'"), R.id.goods_contentLayout, "field 'cntentLayout'"));
    target.xRefreshview = ((XRefreshView)finder.castView((View)finder.findRequiredView(source, R.id.goods_xRefreshview, "field 'xRefreshview'"), R.id.goods_xRefreshview, "field 'xRefreshview'"));
    target.errorLayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.errorLayout, "field 'errorLayout'"), R.id.errorLayout, "field 'errorLayout'"));
    // parentLayout is found by the id activity_goods_list, which has the same name as the
    // fragment's layout resource.
    target.parentLayout = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.activity_goods_list, "field 'parentLayout'"), R.id.activity_goods_list, "field 'parentLayout'"));
    // statusView is declared as a plain View, so it skips the castView step that the typed fields
    // use.
    target.statusView = ((View)finder.findRequiredView(source, R.id.goods_statusView, "field 'statusView'"));
    target.backButton = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.dis_backButton, "field 'backButton'"), R.id.dis_backButton, "field 'backButton'"));
    target.searchButton = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.dis_searchButton, "field 'searchButton'"), R.id.dis_searchButton, "field 'searchButton'"));
    target.headTitleView = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.goods_headTitle, "field 'headTitleView'"), R.id.goods_headTitle, "field 'headTitleView'"));
    target.titleView = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.titleView, "field 'titleView'"), R.id.titleView, "field 'titleView'"));
    target.goodsNoContent = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.goods_noContent, "field 'goodsNoContent'"), R.id.goods_noContent, "field 'goodsNoContent'"));
  }
  
  @Override
  public void unbind(T target) {
    // Clearing the fields after the view is destroyed drops the fragment's references to views it
    // no longer shows; any use of them before the next bind finds null.
    target.cntentLayout = null;
    target.xRefreshview = null;
    target.errorLayout = null;
    target.parentLayout = null;
    target.statusView = null;
    target.backButton = null;
    target.searchButton = null;
    target.headTitleView = null;
    target.titleView = null;
    target.goodsNoContent = null;
  }
}
