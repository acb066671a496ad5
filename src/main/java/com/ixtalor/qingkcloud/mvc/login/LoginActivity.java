/*
 * Runs the login screen: it checks the phone number and password, sends a customer/login request,
 * and routes Sina and QQ sign-in through a web page whose OK result closes this activity. initView
 * wires the click and text listeners, and initData reads the page_from extra, which later picks
 * the request code used for third-party login. afterTextChanged keeps the submit button disabled
 * while either field is empty. loginIn locks the inputs while a request runs, and
 * changeButtonStyle unlocks them. showTips shows a timed error line, and submitDeviceToken posts a
 * stored device token when one exists.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.content.Intent;
import android.os.Bundle;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.MD5;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.RecomActivity;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;

import java.util.HashMap;

/**
 * The activity itself is the text listener for both input fields and the click listener for six
 * views.
 */
public class LoginActivity extends BaseActivity implements TextWatcher {
    private static final String TAGS = "LoginActivity";
    @Bind(R.id.login_nameText)
    EditText nameView;
    @Bind(R.id.login_passText)
    EditText passwordView;
    @Bind(R.id.login_submit)
    TextView loginButton;
    @Bind(R.id.login_sina)
    ImageView loginSina;
    @Bind(R.id.login_qq)
    ImageView loginQq;
    @Bind(R.id.login_weixin)
    ImageView loginWeixin;
    @Bind(R.id.login_forgetPassword)
    TextView loginForgetPassword;
    @Bind(R.id.login_registButton)
    TextView loginRegistButton;
    @Bind(R.id.login_eyes)
    ImageView loginEyes;
    @Bind(R.id.login_errorPrompt)
    TextView loginErrorPrompt;
    @Bind(R.id.login_pass_part)
    RelativeLayout loginPassPart;
    @Bind(R.id.login_topPart)
    RelativeLayout loginTopPart;
    @Bind(R.id.login_layout)
    RelativeLayout loginLayout;
    /**
     * Set to the live activity in initView so other code can reach it statically; nothing in this
     * class resets it.
     */
    public static LoginActivity instance;

    /**
     * True while the password shows as plain text. It starts false to match the masked field and
     * flips on each eye tap.
     */
    private Boolean isShowPass = false;

    /**
     * Only 0 is ever assigned in this class, so loginIn always takes the phone-and-password
     * branch.
     */
    int loginType = 0;//普通登录为0
    String uid;
    String token;

    //页面来源
    String pageFrom;
    /**
     * Request code for third-party login started from any page other than a web view;
     * onActivityResult checks it to choose the next screen.
     */
    public static final int THIRD_LOGIN_CODE = 123;

