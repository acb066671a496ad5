/*
 * Butter Knife binder for CirCleListView. bind looks up each required view by id in the inflated
 * layout and casts it into the target's package-visible field. unbind clears the same four fields.
 * It must run after the layout is inflated into the target, because findRequiredView fails when an
 * id is absent. The description strings name the field in that failure.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view.zhuzhan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;

public class CirCleListView$$ViewBinder<T extends CirCleListView> implements ButterKnife.ViewBinder<T> {
    public CirCleListView$$ViewBinder() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.circleListView = (ListView)finder.castView((View)finder.findRequiredView(source, R.id.circle_listView, "field \'circleListView\'"), R.id.circle_listView, "field \'circleListView\'");
        target.xRefreshView = (XRefreshView)finder.castView((View)finder.findRequiredView(source, R.id.circle_xRefreshview, "field \'xRefreshView\'"), R.id.circle_xRefreshview, "field \'xRefreshView\'");
        target.pageListNoContent = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.page_listNoContent, "field \'pageListNoContent\'"), R.id.page_listNoContent, "field \'pageListNoContent\'");
        target.pageZanWuLayout = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.page_zanWuLayout, "field \'pageZanWuLayout\'"), R.id.page_zanWuLayout, "field \'pageZanWuLayout\'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, any use of these fields sees null, so views are reached only between bind
        // and unbind.
        target.circleListView = null;
        target.xRefreshView = null;
        target.pageListNoContent = null;
        target.pageZanWuLayout = null;
    }
}
