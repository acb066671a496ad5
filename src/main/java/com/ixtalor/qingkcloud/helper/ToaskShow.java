/*
 * Shows short messages in two ways. The static path hands the text to the hosting BaseActivity.
 * The instance path, reached through the lazily created getInstance object, builds a centered
 * custom toast from the toast_score layout with a rank line and a prompt line.
 */
package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 显示积分信息及提示信息
 */
public class ToaskShow {

	private Toast mToast;
	private static ToaskShow instance;

	/**
	 * Works only when the context is a BaseActivity; any other context makes the cast throw, the
	 * exception is swallowed and nothing is shown. The duration argument is never passed on.
	 */
	public static void showToast (Context context, String msg, int duration) {
		try {
			((BaseActivity) context).showToast(msg);
		} catch (Exception e) {
		}
	}
	
	public ToaskShow(){

    }
    public static ToaskShow getInstance(){
    	if (instance==null) {
    		instance = new ToaskShow();
		}
    	return instance;
    }

	public void ToastShow(Context context, ViewGroup root,String rank, String propmt) {
		LayoutInflater inflater = LayoutInflater.from(context);

		// With a non-null root the layout is attached to root and root itself is returned, so the
		// lookups below and the toast's view are that root.
		View layout = inflater.inflate(R.layout.toast_score,
				root);
		TextView text = (TextView) layout
				.findViewById(R.id.sign_score_text);
		text.setText(rank);
		TextView prompt = (TextView) layout
				.findViewById(R.id.sign_score_prompt);

		prompt.setText(propmt);
		
		LinearLayout addscore_parentLayout = (LinearLayout) layout.findViewById(R.id.score_parentLayout);
		LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams)addscore_parentLayout.getLayoutParams();
		// Sizes the score box to 224 design units each way, scaled by the AutoUtils width and
		// height factors.
		layoutParams1.width = (int) (AutoUtils.getPercentWidth1px()*224);
		layoutParams1.height = (int) (AutoUtils.getPercentHeight1px()*224);
		addscore_parentLayout.setLayoutParams(layoutParams1);
		Toast toast = new Toast(context);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(layout);
		toast.show();
	}
}