    public LoginActivity() {
        // 引用 Nuwa 的 Hack 类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected String setTitle() {
        return "用户登录";
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "login";
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void initView() {
        // Hides the three inherited title-bar buttons on this page.
        shareButton.setVisibility(View.GONE);
        serachButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        loginButton.setOnClickListener(this);
        loginSina.setOnClickListener(this);
        loginQq.setOnClickListener(this);
        loginForgetPassword.setOnClickListener(this);
        loginRegistButton.setOnClickListener(this);
        loginEyes.setOnClickListener(this);
        nameView.addTextChangedListener(this);
        passwordView.addTextChangedListener(this);

        instance = this;
    }

    @Override
    public void initData() {
        // Null when the caller adds no extra; only the exact value webView changes behaviour in
        // onClick, and equals on the literal tolerates null.
        pageFrom = getIntent().getStringExtra("page_from");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_submit:
                PrintLog.printError(TAGS, "普通方式登录");
                loginType = 0;
                loginIn();//正常登陆
                break;
            case R.id.login_sina:
                PrintLog.printDebug(TAGS, "--新浪登录--跳转到wap页面");
                Intent siIntent = new Intent(LoginActivity.this, CommonWebActivity.class);
                siIntent.putExtra("login_type", "sina");
                siIntent.putExtra("web_title", "第三方登录");
                siIntent.putExtra("web_page_style", "loginPage");
                // Callers from a web view get request code 0, so onActivityResult returns a
                // CommonWebActivity intent. Every other caller gets THIRD_LOGIN_CODE and is sent
                // on to a home or recommendation screen.
                if ("webView".equals(pageFrom)) {//来自webView 页
                    startActivityForResult(siIntent,0);
                } else {
                    startActivityForResult(siIntent, THIRD_LOGIN_CODE);
                }
                break;
            case R.id.login_qq:
                PrintLog.printDebug(TAGS, "---QQ登录--跳转到wap页面");
                Intent qIntent = new Intent(LoginActivity.this, CommonWebActivity.class);
                qIntent.putExtra("login_type", "qq");
                qIntent.putExtra("web_title", "第三方登录");
                qIntent.putExtra("web_page_style", "loginPage");
                // Same branching as the Sina case; only the login_type extra differs.
                if ("webView".equals(pageFrom)) {//来自webView 页
                    startActivityForResult(qIntent,0);
                } else {
                    startActivityForResult(qIntent, THIRD_LOGIN_CODE);
                }
                break;
            case R.id.login_forgetPassword:
                PrintLog.printError(TAGS, "点击跳转 到找回密码页面");
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("page_style", "findPassPage");
                // Forgot-password reuses the registration route with page_style set to
                // findPassPage, while the register button below passes no params.
                RouteNavigator.buildSchemeUrl(LoginActivity.this, "registPage", params, true);
                break;
            case R.id.login_registButton:
                PrintLog.printError(TAGS, "点击跳转 注册新用户");
                RouteNavigator.buildSchemeUrl(LoginActivity.this, "registPage", null, true);
                break;
            case R.id.login_eyes:
                PrintLog.printError(TAGS, "切换密码 是否明文显示");
                // From hidden (false), a tap switches to HideReturnsTransformationMethod and the
                // open-eye icon, and the flag becomes true; the next tap masks the text again.
                if (isShowPass) {
                    passwordView.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    loginEyes.setImageResource(R.mipmap.login_close_eyes);
                } else {
                    passwordView.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    loginEyes.setImageResource(R.mipmap.login_open_eyes);
                }
                isShowPass = !isShowPass;
                passwordView.postInvalidate();
                // Puts the cursor after the last character, for example at index 8 for an
                // eight-character password, so typing continues at the end after the switch.
                CharSequence text = passwordView.getText();
                if (text instanceof Spannable) {
                    Selection.setSelection((Spannable) text, text.length());
                }
                break;
            default:
                break;
        }
    }

    /***
     * 登录请求开始
     */
    private void loginIn() {
        PrintLog.printError(TAGS, "登录请求开始。。当前登录方式为:loginType>>" + loginType);

        // Every request carries model customer and method login; the credential fields are added
        // only for loginType 0.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("model", "customer");
        params.put("method", "login");
        if (loginType == 0) {
            // Checks run in order and stop at the first failure, each with its own tip: empty
            // account, bad phone format, empty password, then length.
            boolean isNull = CommonUtils.checkIsNull(this, nameView, "");
            if (isNull) {
                showTips("请输入您的账号");
                return;
            }
            String name = nameView.getText().toString();
            boolean isPhoneOK = CommonUtils.checkMobile(this, nameView, "");
            if (!isPhoneOK) {
                showTips("手机号格式错误");
                return;
            } else {
                params.put("username", name);
            }
            boolean isPaswNull = CommonUtils.checkIsNull(this, passwordView, "");
            if (isPaswNull) {
                showTips("请输入您的密码");
                return;
            }
            String pasw = passwordView.getText().toString();
            // Length is counted in chars of the raw text: 5 or 17 chars are rejected, and 6 to 16
            // pass.
            if (pasw.length() < 6 || pasw.length() > 16) {
                showTips("请输入6-16位密码");
                return;
            }
            // The request carries the MD5.GetMD5Code digest of the typed text, not the text
            // itself.
            params.put("password", MD5.GetMD5Code(passwordView.getText().toString()));
        }
        params.put("loginType", Integer.toString(loginType));
        // Only when CommonUtils.isNetOk reports a connection does it show the loading view over
        // loginLayout, disable the button and make both fields unfocusable, so the inputs cannot
        // change mid-request.
        if (CommonUtils.isNetOk(this)) {
            showPostLoadingView(true, loginLayout);
            loginButton.setClickable(false);
            loginButton.setBackgroundResource(R.drawable.login_button_bg);
            nameView.setFocusable(false);
            nameView.setFocusableInTouchMode(false);
            passwordView.setFocusable(false);
            passwordView.setFocusableInTouchMode(false);
        }
        // A new DataSource is made per call, and the callback is built with this activity.
        // changeButtonStyle is the method that restores the controls locked above.
        DataSource dataSource = new DataSource(this);
        dataSource.requestString(params, new LoginCallback(this));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after either field changes. The button is clickable only when both fields are
        // non-empty, so a name with an empty password keeps it disabled.
        if (CommonUtils.checkIsNull(this, nameView, null) || CommonUtils.checkIsNull(this, passwordView, null)) {
            loginButton.setClickable(false);
            loginButton.setBackgroundResource(R.drawable.login_button_bg);
        } else {
            loginButton.setClickable(true);
            loginButton.setBackgroundResource(R.drawable.login_button_clickable);
            CommonUtils.setThemeButtonViewBackground(LoginActivity.this,loginButton);
        }
    }

