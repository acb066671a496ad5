/*
 * Binds the login screen's thirteen view fields to their layout views and clears them again. bind
 * looks up each id in source through the finder, which fails with an error naming the field when
 * the view is absent. It then casts the view to the field's declared type and stores it on the
 * target. unbind sets the same thirteen fields back to null. bind must run before the activity
 * touches any of these fields, and after unbind every one of them is null.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;

/**
 * Generic over T, so one binder serves LoginActivity and any subclass of it. It keeps no state of
 * its own, so a single instance can bind several targets in turn.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {

    public LoginActivity$$ViewBinder() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The single view local is reused for every field. castView fails with the quoted field
        // name if the layout's view has another type, for example if login_eyes were not an
        // ImageView.
        view = (View) finder.findRequiredView(source, R.id.login_nameText, "field 'nameView'");
        target.nameView = (EditText) finder.castView(view, R.id.login_nameText, "field 'nameView'");
        view = (View) finder.findRequiredView(source, R.id.login_passText, "field 'passwordView'");
        target.passwordView = (EditText) finder.castView(view, R.id.login_passText, "field 'passwordView'");
        view = (View) finder.findRequiredView(source, R.id.login_submit, "field 'loginButton'");
        target.loginButton = (TextView) finder.castView(view, R.id.login_submit, "field 'loginButton'");
        view = (View) finder.findRequiredView(source, R.id.login_sina, "field 'loginSina'");
        target.loginSina = (ImageView) finder.castView(view, R.id.login_sina, "field 'loginSina'");
        view = (View) finder.findRequiredView(source, R.id.login_qq, "field 'loginQq'");
        target.loginQq = (ImageView) finder.castView(view, R.id.login_qq, "field 'loginQq'");
        view = (View) finder.findRequiredView(source, R.id.login_weixin, "field 'loginWeixin'");
        target.loginWeixin = (ImageView) finder.castView(view, R.id.login_weixin, "field 'loginWeixin'");
        view = (View) finder.findRequiredView(source, R.id.login_forgetPassword, "field 'loginForgetPassword'");
        target.loginForgetPassword = (TextView) finder.castView(view, R.id.login_forgetPassword, "field 'loginForgetPassword'");
        view = (View) finder.findRequiredView(source, R.id.login_registButton, "field 'loginRegistButton'");
        target.loginRegistButton = (TextView) finder.castView(view, R.id.login_registButton, "field 'loginRegistButton'");
        view = (View) finder.findRequiredView(source, R.id.login_eyes, "field 'loginEyes'");
        target.loginEyes = (ImageView) finder.castView(view, R.id.login_eyes, "field 'loginEyes'");
        view = (View) finder.findRequiredView(source, R.id.login_errorPrompt, "field 'loginErrorPrompt'");
        target.loginErrorPrompt = (TextView) finder.castView(view, R.id.login_errorPrompt, "field 'loginErrorPrompt'");
        view = (View) finder.findRequiredView(source, R.id.login_pass_part, "field 'loginPassPart'");
        target.loginPassPart = (RelativeLayout) finder.castView(view, R.id.login_pass_part, "field 'loginPassPart'");
        view = (View) finder.findRequiredView(source, R.id.login_topPart, "field 'loginTopPart'");
        target.loginTopPart = (RelativeLayout) finder.castView(view, R.id.login_topPart, "field 'loginTopPart'");
        view = (View) finder.findRequiredView(source, R.id.login_layout, "field 'loginLayout'");
        target.loginLayout = (RelativeLayout) finder.castView(view, R.id.login_layout, "field 'loginLayout'");
    }

    @Override
    public void unbind(final T target) {
        target.nameView = null;
        target.passwordView = null;
        target.loginButton = null;
        target.loginSina = null;
        target.loginQq = null;
        target.loginWeixin = null;
        target.loginForgetPassword = null;
        target.loginRegistButton = null;
        target.loginEyes = null;
        target.loginErrorPrompt = null;
        target.loginPassPart = null;
        target.loginTopPart = null;
        target.loginLayout = null;
    }
}
