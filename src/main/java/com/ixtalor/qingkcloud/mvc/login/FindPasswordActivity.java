/*
 * Drives a password-reset screen where the user enters a phone number, a random code shown in an
 * image, an SMS code and a new password, and the screen sends two requests through DataSource.
 * Clicking the code button validates the phone and random code, locks those inputs and calls
 * getSmsCode, whose callback object handles the reply; changeButtonState undoes that lock.
 * afterTextChanged runs for all four text fields and enables submit only while none is empty, and
 * submitMessage validates again before sending the hashed password. ResendTimer counts down 60
 * seconds on the code button and restores it at the end.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.MD5;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.HashMap;
import java.util.Map;

/**
 * 找回密码
 */
public class FindPasswordActivity extends BaseActivity implements TextWatcher {
    private static final String MOBILE_ERROR_TIPS = "手机号码格式不对";
    @Bind(R.id.findPass_nameText)
    EditText findPassNameText;
    @Bind(R.id.findPass_randomImg)
    ImageView findPassRandomImg;
    @Bind(R.id.findPass_randomText)
    EditText findPassRandomText;
    @Bind(R.id.findPass_yanzhengImg)
    TextView findPassYanzhengImg;
    @Bind(R.id.findPass_yanzhengText)
    EditText findPassYanzhengText;
    @Bind(R.id.findPass_showPassImg)
    ImageView findPassShowPassImg;
    @Bind(R.id.findPass_passText)
    EditText findPassPassText;
    @Bind(R.id.findPass_submitButton)
    TextView submitButton;
    @Bind(R.id.findPass_refreshRandomImg)
    RelativeLayout findPassRefreshRandomImg;
    @Bind(R.id.findPass_random_part)
    RelativeLayout findPassRandomPart;
    @Bind(R.id.find_yanZhengTiShi)
    TextView findYanZhengTiShi;


    private static final String TAGS = "FindPasswordActivity";
    /**
     * Tracks whether the password field currently shows plain text; it is flipped on every
     * eye-icon click.
     */
    private boolean isShowPass = false;
    ResendTimer myCount; //重新发送验证码时间控件
    /**
     * Read only in afterTextChanged, where true keeps the refresh control hidden.
     */
    boolean hasRandomgImg; //是否包含了随机数
    /**
     * Gates the refresh click branch; changeButtonState sets it back to true.
     */
    boolean canRefresh = true;
    String randomImgUrl; // 随机图片地址

    /**
     * Time of the last get-code tap in milliseconds, whether accepted or dropped, used by the
     * 2-second guard in onClick.
     */
    private long lastClickTime=0;


    @Override
    protected String setTitle() {
        return "找回密码";
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode="findpwd";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_password;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void initView() {
        serachButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);

        // A stored statusColor of 0 is treated as not set, so the hint text falls back to the gold
        // colour resource.
        int statusColor = SharedPreUtils.getPreIntInfo(this, "statusColor");
        if (statusColor!=0){
            findYanZhengTiShi.setTextColor(statusColor);
        }else {
            findYanZhengTiShi.setTextColor(getResources().getColor(R.color.gold));

        }

        // The activity itself is the click listener and the text watcher, so onClick and
        // afterTextChanged have to work out which view fired.
        findPassShowPassImg.setOnClickListener(this);
        findPassRandomImg.setOnClickListener(this);
        findPassYanzhengImg.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        findPassNameText.addTextChangedListener(this);
        findPassRandomText.addTextChangedListener(this);
        findPassRandomText.setOnFocusChangeListener(new PhoneFocusListener(this));
        findPassYanzhengText.addTextChangedListener(this);
        findPassPassText.addTextChangedListener(this);
        findPassRefreshRandomImg.setOnClickListener(this);
        // Requests the first random-code image as soon as the views are wired.
        getRandomImg();
    }

