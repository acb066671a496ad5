/*
 * Generated binder that fills SettingActivity's view fields from its layout and clears them again.
 * bind looks up each view by resource id in the given source, casts it to the field's declared
 * type and assigns it directly to the target's field. Because of that direct assignment, those
 * fields must stay non-private and in this package. unbind sets the same eleven fields back to
 * null, so the views are no longer held once the screen is torn down.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

/**
 * The type parameter accepts SettingActivity or any subclass of it, so one binder serves both.
 */
public class SettingActivity$$ViewBinder<T extends SettingActivity> implements butterknife.ButterKnife.ViewBinder<T> {

    public SettingActivity$$ViewBinder()
    {
        Class class1 = cn.jiajixin.nuwa.Hack.class;
    }
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.setting_cacheNum, "field 'settingCacheNum'");
        target.settingCacheNum = (TextView) finder.castView(view, R.id.setting_cacheNum, "field 'settingCacheNum'");
        view = (View) finder.findRequiredView(source, R.id.setting_clearCachePart, "field 'settingClearCachePart'");
        target.settingClearCachePart = (RelativeLayout) finder.castView(view, R.id.setting_clearCachePart, "field 'settingClearCachePart'");
        view = (View) finder.findRequiredView(source, R.id.setting_versionPart, "field 'settingVersionPart'");
        target.settingVersionPart = (RelativeLayout) finder.castView(view, R.id.setting_versionPart, "field 'settingVersionPart'");
        view = (View) finder.findRequiredView(source, R.id.setting_helpPart, "field 'settingHelpPart'");
        target.settingHelpPart = (RelativeLayout) finder.castView(view, R.id.setting_helpPart, "field 'settingHelpPart'");
        view = (View) finder.findRequiredView(source, R.id.setting_aboutUsPart, "field 'settingAboutUsPart'");
        target.settingAboutUsPart = (RelativeLayout) finder.castView(view, R.id.setting_aboutUsPart, "field 'settingAboutUsPart'");
        view = (View) finder.findRequiredView(source, R.id.setting_qingkPart, "field 'settingQingkPart'");
        target.settingQingkPart = (RelativeLayout) finder.castView(view, R.id.setting_qingkPart, "field 'settingQingkPart'");
        view = (View) finder.findRequiredView(source, R.id.setting_loginOut, "field 'settingLoginOut'");
        target.settingLoginOut = (TextView) finder.castView(view, R.id.setting_loginOut, "field 'settingLoginOut'");
        view = (View) finder.findRequiredView(source, R.id.setting_tuiSongBUtton, "field 'tuiSongBUtton'");
        target.tuiSongBUtton = (ImageView) finder.castView(view, R.id.setting_tuiSongBUtton, "field 'tuiSongBUtton'");
        view = (View) finder.findRequiredView(source, R.id.setting_tuiSongImg, "field 'settingTuiSongImg'");
        target.settingTuiSongImg = (ImageView) finder.castView(view, R.id.setting_tuiSongImg, "field 'settingTuiSongImg'");
        view = (View) finder.findRequiredView(source, R.id.setting_statisticImg, "field 'settingStatisticImg'");
        target.settingStatisticImg = (ImageView) finder.castView(view, R.id.setting_statisticImg, "field 'settingStatisticImg'");
        view = (View) finder.findRequiredView(source, R.id.setting_statisticBUtton, "field 'settingStatisticBUtton'");
        target.settingStatisticBUtton = (ImageView) finder.castView(view, R.id.setting_statisticBUtton, "field 'settingStatisticBUtton'");
    }

    @Override
    public void unbind(T target) {
        target.settingCacheNum = null;
        target.settingClearCachePart = null;
        target.settingVersionPart = null;
        target.settingHelpPart = null;
        target.settingAboutUsPart = null;
        target.settingQingkPart = null;
        target.settingLoginOut = null;
        target.tuiSongBUtton = null;
        target.settingTuiSongImg = null;
        target.settingStatisticImg = null;
        target.settingStatisticBUtton = null;
    }
}
