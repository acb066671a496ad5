/*
 * Fills SearchActivity's eleven @Bind view fields from the activity's view hierarchy and sets all
 * of them back to null on unbind. Each view is looked up by id with findRequiredView, which fails
 * with the quoted field description when the id is missing. castView then converts the view to the
 * field's declared type. The bind order follows the field declarations, and unbind clears the same
 * fields.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
    public SearchActivity$$ViewBinder() {
        // loads the hotfix Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.search_button, "field 'searchButton'");
        target.searchButton = finder.castView(view, R.id.search_button, "field 'searchButton'");
        // searchInputView receives an AutoCompleteTextView through castView, so the layout view
        // with this id must be of that type or the cast fails.
        view = finder.findRequiredView(source, R.id.search_textView, "field 'searchText'");
        target.searchText = finder.castView(view, R.id.search_textView, "field 'searchText'");
        view = finder.findRequiredView(source, R.id.search_inputView, "field 'searchInputView'");
        target.searchInputView = finder.castView(view, R.id.search_inputView, "field 'searchInputView'");
        view = finder.findRequiredView(source, R.id.search_delInputImg, "field 'searchDelInputImg'");
        target.searchDelInputImg = finder.castView(view, R.id.search_delInputImg, "field 'searchDelInputImg'");
        view = finder.findRequiredView(source, R.id.search_inputPart, "field 'searchInputPart'");
        target.searchInputPart = finder.castView(view, R.id.search_inputPart, "field 'searchInputPart'");
        view = finder.findRequiredView(source, R.id.searchContentPart, "field 'searchContentPart'");
        target.searchContentPart = finder.castView(view, R.id.searchContentPart, "field 'searchContentPart'");
        view = finder.findRequiredView(source, R.id.saoYiSao, "field 'erWeiMa'");
        // erWeiMa is declared as a plain View, so no cast is needed; searchLineBar below is
        // handled the same way.
        target.erWeiMa = view;
        view = finder.findRequiredView(source, R.id.search_timeView, "field 'searchTimeView'");
        target.searchTimeView = finder.castView(view, R.id.search_timeView, "field 'searchTimeView'");
        view = finder.findRequiredView(source, R.id.search_souSuoImg, "field 'searchJianTou'");
        target.searchJianTou = finder.castView(view, R.id.search_souSuoImg, "field 'searchJianTou'");
        view = finder.findRequiredView(source, R.id.search_timePart, "field 'searchTimePart'");
        target.searchTimePart = finder.castView(view, R.id.search_timePart, "field 'searchTimePart'");
        view = finder.findRequiredView(source, R.id.searchLine_bar, "field 'searchLineBar'");
        target.searchLineBar = view;
    }

    @Override
    public void unbind(T target) {
        // After unbind every field is null, so SearchActivity code that touches these views must
        // not run until bind is called again.
        target.searchButton = null;
        target.searchText = null;
        target.searchInputView = null;
        target.searchDelInputImg = null;
        target.searchInputPart = null;
        target.searchContentPart = null;
        target.erWeiMa = null;
        target.searchTimeView = null;
        target.searchJianTou = null;
        target.searchTimePart = null;
        target.searchLineBar = null;
    }
}