    @Override
    public void initData() {
        PrintLog.printError(TAGS,"获取随机码信息");
        // 60,000 ms in total with 1,000 ms ticks, so the button label counts down once per second.
        myCount = new ResendTimer(60 * 1000, 1000);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The image and the refresh layout share this branch; a refresh needs a non-empty,
            // well-formed phone number.
            case R.id.findPass_randomImg:   //刷新验证码
            case R.id.findPass_refreshRandomImg:
                PrintLog.printError(TAGS,"刷新随机码");
                if (canRefresh) {
                    if (CommonUtils.checkIsNull(this, findPassNameText, null) || !CommonUtils.checkMobile(this, findPassNameText, null)) {
                        ToaskShow.showToast(FindPasswordActivity.this,"请输入正确的手机号",Toast.LENGTH_SHORT);
                    } else {
                        getRandomImg();
                    }
                }
                break;

            case R.id.findPass_yanzhengImg:   //获取验证码
                // Taps less than 2,000 ms after the previous tap are dropped and also move
                // lastClickTime forward. With taps at 0, 1,500 and 3,000 ms, the second is dropped
                // and resets the time to 1,500, and the third, 1,500 ms after that, is dropped
                // too.
                if((System.currentTimeMillis()-lastClickTime)<2000){
                    lastClickTime=System.currentTimeMillis();
                    break;
                }
                if (!CommonUtils.isNetOk(this)) {
                    ToaskShow.showToast(FindPasswordActivity.this,"您的网络已断开，联网后重新获取",Toast.LENGTH_SHORT);
                    break;
                }
                lastClickTime=System.currentTimeMillis();
                PrintLog.printError(TAGS,"获取验证码 ");
                // The checks run left to right and stop at the first failure, so the random code
                // is checked only once the phone number passes.
                if (!CommonUtils.checkIsNull(this, findPassNameText, "请输入您的账号") && CommonUtils.checkMobile(this, findPassNameText, MOBILE_ERROR_TIPS) && !CommonUtils.checkIsNull(this, findPassRandomText, "请输入随机码")) {
                    // Locks the random-code input, the refresh control and this button so the code
                    // being sent cannot change while the request is pending; changeButtonState
                    // re-enables them.
                    findPassRandomText.setFocusable(false);
                    findPassRandomText.setFocusableInTouchMode(false);
                    findPassRefreshRandomImg.setClickable(false);
                    findPassYanzhengImg.setClickable(false);
                    getSmsCode();
                }
                break;

            case R.id.findPass_showPassImg:   //是否明文展示密码
                PrintLog.printError(TAGS,"是否明文展示密码 ");
                if (isShowPass) {
                    findPassPassText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    findPassShowPassImg.setImageResource(R.mipmap.login_close_eyes);
                } else {
                    findPassPassText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    findPassShowPassImg.setImageResource(R.mipmap.login_open_eyes);
                }
                isShowPass = !isShowPass;

                // Swapping the transformation method can move the caret, so the selection is put
                // back at the end of the text.
                CharSequence text = findPassPassText.getText();
                if (text instanceof Spannable) {
                    Spannable spanText = (Spannable) text;
                    Selection.setSelection(spanText, text.length());
                }
                findPassPassText.postInvalidate();
                break;

            case R.id.findPass_submitButton:   //提交
                PrintLog.printError(TAGS,"提交修改信息 ");
                submitMessage();
                break;
        }
    }


    /**
     * 提交修改信息
     */
    private void submitMessage() {
        // Returns early on a rapid repeat tap, before any validation runs.
        if (CommonUtils.isFastClick()) {
            return;
        }
        PrintLog.printError(TAGS,"提交修改密码信息");

        Map<String, String> request = new HashMap<String, String>();
        request.put("model", "customer");
        request.put("method", "findPassword");

        // Each field is checked in turn, and the first failure returns before any request is sent;
        // mobile, smsCode and password are added to the map only after they pass.
        if (CommonUtils.checkIsNull(this, findPassNameText, "请输入您的账号") || !CommonUtils.checkMobile(this, findPassNameText, MOBILE_ERROR_TIPS)) {
            return;
        }
        request.put("mobile", findPassNameText.getText().toString());

        if (CommonUtils.checkIsNull(this, findPassYanzhengText, "请输入验证码")) {
            return;
        }
        request.put("smsCode", findPassYanzhengText.getText().toString());

        if (CommonUtils.checkIsNull(this, findPassPassText, "请输入您的密码")) {
            return;
        }
        int num = findPassPassText.getText().length();
        // The length counts characters and 6 to 16 inclusive pass; 5 or 17 characters show the
        // length message.
        if (num < 6 || num > 16) {
            ToaskShow.showToast(this,"请输入6-16位新密码",Toast.LENGTH_SHORT);
            return;
        }
        // The server receives the MD5 hash of the new password, not the typed text.
        request.put("password", MD5.GetMD5Code(findPassPassText.getText().toString()));

        DataSource dataSource = new DataSource(this);
        dataSource.requestString(request, new FindPasswordResultCallback(FindPasswordActivity.this));
    }



    /**
     * 获取验证码
     */
    private void getSmsCode() {
        PrintLog.printError(TAGS,"获取验证码开始。。。");

        Map<String, String> smsRequest = new HashMap<String, String>();
        smsRequest.put("model", "customer");
        smsRequest.put("method", "getFindPwSMS");
        // Sends the phone number and random code exactly as typed; onClick has already validated
        // both before calling here.
        smsRequest.put("mobile", findPassNameText.getText().toString());
        smsRequest.put("randomCode", findPassRandomText.getText().toString());

        DataSource dataSource = new DataSource(this);
        dataSource.requestString(smsRequest, new FindPasswordSmsCallback(FindPasswordActivity.this));
    }


    // TextWatcher
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        //修改密码
        if (!CommonUtils.checkIsNull(this, findPassNameText, null) && !CommonUtils.checkIsNull(this, findPassRandomText, null) && !CommonUtils.checkIsNull(this, findPassYanzhengText, null) && !CommonUtils.checkIsNull(this, findPassPassText, null)) {
            submitButton.setBackgroundResource(R.drawable.login_button_clickable);
            //设置主题色
            CommonUtils.setThemeButtonViewBackground(this,submitButton);
            submitButton.setEnabled(true);
        } else {
            submitButton.setBackgroundResource(R.drawable.login_button_bg);
            submitButton.setEnabled(false);
        }

        //获取验证码部分
        if (!CommonUtils.checkIsNull(this, findPassNameText, null) && CommonUtils.checkMobile(this, findPassNameText, null) && CommonUtils.checkIsNull(this, findPassRandomText, null)) {
            if (!hasRandomgImg) {
                findPassRefreshRandomImg.setVisibility(View.VISIBLE);
            }
        }
    }



    //验证码计时器
    class ResendTimer extends CountDownTimer {
        public ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Restores the code button's background, label and clickability when the 60 seconds run
         * out.
         */
        @Override
        public void onFinish() {
            PrintLog.printInfor(TAGS, "结束时要做的事");
            findPassYanzhengImg.setBackgroundResource(R.drawable.yanzhengma_bg);
            findPassYanzhengImg.setText("获取验证码");
            findPassYanzhengImg.setClickable(true);
            cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59,400 ms left shows 59s.
            findPassYanzhengImg.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
        }
    }

    /**
     * 改变获取随机码状态为可以点击的状态
     */
    final void changeButtonState() {
        // Stops any running countdown before the label is reset, so a pending onTick cannot
        // overwrite it.
        if (myCount != null) {
            myCount.cancel();
        }
        findPassRandomText.setFocusable(true);
        findPassRandomText.setFocusableInTouchMode(true);
        findPassRefreshRandomImg.setClickable(true);
        canRefresh = true;
        findPassYanzhengImg.setBackgroundResource(R.drawable.yanzhengma_bg);
        findPassYanzhengImg.setText("获取验证码");
        findPassYanzhengImg.setClickable(true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls from touching the views of a
        // destroyed activity.
        if (myCount != null) {
            myCount.cancel();
        }
    }


    final void getRandomImg() {
        randomImgUrl = "https://api.platform.example/jkplatform/v1/";
        PrintLog.printError(TAGS, "获取随机码");
        // Without a network connection the method returns before posting the loader, leaving the
        // current image in place.
        if (!CommonUtils.isNetOk(this)) {
            ToaskShow.showToast(FindPasswordActivity.this,"您的网络已断开，联网后重新获取",Toast.LENGTH_SHORT);
            return;
        }
        // The Handler is bound to the calling thread's looper, so RandomImgLoader runs there after
        // the current message finishes rather than inside this call.
        Handler handler = new Handler();
        handler.post(new RandomImgLoader(this));
    }
}
