/*
 * Binds UpdatePasswordActivity's view fields to the views with matching resource IDs, and clears
 * those fields again on unbind.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class UpdatePasswordActivity$$ViewBinder<T extends UpdatePasswordActivity> implements ButterKnife.ViewBinder<T> {

	/**
	 * Each field is looked up as a required view and cast to the field's declared type;
	 * ButterKnife throws when an ID is missing, and the message names the field.
	 */
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		target.oldPassView = finder.castView((View) finder.findRequiredView(source, R.id.updatePass_oldPass, "field 'oldPassView'"), R.id.updatePass_oldPass, "field 'oldPassView'");
		target.passEyes = finder.castView((View) finder.findRequiredView(source, R.id.updatePass_eyes, "field 'passEyes'"), R.id.updatePass_eyes, "field 'passEyes'");
		target.newPassEditView = finder.castView((View) finder.findRequiredView(source, R.id.updatePass_newPass_editView, "field 'newPassEditView'"), R.id.updatePass_newPass_editView, "field 'newPassEditView'");
		target.submitButton = finder.castView((View) finder.findRequiredView(source, R.id.updatePass_submitButton, "field 'submitButton'"), R.id.updatePass_submitButton, "field 'submitButton'");
		target.updateErrorPrompt = finder.castView((View) finder.findRequiredView(source, R.id.update_errorPrompt, "field 'updateErrorPrompt'"), R.id.update_errorPrompt, "field 'updateErrorPrompt'");
		// There is no cast here because placeHolderSpace is declared as a plain View.
		target.placeHolderSpace = finder.findRequiredView(source, R.id.placeHolder_space, "field 'placeHolderSpace'");
		target.updateLayout = finder.castView((View) finder.findRequiredView(source, R.id.update_layout, "field 'updateLayout'"), R.id.update_layout, "field 'updateLayout'");
	}

	/**
	 * Sets every bound field to null, so the activity no longer holds references to its views
	 * after unbinding.
	 */
	@Override
	public void unbind(T target) {
		target.oldPassView = null;
		target.passEyes = null;
		target.newPassEditView = null;
		target.submitButton = null;
		target.updateErrorPrompt = null;
		target.placeHolderSpace = null;
		target.updateLayout = null;
	}

}
