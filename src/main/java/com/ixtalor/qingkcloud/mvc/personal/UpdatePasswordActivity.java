/*
 * Password change screen: the user types the old and new passwords, can toggle whether the new
 * password is visible, and submits. Each text change in either field restyles the submit button. A
 * submit click, when the network is up, validates both fields and then sends their MD5 hashes in
 * an updatePassword request whose result goes to UpdatePasswordCallback. Validation failures
 * appear in a prompt shown by showTips, which also schedules HidePromptTask three seconds later.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.MD5;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.HashMap;

/**
 * 修改登陆密码
 */
public class UpdatePasswordActivity extends BaseActivity implements TextWatcher{
    private static final String TAGS = "UpdatePasswordActivity";
    @Bind(R.id.updatePass_oldPass)
    EditText oldPassView;                                     //原密码输入框
    @Bind(R.id.updatePass_eyes)
    ImageView passEyes;                                       //密码显示切换
    @Bind(R.id.updatePass_newPass_editView)
    EditText newPassEditView;                                 //新密码
    @Bind(R.id.updatePass_submitButton)
    TextView submitButton;                                   //提交按钮
    @Bind(R.id.update_errorPrompt)
    TextView updateErrorPrompt;                               //错误提示
    @Bind(R.id.placeHolder_space)
    View placeHolderSpace;
    @Bind(R.id.update_layout)
    RelativeLayout updateLayout;

    /**
     * Starts false, which matches a masked new-password field; the eye click flips it after
     * swapping the icon and the transformation method.
     */
    private boolean         isShowPass                      = false;            //是否显示密码



    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "修改密码";
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "resetpwd";      //修改页面名称
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_password;
    }

    /**
     * The activity serves as text watcher for both fields and as click listener for the eye and
     * submit views, so onClick and afterTextChanged below handle all of them.
     */
    @Override
    public void initView() {
        serachButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        feedBackButton.setVisibility(View.GONE);
        //监听输入框
        newPassEditView.addTextChangedListener(this);
        oldPassView.addTextChangedListener(this);
        passEyes.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void initData() {


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.updatePass_eyes:          //切换密码显示状态
                PrintLog.printError(TAGS,"切换密码显示状态");
                // When the password is shown (true), the field is masked again and gets the
                // closed-eye icon; when it is masked, HideReturnsTransformationMethod shows the
                // characters and the icon becomes the open eye. Only the new-password field is
                // affected.
                if (isShowPass) {
                    passEyes.setImageResource(R.mipmap.login_close_eyes);
                    newPassEditView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passEyes.setImageResource(R.mipmap.login_open_eyes);
                    newPassEditView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                newPassEditView.invalidate();// 强制立即刷新组件
                isShowPass = !isShowPass;                               //取反
                // 切换后将EditText光标置于末尾
                CharSequence charSequence = newPassEditView.getText();
                // Setting the selection to the text length puts the cursor after the last
                // character, for example at position 8 for an 8-character password.
                if (charSequence instanceof Spannable) {
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }
                break;
            case R.id.updatePass_submitButton:  //点击提交修改
                // When isNetOk returns false, submitMessage is not called.
                if (CommonUtils.isNetOk(this)){
                    submitMessage();
                }
                break;
        }
    }

    /**
     *  提交修改内容
     */
    private void submitMessage() {
        // Checks run in a fixed order and stop at the first failure: empty old password, old
        // password shorter than 6, empty new password, new password shorter than 6. For example,
        // an old password of 12345 (5 characters) shows the old-password tip and nothing is sent.
        if (!CommonUtils.isFastClick()) { // 防止快速重复点击
            PrintLog.printError(TAGS,"提交新密码");
            // model and method go into the map first, but the map is sent only after both
            // passwords pass every check.
            HashMap<String ,String> params = new HashMap<>();
            params.put("model", "customer");
            params.put("method","updatePassword");
            if (!CommonUtils.checkIsNull(UpdatePasswordActivity.this,oldPassView,"")){
                if (oldPassView.getText().length() < 6){
                    showTips("原密码错误,不得少于6位");
                }else{
                    // Both passwords go into the request as MD5 hashes from MD5.GetMD5Code, not as
                    // typed.
                    params.put("oldPassword", MD5.GetMD5Code(oldPassView.getText().toString()));
                    if (!CommonUtils.checkIsNull(UpdatePasswordActivity.this,newPassEditView,"")){
                        if (newPassEditView.getText().length() < 6){
                            showTips("新密码不得少于6位");
                        }else{
                            params.put("newPassword",MD5.GetMD5Code(newPassEditView.getText().toString()));
                            // The loading view covers updateLayout while the request runs, and
                            // UpdatePasswordCallback receives the string result.
                            showPostLoadingView(true, updateLayout);
                            new DataSource<>(UpdatePasswordActivity.this).requestString(params, new UpdatePasswordCallback(this));
                        }
                    }else{
                        showTips("请输入新密码");
                    }
                }
            }else{
                showTips("请输入原密码");
            }

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after each edit in either field: if either field is empty, the plain background is
     * used; otherwise the clickable background is set and then the theme background from
     * CommonUtils. Only the look changes, since the click listener stays attached in both cases.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (CommonUtils.checkIsNull(UpdatePasswordActivity.this,oldPassView,null) || CommonUtils.checkIsNull(UpdatePasswordActivity.this, newPassEditView,null)){
            submitButton.setBackgroundResource(R.drawable.login_button_bg);
        }else {
            submitButton.setBackgroundResource(R.drawable.login_button_clickable);
            CommonUtils.setThemeButtonViewBackground(UpdatePasswordActivity.this, submitButton);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 显示错误提示
     */
    final void showTips(String msg){
        // Each call replaces the prompt text, replays the enter animation and shows the prompt in
        // place of the placeholder space.
        updateErrorPrompt.setText(msg);
        updateErrorPrompt.startAnimation(AnimationUtils.loadAnimation(this,R.anim.regist_tips_enter));
        updateErrorPrompt.setVisibility(View.VISIBLE);
        // The placeholder stays hidden while the prompt shows. HidePromptTask is then posted to
        // run 3000 ms later, so several quick calls each schedule their own task.
        placeHolderSpace.setVisibility(View.GONE);
        (new Handler()).postDelayed(new HidePromptTask(this),3000);
    }

}
