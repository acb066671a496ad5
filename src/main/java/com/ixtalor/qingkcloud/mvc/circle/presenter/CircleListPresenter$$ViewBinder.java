/*
 * Binds the list page's four views to CircleListPresenter's fields by layout id, and clears them
 * on unbind. A missing id makes findRequiredView fail, so viewpage_listpage must provide all four.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;

public class CircleListPresenter$$ViewBinder<T extends CircleListPresenter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // castView checks that the found view matches the field's declared type, here ListView.
        target.listView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.page_listView, "field 'listView'"), R.id.page_listView, "field 'listView'");
        target.xRefreshView = (XRefreshView) finder.castView((View) finder.findRequiredView(source, R.id.page_xRefreshview, "field 'xRefreshView'"), R.id.page_xRefreshview, "field 'xRefreshView'");
        target.pageZanWuLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.page_zanWuLayout, "field 'pageZanWuLayout'"), R.id.page_zanWuLayout, "field 'pageZanWuLayout'");
        target.pageListNoContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.page_listNoContent, "field 'pageListNoContent'"), R.id.page_listNoContent, "field 'pageListNoContent'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the presenter's references to views from the unbound
        // layout.
        target.listView = null;
        target.xRefreshView = null;
        target.pageZanWuLayout = null;
        target.pageListNoContent = null;
    }
}
