/*
 * Records a click on the linkage view's current item by passing its id and type "2" to
 * LinkageView.addStaticCount, then switches the view to its page.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

/**
 * 联动广告点击事件监听
 */
class LinkageClickListener implements View.OnClickListener {
    final LinkageView view;

    LinkageClickListener(LinkageView paramLinkageView) {
        this.view = paramLinkageView;
    }

    @Override
    public void onClick(View v) {
        LinkageView.addStaticCount(view.currentBean.getLinkageId(), "2");// 2点击
        this.view.changeToPage();
    }
}
