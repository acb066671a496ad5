/*
 * Builds a centred short toast with a custom layout for password check messages. One instance is
 * shared through a static field, and showToast sets the text and picks an icon by the message's
 * words before showing it.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;

/**
 * 类说明:密码校验提示的toast
 */
public class TipsToastView extends Toast {
    private static final String LOG_TAG = TipsToastView.class.getSimpleName();

    private Context context;
    private TextView msgView;
    private ImageView passImg;

    public TipsToastView(Context context) {
        super(context);
        this.context = context;
        initView();
    }
    public static TipsToastView tipsToastView;
    /**
     * The first caller's context is kept; later calls get the same instance even when they pass
     * another context.
     */
    public static TipsToastView getTipsToastView(Context context) {
        if (tipsToastView == null) {
            tipsToastView = new TipsToastView(context);
        }

        return tipsToastView;
    }

    private void initView() {
        // The layout is inflated without a parent because the toast itself hosts the view through
        // setView.
        View view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        passImg = (ImageView) view.findViewById(R.id.pass_tipsImg);
        msgView = (TextView) view.findViewById(R.id.pass_tipsMsg);
        setGravity(Gravity.CENTER, 0, 0);
        setDuration(Toast.LENGTH_SHORT);
        setView(view);
    }

    public void showToast(String msg) {
        if (!CommonUtils.isEmpty(msg)) {
            msgView.setText(msg);
            // Messages containing "正确" or "失败" get the ic_wrong icon, and all others get ic_shape.
            if (msg.contains("正确") || msg.contains("失败")) {
                passImg.setImageResource(R.mipmap.ic_wrong);
            } else {
                passImg.setImageResource(R.mipmap.ic_shape);
            }
        }

        // An empty or null message still shows the toast, keeping the previous text and icon.
        show();
    }
}
