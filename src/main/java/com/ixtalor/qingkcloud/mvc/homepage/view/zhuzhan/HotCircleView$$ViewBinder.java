/*
 * Butter Knife binder for HotCircleView. It fills the recyclerview and pageindicator fields by id
 * from the inflated layout, failing with the field's name when either view is missing, and nulls
 * both fields on unbind. bind must run after hotcircleview is inflated into the target.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view.zhuzhan;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.pagegridview.MyPageIndicator;

public class HotCircleView$$ViewBinder<T extends HotCircleView> implements ButterKnife.ViewBinder<T> {
    public HotCircleView$$ViewBinder() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.recyclerview = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recyclerview, "field \'recyclerview\'"), R.id.recyclerview, "field \'recyclerview\'");
        target.pageindicator = (MyPageIndicator)finder.castView((View)finder.findRequiredView(source, R.id.pageindicator, "field \'pageindicator\'"), R.id.pageindicator, "field \'pageindicator\'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerview = null;
        target.pageindicator = null;
    }
}
