/*
 * Binds and releases the seven view fields of BindZhangHaoActivity: three account rows, the empty
 * placeholder, the content container and two divider lines. bind looks up each one by id in the
 * source and stores it on the target, and unbind nulls the same fields.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;

public class BindZhangHaoActivity$$ViewBinder<T extends BindZhangHaoActivity> implements ButterKnife.ViewBinder<T> {
    public BindZhangHaoActivity$$ViewBinder() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.weixinPart = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.weixinPart, "field 'weixinPart'"), R.id.weixinPart, "field 'weixinPart'");
        // The QQpart id maps to the qqPart field; the id and the field name differ in case here.
        target.qqPart = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.QQpart, "field 'qqPart'"), R.id.QQpart, "field 'qqPart'");
        target.weiboPart = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.weiboPart, "field 'weiboPart'"), R.id.weiboPart, "field 'weiboPart'");
        target.noContentLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.zhangHao_zanWuLayout, "field 'noContentLayout'"), R.id.zhangHao_zanWuLayout, "field 'noContentLayout'");
        target.zhangHaoLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.bind_zhang_haoLayout, "field 'zhangHaoLayout'"), R.id.bind_zhang_haoLayout, "field 'zhangHaoLayout'");
        // The divider lines are plain View fields, so they are assigned without the castView step.
        target.topLine = (View) finder.findRequiredView(source, R.id.zhanghao_topLine, "field 'topLine'");
        target.bottomline = (View) finder.findRequiredView(source, R.id.bottomline, "field 'bottomline'");
    }

    @Override
    public void unbind(T target) {
        // Each field set in bind is cleared here so the activity no longer refers to its views.
        target.weixinPart = null;
        target.qqPart = null;
        target.weiboPart = null;
        target.noContentLayout = null;
        target.zhangHaoLayout = null;
        target.topLine = null;
        target.bottomline = null;
    }
}
