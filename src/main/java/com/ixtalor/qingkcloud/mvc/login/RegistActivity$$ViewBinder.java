/*
 * Binds RegistActivity's view fields for ButterKnife. bind finds each view by its layout id in
 * source, casts it to the field's declared type and stores it on target. unbind sets the same
 * fields back to null. Both methods list the same twenty-one fields, so a field added to one must
 * be added to the other. bind has to run after the layout exists and before the activity reads any
 * of these fields.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;

/**
 * Fields are assigned through T, so the same binder also fills any subclass of RegistActivity.
 */
public class RegistActivity$$ViewBinder<T extends RegistActivity> implements ButterKnife.ViewBinder<T> {
  public RegistActivity$$ViewBinder() {
    // Referencing Hack keeps this class from being pre-verified, so it can be patched
    Class<Hack> hackClass = Hack.class;
  }

  /**
   * Each lookup goes through finder against source. findRequiredView throws when an id is absent,
   * and the quoted field description appears in the error. A layout missing any of these ids
   * therefore stops binding at that line and leaves every later field unset.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // castView converts the found View to the field's type. The id and description are passed
    // again so a type mismatch can name the offending field.
    target.registNameText = finder.castView((View)finder.findRequiredView(source, R.id.regist_nameText, "field 'registNameText'"), R.id.regist_nameText, "field 'registNameText'");
    target.registRandomImg = finder.castView((View)finder.findRequiredView(source, R.id.regist_randomImg, "field 'registRandomImg'"), R.id.regist_randomImg, "field 'registRandomImg'");
    target.registRandomText = finder.castView((View)finder.findRequiredView(source, R.id.regist_randomText, "field 'registRandomText'"), R.id.regist_randomText, "field 'registRandomText'");
    target.registYanzhengImg = finder.castView((View)finder.findRequiredView(source, R.id.regist_yanzhengImg, "field 'registYanzhengImg'"), R.id.regist_yanzhengImg, "field 'registYanzhengImg'");
    target.registYanzhengText = finder.castView((View)finder.findRequiredView(source, R.id.regist_yanzhengText, "field 'registYanzhengText'"), R.id.regist_yanzhengText, "field 'registYanzhengText'");
    target.registInviteText = finder.castView((View)finder.findRequiredView(source, R.id.regist_inviteText, "field 'registInviteText'"), R.id.regist_inviteText, "field 'registInviteText'");
    target.registShowPassImg = finder.castView((View)finder.findRequiredView(source, R.id.regist_showPassImg, "field 'registShowPassImg'"), R.id.regist_showPassImg, "field 'registShowPassImg'");
    target.registPassText = finder.castView((View)finder.findRequiredView(source, R.id.regist_passText, "field 'registPassText'"), R.id.regist_passText, "field 'registPassText'");
    target.registXieyiButton = finder.castView((View)finder.findRequiredView(source, R.id.regist_xieyiButton, "field 'registXieyiButton'"), R.id.regist_xieyiButton, "field 'registXieyiButton'");
    target.registSubmitButton = finder.castView((View)finder.findRequiredView(source, R.id.regist_submitButton, "field 'registSubmitButton'"), R.id.regist_submitButton, "field 'registSubmitButton'");
    target.registRefreshRandomImg = finder.castView((View)finder.findRequiredView(source, R.id.regist_refreshRandomImg, "field 'registRefreshRandomImg'"), R.id.regist_refreshRandomImg, "field 'registRefreshRandomImg'");
    target.registCheckView = finder.castView((View)finder.findRequiredView(source, R.id.regist_checkView, "field 'registCheckView'"), R.id.regist_checkView, "field 'registCheckView'");
    target.registRandomPart = finder.castView((View)finder.findRequiredView(source, R.id.regist_random_part, "field 'registRandomPart'"), R.id.regist_random_part, "field 'registRandomPart'");
    target.registXieYiPart = finder.castView((View)finder.findRequiredView(source, R.id.regist_xieYiPart, "field 'registXieYiPart'"), R.id.regist_xieYiPart, "field 'registXieYiPart'");
    target.registZhuCeXieYi = finder.castView((View)finder.findRequiredView(source, R.id.regist_zhuCeXieYi, "field 'registZhuCeXieYi'"), R.id.regist_zhuCeXieYi, "field 'registZhuCeXieYi'");
    target.registYinSiTiaoKuan = finder.castView((View)finder.findRequiredView(source, R.id.regist_yinSiTiaoKuan, "field 'registYinSiTiaoKuan'"), R.id.regist_yinSiTiaoKuan, "field 'registYinSiTiaoKuan'");
    // placeholder and registFengeFour take a plain View, so they skip castView and only use the
    // (View) cast.
    target.placeholder = (View)finder.findRequiredView(source, R.id.placeholder, "field 'placeholder'");
    // The field name drops the regist prefix that its id regist_smsPrompt carries. The description
    // string follows the field name, not the id.
    target.smsPrompt = finder.castView((View)finder.findRequiredView(source, R.id.regist_smsPrompt, "field 'smsPrompt'"), R.id.regist_smsPrompt, "field 'smsPrompt'");
    target.registLayout = finder.castView((View)finder.findRequiredView(source, R.id.regist_layout, "field 'registLayout'"), R.id.regist_layout, "field 'registLayout'");
    target.registFengeFour = (View)finder.findRequiredView(source, R.id.regist_fenge_four, "field 'registFengeFour'");
    target.registInvitePart = finder.castView((View)finder.findRequiredView(source, R.id.regist_invite_part, "field 'registInvitePart'"), R.id.regist_invite_part, "field 'registInvitePart'");
  }

  /**
   * Every field set in bind is nulled here, so target keeps no view references afterwards. Any
   * read of these fields after unbind returns null.
   */
  @Override
  public void unbind(T target) {
    target.registNameText = null;
    target.registRandomImg = null;
    target.registRandomText = null;
    target.registYanzhengImg = null;
    target.registYanzhengText = null;
    target.registInviteText = null;
    target.registShowPassImg = null;
    target.registPassText = null;
    target.registXieyiButton = null;
    target.registSubmitButton = null;
    target.registRefreshRandomImg = null;
    target.registCheckView = null;
    target.registRandomPart = null;
    target.registXieYiPart = null;
    target.registZhuCeXieYi = null;
    target.registYinSiTiaoKuan = null;
    target.placeholder = null;
    target.smsPrompt = null;
    target.registLayout = null;
    target.registFengeFour = null;
    target.registInvitePart = null;
  }
}
