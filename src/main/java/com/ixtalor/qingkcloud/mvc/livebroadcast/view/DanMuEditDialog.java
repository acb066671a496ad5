/*
 * A bottom dialog for typing a danmu (a bullet comment shown over the video) and sending it to a
 * PlayVideoView. Tapping send is debounced by CommonUtils.isFastClick. Empty input shows a toast;
 * otherwise the dialog starts DanMuSendThread, passes the text to the player, and clears the
 * field. Dismissal and keyboard show/hide are handled by DanMuDismissListener and
 * DanMuKeyboardListener, each holding this dialog. showDialog opens it and makes the host
 * Activity's status and navigation bars transparent.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.commonview.KeyboardListenRelativeLayout;
import com.ixtalor.qingkcloud.general.commonview.PlayVideoView;
import com.ixtalor.qingkcloud.general.commonview.supertext.SuperTextView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 手动输入弹幕弹框
 */

public class DanMuEditDialog extends Dialog implements View.OnClickListener{
    private Context context;
    /**
     * The player that displays each sent danmu through sendDanMu.
     */
    private PlayVideoView playVideoView;
    String log_tag = "DanMuEditDialog";
    private SuperTextView sendView;
    private EditText editText;
    /**
     * Reports keyboard state changes, which DanMuKeyboardListener receives.
     */
    private KeyboardListenRelativeLayout rootLayout;

    public DanMuEditDialog(@NonNull Context context, @StyleRes int themeResId, PlayVideoView view) {
        super(context, themeResId);
        this.context = context;
        this.playVideoView = view;
        initUI();

    }

    private void initUI() {
        View view = LayoutInflater.from(context).inflate(R.layout.add_danmu_layout, null,false);
        sendView = (SuperTextView) view.findViewById(R.id.player_danmuSend);
        editText = (EditText) view.findViewById(R.id.player_danMuTextview);
        rootLayout = (KeyboardListenRelativeLayout) view.findViewById(R.id.danmu_editLayout);
        setContentView(view);
        AutoUtils.autoSize(view);
        // Unlike the password dialog, this one closes on outside touch or back, and
        // DanMuDismissListener runs after each close.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        setOnDismissListener(new DanMuDismissListener(this));
        rootLayout.setOnKeyboardStateChangedListener(new DanMuKeyboardListener(this));
        sendView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.player_danmuSend:
                // isFastClick filters rapid repeat taps so one message is not sent twice.
                if (!CommonUtils.isFastClick()) {
                    PrintLog.printDebug(log_tag, "-----点击发送按钮事件- 手动添加一条弹幕-");
                    // getText returns the field's live buffer, so the text is converted to a
                    // String before setText("") clears it.
                    CharSequence text = editText.getText();
                    if(text == null || CommonUtils.isEmpty(text.toString())){
                        ToaskShow.showToast(context,"请输入弹幕内容",0);
                        return;
                    }
                    // The send thread is started before the player shows the text and before the
                    // field is cleared.
                    new DanMuSendThread(this).start();
                    playVideoView.sendDanMu(text.toString());
                    editText.setText("");
                }
                break;
        }
    }


    /**
     * 显示弹框，并将状态栏和导航栏设为透明
     */
    public  void  showDialog(){
        show();
        Window window = ((Activity) context).getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.TRANSPARENT);//设置状态栏颜色
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

}
