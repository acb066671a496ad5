/*
 * Confirm handler for the phone-call prompt: it closes the dialog, then builds an ACTION_CALL
 * intent from the tel: URL it was given.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;

class CallConfirmListener implements DialogInterface.OnClickListener {
    final AppUrlWebViewClient  client;
    final   String callUrl ;
    CallConfirmListener(AppUrlWebViewClient  client,   String callUrl) {
        this.client = client;
        this.callUrl = callUrl;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Uri uri = Uri.parse(callUrl);
        Intent it = new Intent(Intent.ACTION_CALL, uri);
        // The call starts only if CALL_PHONE is already granted; otherwise the click just closes
        // the dialog, because no permission is requested here.
        if (ActivityCompat.checkSelfPermission(client.webView.context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            client.webView.context.startActivity(it);
        }
    }
}
