/*
 * Binds six views of an inflated layout to the package-visible fields of a RecomListPresenter, and
 * clears them again. bind looks up each id in the given source through the ButterKnife Finder,
 * which throws when a required view is missing, and then casts the view to the field's type.
 * unbind nulls the same six fields so the target no longer holds its views.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.view.View;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;

public class RecomListPresenter$$ViewBinder<T extends RecomListPresenter> implements ButterKnife.ViewBinder<T>
{
    public RecomListPresenter$$ViewBinder()
    {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        // The description string is passed to both calls so that a failed lookup or cast names the
        // field that broke.
        target.listView = finder.castView((View) finder.findRequiredView(
                source, R.id.page_listView, "field 'listView'"), R.id.page_listView, "field 'listView'");
        target.xRefreshView = finder.castView((View) finder.findRequiredView(
                source, R.id.page_xRefreshview, "field 'xRefreshView'"), R.id.page_xRefreshview, "field 'xRefreshView'");
        target.quanziAddTopic = finder.castView((View) finder.findRequiredView(
                source, R.id.quanzi_addTopic, "field 'quanziAddTopic'"), R.id.quanzi_addTopic, "field 'quanziAddTopic'");
        target.pageZanWuLayout = finder.castView((View) finder.findRequiredView(
                source, R.id.page_zanWuLayout, "field 'pageZanWuLayout'"), R.id.page_zanWuLayout, "field 'pageZanWuLayout'");
        target.pageListNoContent = finder.castView((View) finder.findRequiredView(
                source, R.id.page_listNoContent, "field 'pageListNoContent'"), R.id.page_listNoContent, "field 'pageListNoContent'");
        target.recomTopicListLayout = finder.castView((View) finder.findRequiredView(
                source, R.id.recom_topicListLayout, "field 'recomTopicListLayout'"), R.id.recom_topicListLayout, "field 'recomTopicListLayout'");
    }

    @Override
    public void unbind(T target)
    {
        // Each field set in bind is cleared here, so a binding added to bind must also be nulled
        // in this method.
        target.listView =null;
        target.xRefreshView =null;
        target.quanziAddTopic =null;
        target.pageZanWuLayout =null;
        target.pageListNoContent =null;
        target.recomTopicListLayout =null;
    }
}
