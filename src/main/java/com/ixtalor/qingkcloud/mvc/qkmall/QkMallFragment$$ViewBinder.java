/*
 * Binds QkMallFragment's webView field to the newsblog_content view of the inflated layout and
 * clears it again on unbind.
 */
package com.ixtalor.qingkcloud.mvc.qkmall;

import android.view.View;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.commonview.BaseWebView;

public class QkMallFragment$$ViewBinder<T extends QkMallFragment> implements ButterKnife.ViewBinder<T> {
    public QkMallFragment$$ViewBinder() {
        // loads the hotfix Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this field description when the id is absent, so the layout
        // passed as source must contain newsblog_content.
        view = finder.findRequiredView(source, R.id.newsblog_content, "field 'webView'");
        target.webView = finder.castView(view, R.id.newsblog_content, "field 'webView'");
    }

    @Override
    public void unbind(T target) {
        target.webView = null;
    }
}