    /**
     * 关闭加载框，将登录按钮和输入框还原为可用状态。
     */
    final void changeButtonStyle() {
        // Both focus flags are restored because loginIn cleared both; restoring only setFocusable
        // would leave the fields unable to take focus from a touch.
        showLoadingDialog(false);
        loginButton.setClickable(true);
        loginButton.setBackgroundResource(R.drawable.login_button_clickable);
        CommonUtils.setThemeButtonViewBackground(LoginActivity.this,loginButton);
        nameView.setFocusable(true);
        nameView.setFocusableInTouchMode(true);
        passwordView.setFocusable(true);
        passwordView.setFocusableInTouchMode(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through LoginActivity$$ViewBinder. Each lookup needs the content
        // view already in place, so this comes after super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * 显示错误提示
     */
    final void showTips(String promptString) {
        // The message enters with the regist_tips_enter animation and becomes visible. A
        // LoginErrorPromptHider is then posted to run 3000 ms later. Each call posts its own task,
        // so two tips 1 s apart schedule two separate hider runs.
        loginErrorPrompt.setText(promptString);
        Animation animation = AnimationUtils.loadAnimation(
                LoginActivity.this, R.anim.regist_tips_enter);
        loginErrorPrompt.startAnimation(animation);
        loginErrorPrompt.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new LoginErrorPromptHider(this),
                3000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        PrintLog.printDebug(TAGS, "第三方登陆成功  回掉刷新页面");
        // Any non-OK result, such as the user backing out of the web page, leaves this screen
        // open.
        if (RESULT_OK == resultCode) {
            // Stores a boolean true in shared preferences under a fixed key before the next screen
            // is chosen.
            SharedPreUtils.setBooleanToPre(LoginActivity.this, "tevqxuuoxbtusafdxtvcqeeabwuxqsvdfromLogin", true);
            Intent intentLogin = null;
            // THIRD_LOGIN_CODE leads to HomePageActivity when the stored live-model flag is true,
            // and to RecomActivity otherwise. Code 0 leads to CommonWebActivity. Any other code
            // leaves the intent null.
            if (requestCode == THIRD_LOGIN_CODE) {
                boolean hasLive = SharedPreUtils.getPreBooleanInfo(this,"tevqxuuoxbtusafdxtvcqeeabwuxqsvd_hasLiveModel");
                if(hasLive){
                    intentLogin = new Intent(LoginActivity.this, HomePageActivity.class);
                }else{
                    intentLogin = new Intent(LoginActivity.this, RecomActivity.class);
                }
            } else if (requestCode == 0) {
                intentLogin = new Intent(LoginActivity.this, CommonWebActivity.class);
            }
            // The chosen intent is not started here. It goes back as result data to the caller of
            // this activity, and the screen then closes.
            setResult(RESULT_OK, intentLogin);
            finish();
        }
    }



    /**
     * 提交设备token
     */
    final void submitDeviceToken() {
        PrintLog.printDebug(TAGS, "绑定设备信息");
        // Reads the stored token. Nothing is sent when CommonUtils.isEmpty reports it empty or
        // absent.
        String deviceToken = SharedPreUtils.getPreStringInfo(LoginActivity.this, "tevqxuuoxbtusafdxtvcqeeabwuxqsvd_deviceToken");
        boolean notNull = !CommonUtils.isEmpty(deviceToken);
        if (notNull) {
            // Uses the same customer model as login, with method addDeviceToken and the token
            // under devicetoken. The reply goes to a DeviceTokenCallback built with this activity.
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("model", "customer");
            params.put("method", "addDeviceToken");
            params.put("devicetoken", deviceToken);
            DataSource dataSource = new DataSource(this);
            dataSource.requestString(params, new DeviceTokenCallback(this));
        }
    }
}
