/*
 * Binds MyReplyActivity's list, pull-to-refresh, root and empty-state fields to the same ids
 * MyPostTopicActivity's binder uses, since both activities inflate activity_my_post_topic; unbind
 * sets all four back to null.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;

public class MyReplyActivity$$ViewBinder<T extends MyReplyActivity> implements ButterKnife.ViewBinder<T> {
    public MyReplyActivity$$ViewBinder() {
        // references the hotfix hack class from another dex
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView and castView stop binding with an error naming the quoted field if an
        // id is missing from the layout or belongs to a view of the wrong class.
        View view = (View) finder.findRequiredView(source, R.id.page_listView, "field 'listView'");
        target.listView = (ListView)finder.castView(view, R.id.page_listView, "field 'listView'");
        View view1 = (View) finder.findRequiredView(source, R.id.page_xRefreshview, "field 'xRefreshview'");
        target.xRefreshview = (XRefreshView)finder.castView(view1, R.id.page_xRefreshview, "field 'xRefreshview'");
        view = (View) finder.findRequiredView(source, R.id.myPostTopicLayout, "field 'myPostTopicLayout'");
        target.myPostTopicLayout = (RelativeLayout)finder.castView(view, R.id.myPostTopicLayout, "field 'myPostTopicLayout'");
        view1 = (View) finder.findRequiredView(source, R.id.list_zanWuLayout, "field 'listZanWuLayout'");
        target.listZanWuLayout = (LinearLayout)finder.castView(view1, R.id.list_zanWuLayout, "field 'listZanWuLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to its views; any use of them after
        // unbind sees null.
        target.listView = null;
        target.xRefreshview = null;
        target.myPostTopicLayout = null;
        target.listZanWuLayout = null;
    }
}
