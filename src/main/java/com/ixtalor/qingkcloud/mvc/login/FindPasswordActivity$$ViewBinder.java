/*
 * Copies the views of the password-recovery screen into the matching fields of a
 * FindPasswordActivity, and later clears them, in the form ButterKnife's ViewBinder interface
 * expects. bind looks up each of the eleven views by resource ID in the given source and casts it
 * to the field's type. unbind sets the same eleven fields back to null, so the two lists must stay
 * in step whenever a field is added or removed.
 */
package com.ixtalor.qingkcloud.mvc.login;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class FindPasswordActivity$$ViewBinder<T extends FindPasswordActivity> implements ButterKnife.ViewBinder<T> {


    /**
     * Each lookup is required: if a view ID is absent from the source, ButterKnife's
     * findRequiredView throws, and the quoted field description is what appears in that error.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // castView converts the found View to the declared field type, so an ID whose layout view
        // has a different class fails here rather than later inside the activity.
        target.findPassNameText = finder.castView(finder.findRequiredView(source,R.id.findPass_nameText,"field 'findPassNameText'"),R.id.findPass_nameText,"field 'findPassNameText'");
        target.findPassRandomImg = finder.castView(finder.findRequiredView(source,R.id.findPass_randomImg,"field 'findPassRandomImg'"), R.id.findPass_randomImg,"field 'findPassRandomImg'");
        target.findPassRandomText=finder.castView(finder.findRequiredView(source,R.id.findPass_randomText,"field 'findPassRandomText'"),R.id.findPass_randomText,"field 'findPassRandomText'");
        target.findPassYanzhengImg=finder.castView(finder.findRequiredView(source,R.id.findPass_yanzhengImg,"field 'findPassYanzhengImg'"),R.id.findPass_yanzhengImg,"field 'findPassYanzhengImg'");
        target.findPassYanzhengText=finder.castView(finder.findRequiredView(source,R.id.findPass_yanzhengText,"field 'findPassYanzhengText'"),R.id.findPass_yanzhengText,"field 'findPassYanzhengText'");
        target.findPassShowPassImg=finder.castView(finder.findRequiredView(source,R.id.findPass_showPassImg,"field 'findPassShowPassImg'"),R.id.findPass_showPassImg,"field 'findPassShowPassImg'");
        target.findPassPassText=finder.castView(finder.findRequiredView(source,R.id.findPass_passText,"field 'findPassPassText'"),R.id.findPass_passText,"field 'findPassPassText'");
        target.submitButton=finder.castView(finder.findRequiredView(source,R.id.findPass_submitButton,"field 'submitButton'"),R.id.findPass_submitButton,"field 'submitButton'");
        target.findPassRefreshRandomImg=finder.castView(finder.findRequiredView(source,R.id.findPass_refreshRandomImg,"field 'findPassRefreshRandomImg'"),R.id.findPass_refreshRandomImg,"field 'findPassRefreshRandomImg'");
        target.findPassRandomPart=finder.castView(finder.findRequiredView(source,R.id.findPass_random_part,"field 'findPassRandomPart'"),R.id.findPass_random_part,"field 'findPassRandomPart'");
        target.findYanZhengTiShi=finder.castView(finder.findRequiredView(source,R.id.find_yanZhengTiShi,"field 'findYanZhengTiShi'"),R.id.find_yanZhengTiShi,"field 'findYanZhengTiShi'");
    }

    /**
     * Releases the view references so the activity no longer holds the old views; the fields are
     * nulled in the same order that bind assigns them.
     */
    @Override
    public void unbind(T target) {
        target.findPassNameText=null;
        target.findPassRandomImg=null;
        target.findPassRandomText=null;
        target.findPassYanzhengImg=null;
        target.findPassYanzhengText=null;
        target.findPassShowPassImg=null;
        target.findPassPassText=null;
        target.submitButton=null;
        target.findPassRefreshRandomImg=null;
        target.findPassRandomPart=null;
        target.findYanZhengTiShi=null;
    }
}
