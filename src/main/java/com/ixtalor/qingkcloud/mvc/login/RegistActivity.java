/*
 * Drives a phone-number sign-up screen that also serves as a password-recovery screen when the
 * launching intent's page_style extra equals findPassPage. Edits to the mobile, password and
 * SMS-code fields and the agreement toggle recompute whether submit is enabled. The SMS button
 * either requests a code directly or first sends a verification init request, steered by the
 * shared flags firstIn and showYanZhengDialog and by currentMobile; onResume resets both flags.
 * Submit checks input in a fixed order, hashes the password with MD5, and posts a customer request
 * through DataSource with a method name and callback chosen by mode.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Bind;

import com.geetest.gt3unbindsdk.Bind.GT3GeetestUtilsBind;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.Verification;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.MD5;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册页面逻辑。
 */
public class RegistActivity extends BaseActivity implements TextWatcher {

    private final static String TAGS = "RegistActivity ";
    /**
     * Both endpoints are handed to the Geetest SDK in setGt3Dialog, one for initialising the
     * challenge and one for checking its result.
     */
    private static final String captchaURL = "https://api.cloudtv.example/jkplatform/v1//verification/init";
    private static final String validateURL = "https://api.cloudtv.example/jkplatform/v1//verification/check";
    /**
     * True while the password field shows plain text; the eye image in onClick flips it after
     * swapping the transformation method.
     */
    private boolean isShowPass = false;
    /**
     * Starts true so the agreement counts as accepted; showSubmmitStyle and the register branch of
     * submitRegistMessage both require it, and find-password mode forces it true so its submit can
     * be enabled.
     */
    private boolean isAgreeXieYi = true;
    private long lastClickTime = 0;
    /**
     * Mobile number last passed to getSmsCode; onClick compares the current input with it so that
     * a changed number goes through verification init again instead of straight to an SMS request.
     */
    private String currentMobile;
    /**
     * Either findPassPage or anything else, including null when the extra is absent; every
     * non-findPassPage value is handled as registration.
     */
    private String pageType;
    private static final String  MOBILE_EROOR_TIPS = "手机号错误";
    static final int YANZHEN_TEXT_COLOR = Color.parseColor("#d3d3d3");
    /**
     * While true, the SMS button requests a code directly without verification init; onResume sets
     * it back to true.
     */
    boolean firstIn = true;//是否第一次进入

    /**
     * When firstIn is false, true here routes the SMS button through initYanZhengMa; onResume sets
     * it back to true.
     */
    boolean showYanZhengDialog = true;
    /**
     * Built in initData with a 60 s span and 1 s ticks; enableRandomFresh and onDestroy cancel it.
     */
    SmsCountDownTimer myCount;

    //随机码的连接。
    String randomImgUrl;
    /**
     * Each callback is created once per activity instance and receives this activity, so they can
     * reach its package-visible methods such as rollBackPageMessage and showTips.
     */
    private ListLoadCallback registCallBack = new RegistSubmitCallback(this);
    private ListLoadCallback findPassCallBack = new ForgetPasswordCallback(this);

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "register";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Bind(R.id.regist_refreshRandomImg)
    RelativeLayout registRefreshRandomImg;


    @Override
    public void initView() {
        // Only the exact string findPassPage selects recovery mode; a null extra falls into the
        // registration branch because equals is called on the literal.
        pageType = getIntent().getStringExtra("page_style");
        if ("findPassPage".equals(pageType)) {
            mCenterTitleView.setText("找回密码");

            // Recovery mode never shows the agreement row, so the flag is forced true or
            // showSubmmitStyle would keep submit disabled forever.
            isAgreeXieYi = true;
            registSubmitButton.setText("完成");
        } else {
            mCenterTitleView.setText("用户注册");
            // Agreement, invite code and the fourth divider are made visible only in registration
            // mode.
            registXieYiPart.setVisibility(View.VISIBLE);
            registSubmitButton.setText("注册");
            registInvitePart.setVisibility(View.VISIBLE);
            registFengeFour.setVisibility(View.VISIBLE);
        }
        shareButton.setVisibility(View.GONE);
        serachButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        registZhuCeXieYi.setOnClickListener(this);
        registYinSiTiaoKuan.setOnClickListener(this);
        registShowPassImg.setOnClickListener(this);
        gt3GeetestUtils = new GT3GeetestUtilsBind(this);
        registYanzhengImg.setOnClickListener(this);
        // The activity is the TextWatcher for these three fields only, so typing in the
        // random-code or invite field does not change the submit button state.
        registNameText.addTextChangedListener(this);
        registPassText.addTextChangedListener(this);
        registYanzhengText.addTextChangedListener(this);

        registCheckView.setOnClickListener(this);
        registSubmitButton.setOnClickListener(this);
        PrintLog.printDebug(TAG,"[[[[[[==="+gt3GeetestUtils.getVersion());

        //获取验证码与验证码切换。
        registYanzhengImg.setOnClickListener(this);
    }

