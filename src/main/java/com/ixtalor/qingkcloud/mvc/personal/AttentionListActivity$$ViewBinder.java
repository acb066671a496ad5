/*
 * Binds and releases the four view fields of AttentionListActivity. bind looks up each view by id
 * in the given source, casts it to the field's type and stores it on the target. unbind sets the
 * same fields back to null so the target no longer holds the views.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;

public class AttentionListActivity$$ViewBinder<T extends AttentionListActivity> implements ButterKnife.ViewBinder<T> {
    public AttentionListActivity$$ViewBinder() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is not in the layout, and the quoted field name is
        // used in that error message.
        target.listView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.attention_listView, "field 'listView'"), R.id.attention_listView, "field 'listView'");
        target.xRefreshview = (XRefreshView) finder.castView((View) finder.findRequiredView(source, R.id.attention_xRefreshview, "field 'xRefreshview'"), R.id.attention_xRefreshview, "field 'xRefreshview'");
        target.noContentLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.attention_zanWuLayout, "field 'noContentLayout'"), R.id.attention_zanWuLayout, "field 'noContentLayout'");
        target.parentLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_attention_list, "field 'parentLayout'"), R.id.activity_attention_list, "field 'parentLayout'");
    }

    @Override
    public void unbind(T target) {
        // The fields cleared here must match the ones set in bind.
        target.listView = null;
        target.xRefreshview = null;
        target.noContentLayout = null;
        target.parentLayout = null;
    }
}
