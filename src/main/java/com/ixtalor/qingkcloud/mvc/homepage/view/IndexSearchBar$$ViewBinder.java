/*
 * Binds every view field of an IndexSearchBar to the view with the matching id inside a source,
 * and clears those fields again. bind looks each id up through the ButterKnife Finder, narrows
 * most results to TextView, ImageView or RelativeLayout, and assigns them straight to the target's
 * package-visible fields. unbind sets the same 34 fields back to null. IndexSearchBar calls
 * ButterKnife.bind(this) only after inflating its layout, so each id must already exist in that
 * inflated tree when bind runs.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;

/**
 * Generic over T so the same binder serves IndexSearchBar and any subclass of it; it holds no
 * state, so one instance can bind many targets.
 */
public class IndexSearchBar$$ViewBinder<T extends IndexSearchBar> implements ButterKnife.ViewBinder<T> {
    public IndexSearchBar$$ViewBinder() {
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Each lookup is required. If an id is absent from source, or the view found there is of
     * another type than the field, the Finder fails with an error naming the field given in the
     * last argument, and fields assigned earlier in this method stay set.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each typed field follows one pattern: findRequiredView returns the View for the id,
        // castView narrows it to the field's type, and both receive the id and a field description
        // that only feeds error messages.
        target.indexSearchbarHinttextview = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.index_searchbar_hinttextview, "field 'indexSearchbarHinttextview'"), R.id.index_searchbar_hinttextview, "field 'indexSearchbarHinttextview'");
        target.indexSearchbarSearchtextview = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.index_searchbar_searchtextview, "field 'indexSearchbarSearchtextview'"), R.id.index_searchbar_searchtextview, "field 'indexSearchbarSearchtextview'");
        target.indexSearchbarImageview = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.index_searchbar_imageview, "field 'indexSearchbarImageview'"), R.id.index_searchbar_imageview, "field 'indexSearchbarImageview'");
        // The outer button layout; IndexSearchBar paints it with the theme background right after
        // binding.
        target.indexSearchbarButtonlayout = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.index_searchbar_buttonlayout, "field 'indexSearchbarButtonlayout'"), R.id.index_searchbar_buttonlayout, "field 'indexSearchbarButtonlayout'");
        // indexSearchbarview and the numbered indexSearchbarview2 to indexSearchbarview6 are the
        // six alternative style containers; IndexSearchBar hides all six and then shows at most
        // one.
        target.indexSearchbarview = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.index_searchbarview, "field 'indexSearchbarview'"), R.id.index_searchbarview, "field 'indexSearchbarview'");
        // indexSearchbar is the view that gets the bar's click listener, so it must be bound
        // before IndexSearchBar sets that listener.
        target.indexSearchbar = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.index_searchbar, "field 'indexSearchbar'"), R.id.index_searchbar, "field 'indexSearchbar'");
        // The searchNicon text views get a themed icon tint in IndexSearchBar; search4icon is the
        // one passed an extra fixed color there.
        target.search2icon = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.search2icon, "field 'search2icon'"), R.id.search2icon, "field 'search2icon'");
        target.searchtextview = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.searchtextview, "field 'searchtextview'"), R.id.searchtextview, "field 'searchtextview'");
        target.indexSearchbarview2 = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.index_searchbarview2, "field 'indexSearchbarview2'"), R.id.index_searchbarview2, "field 'indexSearchbarview2'");
        target.search3icon = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.search3icon, "field 'search3icon'"), R.id.search3icon, "field 'search3icon'");
        target.indexSearchbarview3 = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.index_searchbarview3, "field 'indexSearchbarview3'"), R.id.index_searchbarview3, "field 'indexSearchbarview3'");
        target.search4icon = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.search4icon, "field 'search4icon'"), R.id.search4icon, "field 'search4icon'");
        target.searchkuang = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.searchkuang, "field 'searchkuang'"), R.id.searchkuang, "field 'searchkuang'");
        target.indexSearchbarview4 = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.index_searchbarview4, "field 'indexSearchbarview4'"), R.id.index_searchbarview4, "field 'indexSearchbarview4'");
        target.search5icon = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.search5icon, "field 'search5icon'"), R.id.search5icon, "field 'search5icon'");
        target.searchkuang2 = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.searchkuang2, "field 'searchkuang2'"), R.id.searchkuang2, "field 'searchkuang2'");
        target.indexSearchbarview5 = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.index_searchbarview5, "field 'indexSearchbarview5'"), R.id.index_searchbarview5, "field 'indexSearchbarview5'");
        target.search6icon = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.search6icon, "field 'search6icon'"), R.id.search6icon, "field 'search6icon'");
        target.searchkuang3 = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.searchkuang3, "field 'searchkuang3'"), R.id.searchkuang3, "field 'searchkuang3'");
        target.indexSearchbarButtonlayout6 = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.index_searchbar_buttonlayout6, "field 'indexSearchbarButtonlayout6'"), R.id.index_searchbar_buttonlayout6, "field 'indexSearchbarButtonlayout6'");
        target.indexSearchbarview6 = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.index_searchbarview6, "field 'indexSearchbarview6'"), R.id.index_searchbarview6, "field 'indexSearchbarview6'");
        // The order of these lookups does not matter, since each one is independent, so
        // searchtextview2 coming after searchtextview7 changes nothing.
        target.searchtextview3 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.searchtextview3, "field 'searchtextview3'"), R.id.searchtextview3, "field 'searchtextview3'");
        target.searchtextview4 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.searchtextview4, "field 'searchtextview4'"), R.id.searchtextview4, "field 'searchtextview4'");
        target.searchtextview5 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.searchtextview5, "field 'searchtextview5'"), R.id.searchtextview5, "field 'searchtextview5'");
        target.searchtextview6 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.searchtextview6, "field 'searchtextview6'"), R.id.searchtextview6, "field 'searchtextview6'");
        target.searchtextview7 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.searchtextview7, "field 'searchtextview7'"), R.id.searchtextview7, "field 'searchtextview7'");
        target.searchtextview2 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.searchtextview2, "field 'searchtextview2'"), R.id.searchtextview2, "field 'searchtextview2'");
        target.searchtextview8 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.searchtextview8, "field 'searchtextview8'"), R.id.searchtextview8, "field 'searchtextview8'");
        // Fields declared as plain View need no castView step, because findRequiredView already
        // yields a View; only the lookup and its missing-id check remain.
        target.searchkuang01 = (View)finder.findRequiredView(source, R.id.searchkuang01, "field 'searchkuang01'");
        target.searchkuang02 = (View)finder.findRequiredView(source, R.id.searchkuang02, "field 'searchkuang02'");
        target.searchkuang11 = (View)finder.findRequiredView(source, R.id.searchkuang11, "field 'searchkuang11'");
        target.searchkuang12 = (View)finder.findRequiredView(source, R.id.searchkuang12, "field 'searchkuang12'");
        // The two line views and the four searchkuang01, 02, 11 and 12 views all receive the theme
        // background in IndexSearchBar.
        target.lineview0 = (View)finder.findRequiredView(source, R.id.lineview0, "field 'lineview0'");
        target.lineview1 = (View)finder.findRequiredView(source, R.id.lineview1, "field 'lineview1'");
    }

    /**
     * Reverses bind field by field so the target no longer refers to the views; after this, any
     * IndexSearchBar code that touches these fields would meet null.
     */
    @Override
    public void unbind(T target) {
        target.indexSearchbarHinttextview = null;
        target.indexSearchbarSearchtextview = null;
        target.indexSearchbarImageview = null;
        target.indexSearchbarButtonlayout = null;
        target.indexSearchbarview = null;
        target.indexSearchbar = null;
        target.search2icon = null;
        target.searchtextview = null;
        target.indexSearchbarview2 = null;
        target.search3icon = null;
        target.indexSearchbarview3 = null;
        target.search4icon = null;
        target.searchkuang = null;
        target.indexSearchbarview4 = null;
        target.search5icon = null;
        target.searchkuang2 = null;
        target.indexSearchbarview5 = null;
        target.search6icon = null;
        target.searchkuang3 = null;
        target.indexSearchbarButtonlayout6 = null;
        target.indexSearchbarview6 = null;
        target.searchtextview3 = null;
        target.searchtextview4 = null;
        target.searchtextview5 = null;
        target.searchtextview6 = null;
        target.searchtextview7 = null;
        target.searchtextview2 = null;
        target.searchtextview8 = null;
        // The plain View fields are cleared the same way as the typed ones; every field set in
        // bind has a matching null here.
        target.searchkuang01 = null;
        target.searchkuang02 = null;
        target.searchkuang11 = null;
        target.searchkuang12 = null;
        target.lineview0 = null;
        target.lineview1 = null;
    }
}