    /**
     * 获取验证码
     */
    final void initYanZhengMa() {
        PrintLog.printDebug(TAG, "-=====initYanZhengMa===");
        Map<String, Object> param = new HashMap<>();
        param.put("model", "verification");
        param.put("method", "init");
        // Unlike the other requests, the parameter map goes to the DataSource constructor; the
        // reply is handled by RegistCaptchaCallback.
        new DataSource<>(param,this).requestString(new RegistCaptchaCallback(this));
    }

    /**
     * 设置 geetset 验证码弹框操作。
     */
    final void setGt3Dialog() {
        PrintLog.printDebug(TAGS, "--验证码弹出框--");
        gt3GeetestUtils.getGeetest(this,  captchaURL, validateURL, null, new RegistGeetestListener(this));

    }

    @Override
    public void initData() {
        // Created but not started here; with these values onTick runs about once per second for 60
        // seconds.
        myCount = new SmsCountDownTimer(60000, 1000);
    }


    /**
     * 获取随机图片
     */
    private void getRandomImg() {
        // The URL is stored before the network check, so it is set even when loading is refused.
        randomImgUrl = "https://api.cloudtv.example/jkplatform/v1/";
        if (!CommonUtils.isNetOk(this)) {
            showTips("您的网络已断开，获取随机码失败");
        } else {
            // A zero delay still posts the task to the looper of the calling thread, so it runs
            // after the current click handling returns.
            new Handler().postDelayed(new LoadRandomImgTask(this), 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.regist_refreshRandomImg://点击刷新随机码
            case R.id.regist_randomImg:
                PrintLog.printError(TAGS, "刷新随机码");
                getRandomImg();
                break;
            case R.id.regist_yanzhengImg://点击获取短信验证码
                PrintLog.printError(TAGS, "点击获取验证码");
                if (!CommonUtils.isNetOk(this)) {
                    showTips("您的网络已断开，联网后重新获取");
                } else {
                    // Rapid repeat taps are ignored as decided by CommonUtils.isFastClick;
                    // validation and requests run only for a tap that passes.
                    if (!CommonUtils.isFastClick()) {
                        if (CommonUtils.checkIsNull(this, registNameText, "")){
                            showTips("请输入您的手机号码");
                        } else if (!CommonUtils.checkMobile(this, registNameText, "")){
                            showTips(MOBILE_EROOR_TIPS);
                        }else {//短信验证码获取
                            // Example: the first tap after resume calls getSmsCode directly; a
                            // later tap calls initYanZhengMa if showYanZhengDialog is true or the
                            // number differs from currentMobile, and otherwise requests the SMS
                            // again for the same number. Every branch then disables the button.
                            if (firstIn) {
                                getSmsCode();
                                disableButton();
                            } else {
                                PrintLog.printError(TAGS, "============----" + showYanZhengDialog);
                                if (showYanZhengDialog) {
                                    initYanZhengMa();
                                } else if (!registNameText.getText().toString().equals(currentMobile) && !firstIn) {
                                    initYanZhengMa();
                                } else {
                                    getSmsCode();
                                }
                                disableButton();
                            }
                        }
                    }
                }
                break;
            case R.id.regist_showPassImg:
                PrintLog.printError(TAGS, "是否明文显示密码");
                if (isShowPass) {
                    registPassText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    registShowPassImg.setImageResource(R.mipmap.login_close_eyes);
                } else {
                    registPassText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    registShowPassImg.setImageResource(R.mipmap.login_open_eyes);
                }
                // Toggled after the view update, so the old value decides which transformation and
                // icon are applied.
                isShowPass = isShowPass ? false : true;
                registPassText.invalidate();
                Editable editable = registPassText.getText();
                if (editable instanceof Spannable) {
                    Spannable spanText = (Spannable) editable;
                    // Swapping the transformation can move the cursor, so it is placed back at the
                    // end of the password text.
                    Selection.setSelection(spanText, editable.length());
                }
                break;
            case R.id.regist_checkView:
                PrintLog.printError(TAGS, "是否同意注册协议 iAgree" + isAgreeXieYi);
                if (isAgreeXieYi) {
                    // Clearing the drawable shows the unchecked state; the flag is flipped
                    // afterwards and showSubmmitStyle re-evaluates the submit button.
                    registXieyiButton.setImageDrawable(null);
                } else {
                    registXieyiButton.setImageResource(R.mipmap.zt_login_checked);
                }
                isAgreeXieYi = isAgreeXieYi ? false : true;
                showSubmmitStyle();
                break;
            case R.id.regist_zhuCeXieYi:
                PrintLog.printError(TAGS, "点击注册协议");
                Map<String, String> params = new HashMap<>();
                params.put("web_page_style", "registXieYi");
                // Both agreement links route to the same webView scheme and differ only in the
                // web_page_style value.
                RouteNavigator.buildSchemeUrl(this, "webView", params, true);
                break;
            case R.id.regist_yinSiTiaoKuan:
                PrintLog.printError(TAGS, "点击隐私条款");
                Map<String, String> params2 = new HashMap<>();
                params2.put("web_page_style", "registPrivacy");
                RouteNavigator.buildSchemeUrl(this, "webView", params2, true);
                break;
            case R.id.regist_submitButton:
                PrintLog.printError(TAGS, "点击提交按钮");

                submitRegistMessage();
                break;
        }
    }

    /**
     * 禁用获取验证码按钮
     */
    private void disableButton() {
        registYanzhengImg.setClickable(false);
        registYanzhengImg.setTextColor(YANZHEN_TEXT_COLOR);
        registYanzhengImg.setBackgroundResource(R.drawable.yanzheng_timebg);
    }

    /**
     * 提交注册消息,判断是找回密码还是注册。
     */
    private void submitRegistMessage() {
        Map<String, Object> params = new HashMap<>();
        params.put("model","customer");
        // Checks run in order mobile present, mobile valid, SMS code, password present, length,
        // emoji; the first failure shows one tip and nothing is sent.
        if (CommonUtils.checkIsNull(this, registNameText, "")){
            showTips("请输入您的账号");
        } else if (!CommonUtils.checkMobile(this, registNameText, "")){
            showTips(MOBILE_EROOR_TIPS);
        }else {
            params.put("mobile",registNameText.getText().toString());
            if (CommonUtils.checkIsNull(this, registYanzhengText, "")){
                showTips("请输入您的验证码");
            }else {
                params.put("smsCode",registYanzhengText.getText().toString());
                if (CommonUtils.checkIsNull(this, registPassText, "")){
                    showTips("请输入您的密码");
                }else {
                    int passLength = registPassText.getText().toString().length();
                    // Length counts UTF-16 chars: abc12 (5) and a 17-char password are rejected,
                    // while 6 to 16 pass.
                    if (passLength < 6 || passLength > 16) {
                        showTips("请输入6-16位密码");
                    }else if (CommonUtils.isContainsEmojiCharacter(registPassText.getText().toString())) {
                        showTips("密码不能输入第三方表情");
                    }else {
                        // Only the MD5 digest of the password is put in the request, never the
                        // typed text.
                        params.put("password", MD5.GetMD5Code(registPassText.getText().toString()));
                        if (!CommonUtils.isNetOk(this)){
                            showTips("网络连接已断开");
                        } else {
                            DataSource dataSource = new DataSource<>(this);
                            // Recovery skips the agreement and invite-code checks and sends method
                            // findPassword.
                            if ("findPassPage".equals(pageType)) {
                                params.put("method", "findPassword");
                                // The loading view is shown and submit made unclickable before the
                                // request, so a second tap cannot send a duplicate while it is in
                                // flight.
                                showPostLoadingView(true, registLayout);
                                registSubmitButton.setClickable(false);
                                dataSource.requestString(params, findPassCallBack);
                            } else {
                                if (!isAgreeXieYi){
                                    showTips("同意注册协议方可注册");
                                }else {
                                    CharSequence text = registInviteText.getText();
                                    // An empty or null invite code is allowed and simply omitted
                                    // from the request.
                                    if (text == null || text.length() <= 0) {//邀请码为空时
                                    } else {
                                        //判断邀请码是否是6位，不是则弹出toast提示。
                                        if (text.length() != 6) {
                                            ToaskShow.showToast(this, "邀请码错误", Toast.LENGTH_SHORT);
                                            // A non-empty code whose length is not 6 stops the
                                            // whole submit with a toast; no loading view is shown.
                                            return;
                                        }
                                        params.put("inviteCode", text.toString());
                                    }

                                    params.put("method", "regist");
                                    showPostLoadingView(true, registLayout);
                                    registSubmitButton.setClickable(false);
                                    dataSource.requestString(params, registCallBack);
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * 状态回滚。
     *
     * @param msg  描述
     * @param code 返回码
     */
    final void rollBackPageMessage(String msg, String code) {
        // Code 11012 clears random code, password and SMS code, restores the SMS button, and
        // reveals the random-image refresh row and placeholder; any other code clears only the SMS
        // code and shows the message.
        if ("11012".equals(code)) {
            registRandomText.setText("");
            registPassText.setText("");
            registYanzhengText.setText("");
            enableRandomFresh(msg);
            registRefreshRandomImg.setVisibility(View.VISIBLE);
            placeholder.setVisibility(View.VISIBLE);

        } else {
            registYanzhengText.setText("");
            showTips(msg);
        }
    }

    /**
     * 提示消息，更新按钮状态。
     */
    private void enableRandomFresh(String s) {
        // Empty messages are not shown, but the button is restored either way.
        if (!CommonUtils.isEmpty(s)) {
            showTips(s);
        }
        registYanzhengImg.setBackgroundResource(R.drawable.yanzhengma_bg);
        registYanzhengImg.setText("获取验证码");
        registYanzhengImg.setClickable(true);
        // Cancelling stops further onTick updates from overwriting the restored text.
        myCount.cancel();
    }




    /**
     * 获取短信验证码
     */
    final void getSmsCode() {
        PrintLog.printError(TAGS, "获取验证码开始。。。");
        Map<String, Object> params = new HashMap<>();
        params.put("model","customer");
        // The SMS method name follows the page mode: getFindPwSMS for recovery, getRegSMS for
        // registration.
        if ("findPassPage".equals(pageType)) {
            params.put("method", "getFindPwSMS");
        } else {
            params.put("method", "getRegSMS");
        }
        params.put("mobile", registNameText.getText().toString());
        // Recorded when the request is built, before any reply, so onClick compares against the
        // number last requested.
        currentMobile = registNameText.getText().toString();
        DataSource dataSource = new DataSource<>(this);
        dataSource.requestString(params,new SmsCodeCallback(this));
    }
    @Override
  protected void onResume() {
    super.onResume();
    PrintLog.printDebug(TAGS,"onResume===showYanZhengDialog :="+showYanZhengDialog);
    // Returning to the screen, for example after the Geetest dialog or a web page, makes the next
    // SMS tap go straight to getSmsCode because firstIn is also reset.
    showYanZhengDialog = true;
    firstIn = true;
  }

    /**
     * 改变button的状态
     */
   final void changeButtonStatus() {
        PrintLog.printDebug(TAGS, "------设置可点击");
     registYanzhengImg.setBackgroundResource(R.drawable.yanzhengma_bg);
     registYanzhengImg.setText("获取验证码");
     // Restores the blue text colour that disableButton replaced with the grey YANZHEN_TEXT_COLOR.
     registYanzhengImg.setTextColor(Color.parseColor("#499ef3"));
     registYanzhengImg.setClickable(true);
 }

    @Bind(R.id.regist_nameText)//账号输入框
    EditText registNameText;//账号输入框
    @Bind(R.id.regist_passText) //注册密码输入框
    EditText registPassText;
    @Bind(R.id.regist_randomText)//随机验证码输入框
    EditText registRandomText;
    @Bind(R.id.regist_randomImg)//随机验证码图片
    ImageView registRandomImg;
    @Bind(R.id.regist_yanzhengImg)//短信验证码
    TextView registYanzhengImg;
    @Bind(R.id.regist_yanzhengText)//验证码输入框
    EditText registYanzhengText;
    @Bind(R.id.regist_zhuCeXieYi) // 协议注册点击
    TextView registZhuCeXieYi;
    @Bind(R.id.regist_yinSiTiaoKuan)//隐私条款
    TextView registYinSiTiaoKuan;
    @Bind(R.id.regist_showPassImg)//显示密码的图片按钮
    ImageView registShowPassImg;
    @Bind(R.id.regist_xieyiButton)//协议确定点击按钮
    ImageView registXieyiButton;
    @Bind(R.id.regist_checkView)//协议点击按钮
    LinearLayout registCheckView;
    @Bind(R.id.regist_random_part)//验证码部分
    RelativeLayout registRandomPart;
    @Bind(R.id.regist_xieYiPart)//协议部分
    RelativeLayout registXieYiPart;
    @Bind(R.id.regist_invite_part)//邀请码部分
    LinearLayout registInvitePart;
    @Bind(R.id.regist_inviteText)
    EditText registInviteText;
    @Bind(R.id.regist_fenge_four)
    View registFengeFour;
    @Bind(R.id.regist_submitButton)//提交按钮
    TextView registSubmitButton;
    @Bind(R.id.placeholder)
    View placeholder;
    @Bind(R.id.regist_smsPrompt)//短信发送提示
    TextView smsPrompt;
    @Bind(R.id.regist_layout)
    RelativeLayout registLayout;

    Verification verification;
    GT3GeetestUtilsBind gt3GeetestUtils;
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        showSubmmitStyle();
    }

    /**
     * Inner class, so its callbacks update this activity's SMS button directly.
     */
    class SmsCountDownTimer extends CountDownTimer {
        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {
            PrintLog.printInfor(TAGS, "结束时要做的事");
            // At the end of the 60 s span the button becomes clickable again with its default
            // look.
            changeButtonStatus();
            this.cancel();
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates: 58500 ms remaining shows 重新发送(58s).
            registYanzhengImg.setText("重新发送(" + millisUntilFinished
                    / 1000 + "s)");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @Bind field to its view; the fields stay null until this call.
        ButterKnife.bind(this);

    }


    /**
     * 切换注册提交按钮的显示
     */
    private void showSubmmitStyle() {
        // Submit is enabled only when mobile, password and SMS code are all non-empty and the
        // agreement is accepted; the random-code and invite fields play no part.
        if (CommonUtils.checkIsNull(this, registNameText, null)
                || CommonUtils.checkIsNull(this, registPassText, null)
                || CommonUtils.checkIsNull(this, registYanzhengText, null)
                || !isAgreeXieYi) {
            registSubmitButton.setBackgroundResource(R.drawable.login_button_bg);
            registSubmitButton.setEnabled(false);
        } else {
            registSubmitButton.setBackgroundResource(R.drawable.login_button_clickable);
            // The themed background is applied after the clickable drawable, so it takes
            // precedence when the theme sets one.
            CommonUtils.setThemeButtonViewBackground(this,registSubmitButton);
            registSubmitButton.setEnabled(true);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer and the Geetest utilities stops their callbacks from reaching views
        // of a destroyed activity.
        if (myCount != null) {
            myCount.cancel();
        }
        if (gt3GeetestUtils != null) {
            PrintLog.printDebug(TAGS, "--退出极验验证--");
            gt3GeetestUtils.cancelUtils();
        }
    }

    /**
     * 统一提示方法。
     *
     * @param msg 提示的消息
     */
    final void showTips(String msg) {
        placeholder.setVisibility(View.GONE);
        smsPrompt.setText(msg);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.regist_tips_enter);
        smsPrompt.startAnimation(animation);
        smsPrompt.setVisibility(View.VISIBLE);
        // Each call posts its own HidePromptTask after 3 s, so tips shown in quick succession each
        // schedule a separate hide.
        new Handler().postDelayed(new HidePromptTask(this), 3000);
    }

    /**
     * 提交验证码的结果。
     */
    final void submitPostData(String challenge, String validate, String seccode) {
        // Takes the three Geetest result values and sends them with the mobile as a verification
        // check request.
        PrintLog.printDebug(TAGS, "验证码验证是否成功 ");
        Map<String, Object> submitParams = new HashMap<String, Object>();
        submitParams.put("model","verification");
        submitParams.put("method","check");
        submitParams.put("challenge",challenge);
        submitParams.put("validate",validate);
        submitParams.put("seccode",seccode);

        // The number is checked again here because the field can change while the dialog is open;
        // on failure changeButtonStatus re-enables the SMS button that onClick disabled.
        if (CommonUtils.checkIsNull(this, registNameText, "")){
            showTips("请输入您的账号");
            changeButtonStatus();
        } else if (!CommonUtils.checkMobile(this, registNameText, "")){
            showTips(MOBILE_EROOR_TIPS);
            changeButtonStatus();
        }else {
            submitParams.put("mobile",registNameText.getText().toString());

            DataSource dataSource  = new DataSource<>(this);
            // The reply is handled by VerifyCodeCallback; nothing else happens here after the
            // request is issued.
            dataSource.requestString(submitParams,new VerifyCodeCallback(this));
        }
    }
}
