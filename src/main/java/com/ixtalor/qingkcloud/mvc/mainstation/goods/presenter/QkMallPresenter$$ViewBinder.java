/*
 * Binds QkMallPresenter's title image and grid view from the inflated layout, and clears both
 * references on unbind.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.goods.presenter;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class QkMallPresenter$$ViewBinder<T extends QkMallPresenter> implements ButterKnife.ViewBinder<T> {
    
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is missing from the layout. The field description is
        // used in that failure message.
        target.titleImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.titleImg, "field 'titleImg'"), R.id.titleImg, "field 'titleImg'");
        target.gridView = (GridView) finder.castView((View) finder.findRequiredView(source, R.id.gridViewLayout, "field 'gridView'"), R.id.gridViewLayout, "field 'gridView'");
    }

    
    @Override
    public void unbind(T target) {
        QkMallPresenter target1 = (QkMallPresenter )target;
        target1.titleImg = null;
        target1.gridView = null;
    }
}
