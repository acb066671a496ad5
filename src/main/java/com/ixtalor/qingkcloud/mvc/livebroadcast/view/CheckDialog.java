/*
 * A non-cancelable dialog that gates a live broadcast behind either a login prompt or a password
 * entry. showDialogView picks the mode. When the code view completes, CodeInputListener is
 * notified, and checkPassword sends the password with liveBroId to the server through DataSource,
 * handing the reply to PasswordCheckCallback. showToastView shows a tip and posts
 * HideToastRunnable to hide it after two seconds. The close button dismisses the dialog and
 * finishes the host, so the Context passed in must be an Activity.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.commonview.inputviews.VerificationCodeView;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.login.LoginActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播权限/密码检验弹框
 */

public class CheckDialog extends Dialog implements View.OnClickListener {

    /**
     * Fields are filled by initUI from the inflated layout, and the helper listeners and runnables
     * use them.
     */
    private static final String LOG_TAG = "CheckDialog";
    private TextView perName;
    private TextView loginButton;
    private Context context;
    private String liveBroId;
    VerificationCodeView codeView;
    LinearLayout toastView;
    ImageView closeDialog;
    private TextView tipsText;
    private ImageView tipsImg;



    /**
     * Request code for the login screen; the host Activity should match it in onActivityResult.
     */
    public static final int LIVEBRO_TO_LOGIN = 1001;

    /**
     * With this constructor liveBroId stays null, so a later checkPassword sends a null modernId.
     */
    public CheckDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initUI();
    }

    private void initUI() {
        View view = LayoutInflater.from(context).inflate(R.layout.check_permission_dialog, null, false);
        closeDialog = (ImageView) view.findViewById(R.id.permission_closeDialog);
        perName = (TextView) view.findViewById(R.id.permission_name);
        loginButton = (TextView) view.findViewById(R.id.permission_login);
        codeView = (VerificationCodeView) view.findViewById(R.id.input_codeView);
        toastView = (LinearLayout) view.findViewById(R.id.passTips_content);
        tipsText = (TextView) view.findViewById(R.id.pass_tipsMsg);
        tipsImg = (ImageView) view.findViewById(R.id.pass_tipsImg);
        setContentView(view);
        AutoUtils.autoSize(view);
        // Touches outside the dialog and the back key both leave it open, so the close button is
        // the user's way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        closeDialog.setOnClickListener(this);
        // The listener gets this dialog, so completed input can be routed back here, for example
        // to checkPassword.
        codeView.setInputCompleteListener(new CodeInputListener(this));
    }

    /**
     * Does nothing when the message is empty or toastView is missing. Messages containing "正确" or
     * "失败" get the ic_wrong icon; all others get ic_shape. A new Handler is created on each call,
     * so it must run on a thread with a Looper, normally the UI thread.
     */
    public void showToastView(String str){
        if(toastView != null && !CommonUtils.isEmpty(str)){
            tipsText.setText(str);
            toastView.setVisibility(View.VISIBLE);
            if(str.contains("正确") || str.contains("失败")){
                tipsImg.setImageResource(R.mipmap.ic_wrong);
            }else{
                tipsImg.setImageResource(R.mipmap.ic_shape);
            }
            Handler handler = new Handler();
            handler.postDelayed(new HideToastRunnable(this),2 * 1000);
        }
    }

    /** 密码验证 */
     final void checkPassword(String num) {
        PrintLog.printDebug(LOG_TAG, "密码校验开始--");
        Map<String, Object> params = new HashMap<>();
        params.put("model", "modern");
        params.put("method", "passwordCheck");
        params.put("modernId", liveBroId);
        params.put("modernPassword", num);
        DataSource<String> dataSource = new DataSource<>(context);
        dataSource.requestString(params, new PasswordCheckCallback(this));
    }

    /**
     * 显示弹框
     */
    public void showDialogView(boolean addLogin) {
        // Removes the shared FixAdjustPan listener, if one exists, before the dialog opens.
        if (FixAdjustPan.instance != null) {
            FixAdjustPan.instance.removeListener();
        }
        // Login mode hides the code input and shows a themed login button. Password mode does the
        // reverse.
        if (addLogin) {
            perName.setText("请登录后观看");
            loginButton.setVisibility(View.VISIBLE);
            loginButton.setOnClickListener(this);
            loginButton.setBackgroundResource(R.drawable.login_button_clickable);
            CommonUtils.setThemeButtonViewBackground(context, loginButton);
            codeView.setVisibility(View.GONE);
        } else {
            perName.setText("请输入密码观看");
            loginButton.setVisibility(View.GONE);
            codeView.setVisibility(View.VISIBLE);
        }
        show();
        // Focus is requested after show() so the code input is ready to receive typing.
        codeView.getEditText().requestFocus();
    }

    /**
     * Use this constructor when a password check is needed, since it is the only one that sets
     * liveBroId.
     */
    public CheckDialog(@NonNull Context context, String liveBroId, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.liveBroId = liveBroId;
        initUI();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.permission_login:
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("page_from", "liveVideoBroadDetailPage");
                ((Activity) context).startActivityForResult(intent, LIVEBRO_TO_LOGIN);
                break;
            case R.id.permission_closeDialog:
                // Closing also finishes the host Activity, leaving the broadcast page entirely.
                dismiss();
                ((Activity) context).finish();
                break;

            default:
                break;
        }
    }
}
