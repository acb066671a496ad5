/*
 * Binds four views of an AnnouncementDetailsActivity by id from the given source through the
 * ButterKnife Finder, and clears the same four fields again in unbind.
 */
package com.ixtalor.qingkcloud.mvc.announcement;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.commonview.BaseWebView;

public class AnnouncementDetailsActivity$$ViewBinder<T extends AnnouncementDetailsActivity> implements ButterKnife.ViewBinder<T> {
    public AnnouncementDetailsActivity$$ViewBinder() {
        Class<Hack> hack = Hack.class;
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each binding looks up the id with findRequiredView and casts the view to the field's
        // type; the quoted field name goes into the error raised when the lookup or the cast
        // fails.
        target.webView = ((BaseWebView)finder.castView((View)finder.findRequiredView(source, R.id.ann_content, "field 'webView'"), R.id.ann_content, "field 'webView'"));
        target.annDetailsContent = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.ann_detailsContent, "field 'annDetailsContent'"), R.id.ann_detailsContent, "field 'annDetailsContent'"));
        target.annDelImg = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ann_delImg, "field 'annDelImg'"), R.id.ann_delImg, "field 'annDelImg'"));
        target.annTitlePart = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.ann_titlePart, "field 'annTitlePart'"), R.id.ann_titlePart, "field 'annTitlePart'"));
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to its views once unbinding happens.
        target.webView = null;
        target.annDetailsContent = null;
        target.annDelImg = null;
        target.annTitlePart = null;
    }
}
