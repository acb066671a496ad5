/*
 * Binds the seven header views of CircleDetailPresenter to its package-visible fields by layout
 * id, and clears them again on unbind. findRequiredView fails when the layout lacks an id, so
 * circle_top_layout must contain all seven. castView checks each view against the field's declared
 * type.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class CircleDetailPresenter$$ViewBinder<T extends CircleDetailPresenter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The "field 'imgBg'" text names the field in the error raised when the view is missing or
        // has the wrong type.
        target.imgBg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.cirDetail_imgbg, "field 'imgBg'"), R.id.cirDetail_imgbg, "field 'imgBg'");
        target.cirImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.cirDetail_cirImg, "field 'cirImg'"), R.id.cirDetail_cirImg, "field 'cirImg'");
        target.cirName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cirDetail_cirName, "field 'cirName'"), R.id.cirDetail_cirName, "field 'cirName'");
        target.topicNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cirDetail_topicNum, "field 'topicNum'"), R.id.cirDetail_topicNum, "field 'topicNum'");
        target.description = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cirDetail_description, "field 'description'"), R.id.cirDetail_description, "field 'description'");
        // spaceView is declared as a plain View, so it needs no castView check.
        target.spaceView = (View) finder.findRequiredView(source, R.id.cirDetail_spaceView, "field 'spaceView'");
        target.cirDetailTopLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.cirDetail_topLayout, "field 'cirDetailTopLayout'"), R.id.cirDetail_topLayout, "field 'cirDetailTopLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the presenter's references to the views once they are unbound.
        target.imgBg = null;
        target.cirImg = null;
        target.cirName = null;
        target.topicNum = null;
        target.description = null;
        target.spaceView = null;
        target.cirDetailTopLayout = null;
    }
}
