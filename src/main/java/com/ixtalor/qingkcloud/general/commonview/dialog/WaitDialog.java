/*
 * Provides a titleless progress dialog with one message line, plus static helpers that show, hide
 * or dismiss an instance or forward the call to a Context that implements DialogControl. Every
 * constructor runs init, which turns off cancelling, drops the title bar and installs the layout.
 * onCreate then narrows the window on tablets.
 */
package com.ixtalor.qingkcloud.general.commonview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.helper.TDevice;

public class WaitDialog extends Dialog {
    private TextView _messageTv;

    public WaitDialog(Context context) {
        super(context);
        init(context);
    }

    public WaitDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    protected WaitDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }


    /**
     * Returns false when the dialog was shown and true when it was null, so true means there was
     * nothing to show. hide and dismiss below follow the same convention.
     */
    public static boolean show(WaitDialog dialog) {
        if (dialog != null) {
            dialog.show();
            return false;
        }

        return true;
    }

    /**
     * This does nothing unless the context implements DialogControl; in that case the dialog is
     * handled by that context's showWaitDialog.
     */
    public static void show(Context context) {
        if (context instanceof DialogControl) {
            ((DialogControl) context).showWaitDialog(context);
        }
    }

    public static boolean hide(WaitDialog dialog) {
        if (dialog != null) {
            dialog.hide();
            return false;
        }

        return true;
    }

    public static void hide(Context context) {
        if (context instanceof DialogControl) {
            ((DialogControl) context).hideWaitDialog(context);
        }
    }

    public static boolean dismiss(WaitDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
            return false;
        }

        return true;
    }

    /**
     * Because setCancelable(false) stops the base handler from cancelling, this explicit dismiss
     * is what lets the back key close the dialog.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }

    private void init(Context context) {
        setCancelable(false);// 是否点击回退键取消
        // requestWindowFeature has to run before setContentView, which is why the title feature is
        // requested first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_wait, null);
        _messageTv = (TextView) rootView.findViewById(R.id.waiting_tv);
        setContentView(rootView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TDevice.isTablet()) {
            // Example: if 360dp gives 720px on a 1200px-wide screen, the window is set to 720px
            // wide. If the screen is not wider than that, the default width is kept.
            int width = (int) TDevice.dpToPixel(360);
            if (width < TDevice.getScreenWidth()) {
                WindowManager.LayoutParams decorParams = getWindow().getAttributes();
                decorParams.width = width;
                getWindow().setAttributes((android.view.WindowManager.LayoutParams) decorParams);
            }
        }
    }

    /*
     * Set the message text for this dialog's window.the mesage to display
     */
    public void setMessage(int messageId) {
        _messageTv.setText(messageId);
    }

    /*
     * Set the message text for this dialog's window.the mesage to display
     */
    public void setMessage(String message) {
        _messageTv.setText(message);
    }

    /*
     * when message is null or empty,you can call this method,and this method will hide the
     * TextView_message
     */
    public void hideMessage() {
        // Nothing in this class makes the TextView visible again, so a later setMessage changes
        // text that stays hidden.
        _messageTv.setVisibility(View.GONE);
    }
}
