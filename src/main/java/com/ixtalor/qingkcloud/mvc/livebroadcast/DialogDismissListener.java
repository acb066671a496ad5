/*
 * When a dialog is dismissed, this listener re-attaches the FixAdjustPan listener.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.content.DialogInterface;

import com.ixtalor.qingkcloud.helper.FixAdjustPan;

class DialogDismissListener implements DialogInterface.OnDismissListener{
	final LiveVideoBroadDetailActivity activity;

	DialogDismissListener(LiveVideoBroadDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// With no FixAdjustPan instance there is nothing to re-attach, so dismissal does nothing.
		if ( FixAdjustPan.instance != null)
			FixAdjustPan.instance.addListener();
	}
}
