/*
 * Shows and hides a waiting dialog for a given context.
 */
package com.ixtalor.qingkcloud.general.commonview.dialog;

import android.content.Context;

/**
 * 等待框控制
 */
public interface DialogControl {
    void showWaitDialog(Context context);

    void hideWaitDialog(Context context);
}
